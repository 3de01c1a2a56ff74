package redact;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A synchronized lazy value: the initializer runs once, on the first getValue, and is then
 * dropped.
 */
public class LazyValue<T> implements Lazy<T>, java.io.Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value = UNINITIALIZED;
    private static final Object UNINITIALIZED = new Object();

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    /** A value that is there already (the measurement flag suppliers). */
    public LazyValue(T value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return (T) current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
