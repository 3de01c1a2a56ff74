/*
 * Wraps a double as a script value and converts it to the string, boolean and equality forms the
 * script runtime uses. Only toString can be invoked on it.
 */
package redact;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script number value. It reads as boolean false for 0 and NaN, and whole numbers print
 * without a fraction ("3", not "3.0").
 */
public final class JsNumber implements ControlValue {
    public final Double value;

    public JsNumber(Double value) {
        // A null is stored as NaN, so value is never null and the unboxing in asString, asBoolean
        // and equals cannot throw.
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public final ControlValue copy() {
        return new JsNumber(this.value);
    }

    @Override
    public final Double asNumber() {
        return this.value;
    }

    @Override
    public final String asString() {
        double number = this.value;
        if (Double.isNaN(number)) {
            return "NaN";
        }
        if (Double.isInfinite(number)) {
            return number > 0 ? "Infinity" : "-Infinity";
        }
        // Whole numbers below 1e21 in magnitude print without an exponent or fraction: 3.0 gives
        // "3", -0.0 gives "0", and 1e20 gives "100000000000000000000". Other values use
        // Double.toString, e.g. 0.5 gives "0.5" and 1e21 gives "1.0E21".
        if (number == Math.rint(number) && Math.abs(number) < 1e21) {
            return new BigDecimal(number).toPlainString();
        }
        return Double.toString(number);
    }

    @Override
    public final Boolean asBoolean() {
        // Because 0d == -0d holds, both zeros read false, as NaN does.
        return !Double.isNaN(this.value) && this.value != 0d;
    }

    @Override
    public final Iterator<ControlValue> iterator() {
        return null;
    }

    @Override
    public final ControlValue invoke(String function, JsScope scope, ArrayList arguments) {
        if ("toString".equals(function)) {
            return new JsString(asString());
        }
        // Any name other than toString throws, and the message names the number, e.g. "3.foo is
        // not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), function));
    }

    @Override
    public final boolean equals(Object other) {
        // Double.equals compares bits, so NaN equals NaN while 0.0 and -0.0 differ, unlike ==;
        // hashCode agrees with it.
        return this == other || (other instanceof JsNumber && this.value.equals(((JsNumber) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
