/*
 * Wraps a boolean as a script ControlValue: it converts to a number and a string, supports only a
 * toString method call, and compares and hashes by its value alone.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsBoolean implements ControlValue {

    public final boolean value;

    public JsBoolean(Boolean value) {
        // A null Boolean is stored as false, so new JsBoolean(null) equals new JsBoolean(false).
        if (value == null) {
            this.value = false;
        } else {
            this.value = (boolean) value;
        }
    }

    @Override
    public final ControlValue copy() {
        return (ControlValue) new JsBoolean(value);
    }

    @Override
    public final Boolean asBoolean() {
        return this.value;
    }

    @Override
    public final Double asNumber() {
        // true maps to 1.0 and false to 0.0, boxed as a Double.
        double number;
        if (this.value) {
            number = (double) 1;
        } else {
            number = (double) 0;
        }
        return number;
    }

    @Override
    public final Iterator<ControlValue> iterator() {
        return null;
    }

    @Override
    public final ControlValue invoke(
            String function,
            JsScope scope,
            ArrayList arguments
    ) {
        // Only "toString" is callable; scope and arguments are ignored and the result is a
        // JsString of "true" or "false".
        if ("toString".equals(function)) {
            return (ControlValue) (new JsString(Boolean.toString(this.value)));
        } else {
            // Any other name throws, e.g. invoking "foo" on a false value gives the message
            // "false.foo is not a function."
            throw new IllegalArgumentException(
                    String.format(
                            "%s.%s is not a function.",
                            Boolean.toString(this.value),
                            function
                    )
            );
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JsBoolean)) {
            return false;
        } else {

            JsBoolean jsBoolean = (JsBoolean) other;
            return this.value == jsBoolean.value;
        }
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode, so equal values hash alike and hashCode stays consistent with
        // equals.
        return Boolean.valueOf(this.value).hashCode();
    }
}
