package redact

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

object LiveDataMapper {
    /** The source's values, each passed through the mapper. */
    @JvmStatic
    fun <S, T> mapTo(source: LiveData<S>, mapper: (S) -> T): MappedState<T> = MappedState(source.map(mapper))
}
