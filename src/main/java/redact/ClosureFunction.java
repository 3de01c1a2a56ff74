/*
 * A user-defined function value for a small script interpreter, holding parameter names, a body of
 * statements and the scope the function was created in. Each call makes a fresh child of that
 * captured scope, binds every parameter to an argument evaluated in the caller's scope, then
 * evaluates the statements in order until one yields a ControlReturn.
 */
package redact;

import java.util.ArrayList;
import java.util.List;

public final class ClosureFunction extends BaseFunction {
    public final ArrayList<String> parameterNames;
    public final ArrayList<ControlValue> statements;
    public final JsScope closureScope;

    /**
     * Copy constructor: both lists are new, so adding to one copy's lists leaves the other
     * unchanged, but the statement elements and the closure scope are shared.
     */
    public ClosureFunction(ClosureFunction another) {
        super(another.name);
        this.parameterNames = new ArrayList<>(another.parameterNames.size());
        this.parameterNames.addAll(another.parameterNames);
        this.statements = new ArrayList<>(another.statements.size());
        this.statements.addAll(another.statements);
        this.closureScope = another.closureScope;
    }

    public ClosureFunction(String name, ArrayList<ControlValue> parameterNames, List<ControlValue> statements, JsScope closureScope) {
        super(name);
        this.parameterNames = new ArrayList<>();

        this.closureScope = closureScope;

        // Each parameter node is converted with asString and order is kept, so position i here
        // matches argument i in call.
        if (!parameterNames.isEmpty()) {
            // Extract the names of the parameters as simple strings
            for (ControlValue node : parameterNames) {
                this.parameterNames.add(node.asString());
            }
        }

        // Copied into a new list so that later changes to the caller's list do not alter the body.
        this.statements = new ArrayList<>(statements);
    }

    @Override
    public final ControlValue call(JsScope current, List<ControlValue> arguments) {
        // A new child scope per call keeps one call's bindings from leaking into the next, while
        // names from the defining scope stay visible.
        final JsScope scope = this.closureScope.createChild();

        // Insert each parameterNames, and their respective argument into the function scope
        for (int i = 0; i < this.parameterNames.size(); i++) {
            final ControlValue resolvedValue;

            // If we have an argument, evaluate it
            if (i < arguments.size()) {
                resolvedValue = current.evaluate(arguments.get(i));
            } else {
                resolvedValue = ControlValue.UNDEFINED;
            }

            // Define the variable, even if it's undefined
            scope.define(this.parameterNames.get(i), resolvedValue);
        }

        // By default each function returns undefined
        ControlValue toReturn = ControlValue.UNDEFINED;

        for (ControlValue statement : this.statements) {
            // We evaluate statement by statement
            ControlValue result = scope.evaluate(statement);
            // Only a ControlReturn stops the body early; any other statement result is discarded.
            if (result instanceof ControlReturn) {
                toReturn = ((ControlReturn) result).returnValue;
                break;
            }
        }

        return toReturn;
    }

    @Override
    public final ControlValue copy() {
        return new ClosureFunction(this);
    }
}
