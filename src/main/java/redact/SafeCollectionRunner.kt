/*
 * Hands a collector to a suspending action so it can register callbacks, then runs every collected
 * callback in order, even after failures, and rethrows the first error with any later ones
 * attached as suppressed.
 */
package redact

class SafeCollectionRunner<T> {
    companion object Executor2 {
        suspend fun runAllCatching(list: List<Any?>, mm: SuspendingAction<*>) {
            val results = ArrayList<suspend () -> Unit>()
            val hm = CallbackCollector(list, results, null)
            mm.invoke(hm)
            // Every collected callback runs; the first failure is thrown with later ones suppressed.
            var error: Throwable? = null
            results.forEach {
                try {
                    it()
                } catch (t: Throwable) {
                    val first = error
                    if (first == null) {
                        error = t
                    } else {
                        first.addSuppressed(t)
                    }
                }
            }
            // With no failures the method returns normally; a single failure is rethrown
            // unchanged.
            error?.let { throw it }
        }
    }
}
