package redact;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script string value. It reads as boolean true unless empty, and as the number it spells
 * (0 for an empty string, NaN for anything else that is not a number).
 */
public final class JsString implements ControlValue {
    public final String value;

    public JsString(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public final ControlValue copy() {
        return new JsString(this.value);
    }

    @Override
    public final Double asNumber() {
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0d;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final Boolean asBoolean() {
        return !this.value.isEmpty();
    }

    /** Iterates the characters, each as a string of one. */
    @Override
    public final Iterator<ControlValue> iterator() {
        ArrayList<ControlValue> characters = new ArrayList<>(this.value.length());
        for (int i = 0; i < this.value.length(); i++) {
            characters.add(new JsString(String.valueOf(this.value.charAt(i))));
        }
        return characters.iterator();
    }

    @Override
    public final ControlValue invoke(String function, JsScope scope, ArrayList arguments) {
        if ("toString".equals(function)) {
            return this;
        }
        throw new IllegalArgumentException(String.format("%s is not a function.", function));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof JsString && this.value.equals(((JsString) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
