package redact;

import java.util.ArrayList;

/**
 * A solver row's variables with their coefficients, in the order they were added. A variable
 * added to the row learns of the row (its rows), and one removed with the flag set forgets it.
 */
public final class ArrayVariables implements SolverRow.Variables {
    private static final float EPSILON = 0.001f;

    public final SolverRow row;
    private final ArrayList<km3> variables = new ArrayList<>();
    private final ArrayList<Float> values = new ArrayList<>();

    /** The scope that the row hands on is not used. */
    public ArrayVariables(SolverRow row, JsScope scope) {
        this.row = row;
    }

    @Override
    public final void clear() {
        for (km3 variable : this.variables) {
            variable.i(this.row);
        }
        this.variables.clear();
        this.values.clear();
    }

    @Override
    public final int getSize() {
        return this.variables.size();
    }

    @Override
    public final float getValueAt(int index) {
        return this.values.get(index);
    }

    @Override
    public final float getValueOf(km3 variable) {
        int index = this.variables.indexOf(variable);
        return index < 0 ? 0 : this.values.get(index);
    }

    @Override
    public final void putVariable(km3 variable, float value, boolean doNotAddToSolver) {
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }
        int index = this.variables.indexOf(variable);
        if (index >= 0) {
            this.values.set(index, value);
            return;
        }
        this.variables.add(variable);
        this.values.add(value);
        if (!doNotAddToSolver) {
            variable.rows.add(this.row);
        }
    }

    @Override
    public final void addToVariable(km3 variable, float value) {
        int index = this.variables.indexOf(variable);
        if (index < 0) {
            putVariable(variable, value, false);
            return;
        }
        float sum = this.values.get(index) + value;
        if (Math.abs(sum) < EPSILON) {
            removeVariable(variable, true);
        } else {
            this.values.set(index, sum);
        }
    }

    @Override
    public final km3 getVariableAt(int index) {
        return this.variables.get(index);
    }

    @Override
    public final boolean containsVariable(km3 variable) {
        return this.variables.contains(variable);
    }

    /** Removes the variable and gives its coefficient, 0 when the row does not hold it. */
    @Override
    public final float removeVariable(km3 variable, boolean doNotAddToSolver) {
        int index = this.variables.indexOf(variable);
        if (index < 0) {
            return 0;
        }
        this.variables.remove(index);
        float value = this.values.remove(index);
        if (doNotAddToSolver) {
            variable.i(this.row);
        }
        return value;
    }

    /**
     * Replaces the other row's key by its definition: the key's coefficient times each of the other
     * row's variables is added here. Gives that coefficient.
     */
    @Override
    public final float subtractFromRow(SolverRow definition, boolean withSolverVariables) {
        float amount = removeVariable(definition.key, withSolverVariables);
        SolverRow.Variables other = definition.variables;
        for (int i = 0; i < other.getSize(); i++) {
            addToVariable(other.getVariableAt(i), other.getValueAt(i) * amount);
        }
        return amount;
    }

    @Override
    public final void divideAll(float value) {
        for (int i = 0; i < this.values.size(); i++) {
            this.values.set(i, this.values.get(i) / value);
        }
    }

    @Override
    public final void invert() {
        for (int i = 0; i < this.values.size(); i++) {
            this.values.set(i, -this.values.get(i));
        }
    }
}
