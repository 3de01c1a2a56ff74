package redact;

import androidx.lifecycle.LiveData;

public interface zw1<T> {
    Object a(LiveData<T> liveData, l60<? super rn0> continuation);

    Object c(T value, l60<? super c54> continuation);
}
