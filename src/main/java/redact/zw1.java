/*
 * Declares a LiveData handler with two methods that take a Continuation.
 */
package redact;

import androidx.lifecycle.LiveData;

public interface zw1<T> {
    Object a(LiveData<T> liveData, kotlin.coroutines.Continuation<? super kotlinx.coroutines.DisposableHandle> continuation);

    Object c(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
