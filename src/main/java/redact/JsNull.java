/*
 * Script null value. It converts to 0, to the string "null" and to false, and copies to the shared
 * NULL_VALUE. Calling any function on it throws IllegalStateException naming that function.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsNull implements ControlValue {

    public JsNull() {
    }

    @Override
    public final Double asNumber() {
        return 0d;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ControlValue copy() {
        return ControlValue.NULL_VALUE;
    }

    @Override
    public final Iterator<ControlValue> iterator() {
        return null;
    }

    @Override
    public final ControlValue invoke(String name, JsScope scope, ArrayList params) {
        throw new IllegalStateException(String.format("null has no function %s", name));
    }

    @Override
    public final boolean equals(Object o) {
        // Every JsNull equals every other, which matches the constant hashCode of 1.
        return (o == this) || (o instanceof JsNull);
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
