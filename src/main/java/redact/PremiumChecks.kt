package redact

import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Runs a coroutine body to its end on the calling thread, launches one, and loads a row's image,
 * for Java callers.
 */
object PremiumChecks {
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(context, block)

    /** Kotlin's launch as Java calls it with defaults (ContinuationKt.launch$default); defaults is the mask of the arguments left out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        ContinuationKt.`launch$default`(scope, context, start, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, circleCrop: Boolean?) = ImageBindings.loadImage(view, url, circleCrop)
}
