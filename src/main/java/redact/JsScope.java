package redact;

import java.util.HashMap;

/**
 * A scope of the script runtime: the variables defined in it, its parent, and the evaluator that
 * evaluates statements in it.
 */
public final class JsScope {
    public final JsScope parent;
    public final Evaluator evaluator;
    public final HashMap<String, ControlValue> values = new HashMap<>();

    public JsScope(JsScope parent, Evaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public final JsScope createChild() {
        return new JsScope(this, this.evaluator);
    }

    /** A scope with the same parent and its own copy of the variables. */
    public final JsScope copy() {
        JsScope scope = new JsScope(this.parent, this.evaluator);
        scope.values.putAll(this.values);
        return scope;
    }

    /** Defines the variable in this scope, hiding one of the same name in a parent. */
    public final void define(String name, ControlValue value) {
        this.values.put(name, value);
    }

    /** Assigns the variable in the nearest scope that defines it, else defines it here. */
    public final void put(String name, ControlValue value) {
        for (JsScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        this.values.put(name, value);
    }

    /** The variable's value in the nearest scope that defines it, else undefined. */
    public final ControlValue get(String name) {
        for (JsScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return ControlValue.UNDEFINED;
    }

    public final ControlValue evaluate(ControlValue value) {
        return this.evaluator.evaluate(this, value);
    }
}
