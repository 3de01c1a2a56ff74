// CoroutineLiveData's emitSource and clearSource are internal to lifecycle-livedata-ktx.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package redact

import android.annotation.SuppressLint
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataScopeImpl<T : Any?>(
    val target: CoroutineLiveData<T>,
    context: CoroutineContext,
) : LiveDataSource<T> {
    /**
     * Adding Dispatchers.Main.immediate last overrides any dispatcher in the given context, so the
     * LiveData calls below run on the main thread, with no redispatch when already there.
     */
    val context: CoroutineContext = context + Dispatchers.Main.immediate

    /**
     * Returns the handle from emitSource; disposing it detaches data from target again.
     */
    override suspend fun collectFrom(data: LiveData<T>): DisposableHandle {
        return withContext(context) {
            target.emitSource(data)
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun saveValue(value: T) {
        withContext(context) {
            // Detaching the source from collectFrom first stops it from overwriting the value set
            // next.
            target.clearSource()
            target.setValue(value)
        }
    }
}
