/*
 * Wraps a list of statements as a value that is only run later. Read as a plain value it gives
 * NaN, the text "{}" and true, and it has no functions to call.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A block of statements not yet run, which the evaluator runs in a scope of its own.
 */
public final class DeferredValue implements ControlValue {
    public final List<ControlValue> statements;

    public DeferredValue(List<ControlValue> statements) {
        this.statements = statements;
    }

    @Override
    public final ControlValue copy() {
        // Nothing is copied, so every copy shares this same statement list.
        return this;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "{}";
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
        // Any call fails with the block shown as "{}", e.g. asking for map gives "{} has no
        // function map".
        throw new IllegalStateException(String.format("%s has no function %s", asString(), function));
    }
}
