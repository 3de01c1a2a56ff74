package redact;

import dagger.hilt.EntryPoints;

/**
 * Hilt's entry points: the component of a Hilt class, as the entry point interface asked for.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Sets the value unless it equals the current one, so observers hear only changes. */
    public static void setIfChanged(ObservableData observableData, Object value) {
        if (!Intrinsics.areEqual(observableData.getValue(), value)) {
            observableData.setValue(value);
        }
    }
}
