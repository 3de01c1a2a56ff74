/*
 * Runs a Room transaction block on the current thread and reports its outcome to a waiting
 * continuation. run starts runBlocking with the given context minus its dispatcher, so this
 * thread's event loop drives the block. The inner coroutine adds a TransactionElement and a
 * thread-local transaction id, runs the block, then resumes the continuation with the result. A
 * throwable escaping runBlocking cancels the continuation instead, and the file-level suppression
 * lets the code reach Room's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package redact

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class TransactionRunnable(
    private val context: CoroutineContext,
    private val completion: CancellableContinuation<Any?>,
    private val database: RoomDatabase,
    private val block: suspend CoroutineScope.() -> Any?
) : Runnable {
    override fun run() {
        val c = completion
        try {
            // The blocking event loop of this thread becomes the transaction's dispatcher.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                TransactionCoroutine(database, c, block)(this)
            }
        } catch (t: Throwable) {
            c.cancel(t)
        }
    }

    private class TransactionCoroutine(
        private val database: RoomDatabase,
        private val completion: CancellableContinuation<Any?>,
        private val block: suspend CoroutineScope.() -> Any?
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // runBlocking installs its own event loop as the interceptor, so the non-null
            // assertion holds here.
            val context = scope.coroutineContext[ContinuationInterceptor]!!
            val tl = TransactionElement(context)
            val tlId = database.suspendingTransactionId.asContextElement(System.identityHashCode(tl))
            val result = withContext(context + tl + tlId, block)
            completion.resume(result)
        }
    }
}
