package redact

import android.widget.ImageView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a coroutine body to its end on the calling thread, launches one, and loads a row's image,
 * for Java callers.
 */
object PremiumChecks {
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(context, block)

    /**
     * Kotlin's launch as Java calls it with defaults: a null context or start takes launch's own
     * default; defaults is the mask of the arguments left out.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, circleCrop: Boolean?) = ImageBindings.loadImage(view, url, circleCrop)
}
