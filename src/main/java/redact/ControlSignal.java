/*
 * Stands for a continue, break or return marker that carries only its name. It converts to NaN as
 * a number, to its name as a string and to false as a boolean, and calling any function on it
 * fails with IllegalStateException.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A control signal (continue, break or return) that a statement yields instead of a value.
 */
public final class ControlSignal implements ControlValue {
    public final String name;

    public ControlSignal(String name) {
        this.name = name;
    }

    @Override
    public final ControlValue copy() {
        return this;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Iterator<ControlValue> iterator() {
        return null;
    }

    @Override
    public final ControlValue invoke(String function, JsScope scope, ArrayList arguments) {
        // For example, asking a signal named break for push throws "break has no function push".
        throw new IllegalStateException(String.format("%s has no function %s", this.name, function));
    }
}
