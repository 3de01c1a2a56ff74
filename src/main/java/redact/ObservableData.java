package redact;

import androidx.lifecycle.LiveData;

/**
 * Overrides only delegate to LiveData. i cannot be overridden further, but k can.
 */
public class ObservableData<T> extends LiveData<T> {
    public ObservableData() {
    }

    @Override
    public final void i(T value) {
        super.i(value);
    }

    @Override
    public void k(T value) {
        super.k(value);
    }

    public ObservableData(T value) {
        super(value);
    }
}
