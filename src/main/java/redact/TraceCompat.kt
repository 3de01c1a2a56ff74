/*
 * Groups static helpers for cleanup that keeps an earlier exception, an even/odd mapping, Result
 * unwrapping, and trace counter and async-section calls. On API 29 and above the trace calls go
 * through TraceApi29. Below that, the android.os.Trace methods are found by reflection once and
 * cached in TraceReflection. The onValue and onEvent callbacks are empty.
 */
package redact

import android.os.Build
import android.os.Trace

internal object TraceCompat : Provider2, EventListener {
    @JvmStatic
    suspend fun invokeWithCleanup(
        r: ScopeHolder,
        current: suspend ScopeHolder.(Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        // If the block completes, the incoming cause is not rethrown and the call returns
        // normally. Only a throw from the block propagates, carrying cause as suppressed.
        try {
            current(r, cause)
        } catch (t: Throwable) {
            // The identity check is needed because addSuppressed throws IllegalArgumentException
            // when a throwable is passed to itself.
            if (cause != null && cause !== t) {
                // keep the earlier cause as suppressed
                t.addSuppressed(cause)
            }
            throw t
        }
    }

    override fun onValue(value: Double) {

    }

    override fun getUserState(): Any? {
        ConfigHolder.items
        // The cast fails unless the current registry entry is a UserStateHolder.
        return (AxeRegistry.registry.current() as UserStateHolder).userState()
    }

    override fun onEvent(event: TraceEvent) {

    }

    @JvmStatic
    fun evenOrOddCode(code: Int): Int {
        // For example, 4 gives 2 and 7 gives 1, and -3 gives 1 because -3 % 2 is -1.
        return if (code % 2 == 0) {
            2
        } else {
            1
        }
    }

    @JvmStatic
    fun unwrapResult(result: Any?): Result<Any?> {
        // A FailureWrapper becomes a failed Result with its exception. Any other value, null
        // included, becomes a success.
        if (result is FailureWrapper) {
            return Result.failure(result.exception)
        }

        return Result.success(result)
    }

    @JvmStatic
    fun counterTrace(id: Int, name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TraceApi29.counterTrace(id, name)
        } else {
            try {
                // The Method is looked up on the first call and reused. If the lookup fails, the
                // field stays null and the lookup is retried next time.
                if (TraceReflection.counterMethod == null) {
                    TraceReflection.counterMethod = Trace::class.java.getMethod(
                        "traceCounter",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    )
                }
                // The method is static, so the receiver is null; the arguments follow the (long,
                // String, int) signature as tag, name, id.
                TraceReflection.counterMethod!!.invoke(null, TraceReflection.traceTag, name, id)
            } catch (e: Exception) {
                // Exceptions from the lookup or invoke are reported and not thrown to the caller.
                TraceReflection.reportFailure("traceCounter", e)
            }
        }
    }

    @JvmStatic
    fun beginAsyncSection(cookie: Int, methodName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TraceApi29.beginAsyncSection(cookie, methodName)
        } else {
            try {
                // Uses the same cached lookup and failure handling as counterTrace, with the
                // cookie as the int argument.
                if (TraceReflection.beginMethod == null) {
                    TraceReflection.beginMethod = Trace::class.java.getMethod(
                        "asyncTraceBegin",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    )
                }
                TraceReflection.beginMethod!!.invoke(null, TraceReflection.traceTag, methodName, cookie)
            } catch (e: Exception) {
                TraceReflection.reportFailure("asyncTraceBegin", e)
            }
        }
    }

    @JvmStatic
    fun endAsyncSection(cookie: Int, name: String) {
        // The end must pass the same cookie and name as the matching begin to close that section.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TraceApi29.endAsyncSection(cookie, name)
        } else {
            try {
                // Cached and retried like the begin and counter methods.
                if (TraceReflection.endMethod == null) {
                    TraceReflection.endMethod = Trace::class.java.getMethod(
                        "asyncTraceEnd",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    )
                }
                TraceReflection.endMethod!!.invoke(null, TraceReflection.traceTag, name, cookie)
            } catch (e: Exception) {
                TraceReflection.reportFailure("asyncTraceEnd", e)
            }
        }
    }

}
