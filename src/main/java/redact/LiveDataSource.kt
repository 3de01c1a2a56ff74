package redact

import androidx.lifecycle.LiveData
import kotlinx.coroutines.DisposableHandle

/**
 * The receiver of lifecycle's liveData builder as LiveDataScopeImpl names it: it shows a value, or
 * the values of another LiveData until it is disposed.
 */
internal interface LiveDataSource<T> {
    suspend fun collectFrom(data: LiveData<T>): DisposableHandle

    suspend fun saveValue(value: T)
}
