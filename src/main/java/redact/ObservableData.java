package redact;

import androidx.lifecycle.MutableLiveData;

/**
 * Overrides only delegate to LiveData. postValue cannot be overridden further, but setValue can.
 */
public class ObservableData<T> extends MutableLiveData<T> {
    public ObservableData() {
    }

    @Override
    public final void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public ObservableData(T value) {
        super(value);
    }
}
