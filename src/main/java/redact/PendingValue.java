package redact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A call not yet made: the name of the function and its arguments, which the evaluator
 * evaluates in the caller's scope.
 */
public final class PendingValue implements ControlValue {
    public final String name;
    public final List<ControlValue> arguments;

    public PendingValue(String name, List<ControlValue> arguments) {
        this.name = name;
        this.arguments = arguments;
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
        return this.name + "()";
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator<ControlValue> iterator() {
        return null;
    }

    @Override
    public final ControlValue invoke(String function, JsScope scope, ArrayList arguments) {
        throw new IllegalStateException(String.format("%s has no function %s", asString(), function));
    }
}
