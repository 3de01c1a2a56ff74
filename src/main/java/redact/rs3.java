package redact;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first use, by its initializer; thread-safe, handing on to Kotlin's lazy.
 */
public final class rs3<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public rs3(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public final T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
