/*
 * Represents the script value undefined, which converts to NaN, "undefined" and false and rejects
 * every function call.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script undefined value: it reads as number NaN, string "undefined" and boolean false.
 */
public final class JsUndefined implements ControlValue {

    @Override
    public final ControlValue copy() {
        // Copying returns the shared UNDEFINED constant, and equals accepts any JsUndefined, so
        // any two instances are interchangeable.
        return ControlValue.UNDEFINED;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "undefined";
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
    public final ControlValue invoke(String name, JsScope scope, ArrayList arguments) {
        // Any call throws here, toString included, unlike numbers and strings.
        throw new IllegalStateException(String.format("undefined has no function %s", name));
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof JsUndefined;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so they share one constant hash.
        return 0;
    }
}
