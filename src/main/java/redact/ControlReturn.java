/*
 * Wraps the value of a return statement so it can travel up through enclosing statements as a
 * ControlValue. Every conversion, iteration and function call is forwarded to that value, so a
 * caller can use the result without unwrapping it first.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A return statement's result: it carries the value that ends the function.
 */
public final class ControlReturn implements ControlValue {
    public final ControlValue returnValue;

    public ControlReturn(ControlValue returnValue) {
        this.returnValue = returnValue;
    }

    @Override
    public final ControlValue copy() {
        // No copy is made, so every holder shares the same wrapper.
        return this;
    }

    @Override
    public final Double asNumber() {
        return this.returnValue.asNumber();
    }

    @Override
    public final String asString() {
        return this.returnValue.asString();
    }

    @Override
    public final Boolean asBoolean() {
        return this.returnValue.asBoolean();
    }

    @Override
    public final Iterator<ControlValue> iterator() {
        return this.returnValue.iterator();
    }

    @Override
    public final ControlValue invoke(String function, JsScope scope, ArrayList arguments) {
        return this.returnValue.invoke(function, scope, arguments);
    }
}
