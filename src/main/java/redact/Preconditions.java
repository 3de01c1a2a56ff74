package redact;

import androidx.lifecycle.MutableLiveData;

import dagger.hilt.EntryPoints;

import java.util.Objects;

/**
 * Hilt's entry points: the component of a Hilt class, as the entry point interface asked for.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Returns the reference, or throws a NullPointerException where it is null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    /** Sets the value only when it differs from the current one, so observers hear no repeat. */
    public static <T> void setIfChanged(MutableLiveData<T> liveData, T value) {
        if (!Objects.equals(liveData.getValue(), value)) {
            liveData.setValue(value);
        }
    }

    /** An exception that no handler of the coroutine took goes to the coroutine library's handlers. */
    public static void handleUncaught(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
