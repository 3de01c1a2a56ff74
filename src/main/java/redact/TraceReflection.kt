package redact

import android.util.Log
import java.lang.reflect.Method

/** The hidden trace methods before API 29, each looked up once by TraceCompat, and the app's tag. */
internal object TraceReflection {
    /** android.os.Trace.TRACE_TAG_APP. */
    @JvmField
    val traceTag: Long = 1L shl 12

    @JvmField
    var counterMethod: Method? = null

    @JvmField
    var beginMethod: Method? = null

    @JvmField
    var endMethod: Method? = null

    @JvmStatic
    fun reportFailure(methodName: String, e: Exception) {
        Log.v("Trace", "Unable to call $methodName via reflection", e)
    }
}
