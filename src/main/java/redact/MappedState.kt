package redact

import androidx.lifecycle.LiveData

/** One view of the screen state, read as LiveData. */
class MappedState<T>(private val source: LiveData<T>) {
    fun liveData(): LiveData<T> = source
}
