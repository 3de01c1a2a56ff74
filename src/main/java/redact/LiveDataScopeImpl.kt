package redact

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataScopeImpl<T : Any?>(
    val target: androidx.lifecycle.c<T>,
    context: CoroutineContext,
) : LiveDataSource<T> {
    /**
     * Adding Dispatchers.Main.immediate overrides any dispatcher in the given context, so every
     * call on target below runs on the main thread.
     */
    val context: CoroutineContext = context + Dispatchers.Main.immediate

    override suspend fun collectFrom(data: LiveData<T>): DisposableHandle {
        return withContext(context) {
            target.n(data)
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun saveValue(value: T) {
        withContext(context) {
            target.m()
            target.k(value)
        }
    }
}
