/*
 * Presents an EventContext to scripts as an opaque object value. It converts to NaN as a number,
 * to "[object Object]" as a string and to true as a boolean, as a JavaScript object does.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An event's context handed to a script handler as its argument.
 */
public final class ArgumentWrapper implements ControlValue {
    public final EventContext context;

    public ArgumentWrapper(EventContext context) {
        this.context = context;
    }

    @Override
    public final ControlValue copy() {
        // Returns itself, so every copy shares the same context.
        return this;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "[object Object]";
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
        // Calling this value throws with the function's name, for example "onTap is not a
        // function."
        throw new IllegalArgumentException(String.format("%s is not a function.", function));
    }
}
