/*
 * Holds one linear row of a constraint solver, read as key = constantTerm + each coefficient times
 * its variable, with coefficients kept in a Variables store. Bound helpers fill a fresh row, pivot
 * rearranges it so a chosen variable becomes the key, and updateFromRow and substituteVariable
 * fold another row or a flagged variable into it, moving the matching amount into constantTerm.
 * When no variables remain, done is set and the system's a_4 flag is raised.
 */
package redact;

import java.util.ArrayList;

public class SolverRow implements yv1.a {

    /**
     * Coefficients of the variables of a row
     */
    public interface Variables {
        public abstract void clear();

        public abstract int getSize();

        public abstract float getValueAt(int index);

        public abstract float getValueOf(km3 variable);

        public abstract void putVariable(km3 variable, float value, boolean doNotAddToSolver);

        public abstract void addToVariable(km3 variable, float value);

        public abstract km3 getVariableAt(int index);

        public abstract boolean containsVariable(km3 variable);

        public abstract float removeVariable(km3 variable, boolean doNotAddToSolver);

        public abstract float subtractFromRow(SolverRow row, boolean withSolverVariables);

        public abstract void divideAll(float value);

        public abstract void invert();
    }

    /**
     * Variable on the left of the equation; null means the left side reads as 0, as toString
     * shows.
     */
    public km3 key = null;
    public float constantTerm = 0; // constant or value of the row

    public final ArrayList<km3> addedVariables = new ArrayList<km3>();
    public boolean done = false;
    public Variables variables; // 这里面保存的是变量

    public SolverRow() {
    }

    /**
     * Only this constructor creates the Variables store; after the no-argument one, variables
     * stays null and must be assigned before any other method runs.
     */
    public SolverRow(JsScope ws) {
        variables = new ArrayVariables(this, ws);
    }

    // pick a pivot candidate to become a basic variable
    @Override
    public km3 a(boolean[] mTempDontUse) {
        return findPivotCandidate(mTempDontUse, null);
    }

    public final void addErrorVariable(yv1 system, int strength) {
        variables.addToVariable(system.j(strength), 1.0f);
        variables.addToVariable(system.j(strength), -1.0f);
    }

    /**
     * A non-zero strength becomes constantTerm as its absolute value, and a negative one also
     * flips every sign. Example: strength -3 sets constantTerm 3 and adds +1 slack, -1 v1, -1 v2;
     * strength 0 leaves constantTerm alone and adds -1 slack, +1 v1, +1 v2, each onto any
     * coefficient already present.
     */
    public final void addLowerBound(km3 slack, km3 v1, km3 v2, int strength) {
        boolean addSlackIfStrengthNotNone = false;

        if (strength != 0) {
            if (strength < 0) {
                strength *= -1;
                addSlackIfStrengthNotNone = true;
            }
            this.constantTerm = strength;
        }

        if (!addSlackIfStrengthNotNone) {
            variables.addToVariable(slack, -1.0f);
            variables.addToVariable(v1, 1.0f);
            variables.addToVariable(v2, 1.0f);
        } else {
            variables.addToVariable(slack, 1.0f);
            variables.addToVariable(v1, -1.0f);
            variables.addToVariable(v2, -1.0f);
        }
    }

    /**
     * Same strength handling as addLowerBound, but v2 takes the sign opposite to v1: -1 slack, +1
     * v1, -1 v2, or all flipped for a negative strength.
     */
    public final void addUpperBound(km3 slack, km3 v1, km3 v2, int strength) {
        boolean addSlackIfStrengthNotNone = false;

        if (strength != 0) {
            if (strength < 0) {
                strength *= -1;
                addSlackIfStrengthNotNone = true;
            }
            this.constantTerm = strength;
        }
        if (!addSlackIfStrengthNotNone) {
            variables.addToVariable(slack, -1.0f);
            variables.addToVariable(v1, 1.0f);
            variables.addToVariable(v2, -1.0f);
        } else {
            variables.addToVariable(slack, 1.0f);
            variables.addToVariable(v1, -1.0f);
            variables.addToVariable(v2, 1.0f);
        }
    }

    public boolean isEmpty() {
        return key == null && constantTerm == 0 && variables.getSize() == 0;
    }

    /**
     * Returns the slack or error variable with the most negative coefficient in this row.
     *
     * @param mTempDontUse  variables that must be ignored, indexed by variable id (may be null)
     * @param ignored       a variable that must not be picked
     */
    public final km3 findPivotCandidate(boolean[] mTempDontUse, km3 ignored) {
        // Starting min at 0 admits only strictly negative coefficients, and the strict comparison
        // keeps the first variable on ties. Example: -2 on a slack, -5 on a variable of another
        // type and -3 on an error variable returns the error variable; null when nothing
        // qualifies.
        float min = 0;
        km3 pivotCandidate = null;

        int mCurrentSize = variables.getSize();
        for (int i = 0; i < mCurrentSize; i++) {
            // only negative coefficients are candidates
            float a_j = variables.getValueAt(i);
            if (a_j < 0) {
                km3 v = variables.getVariableAt(i);
                if ((mTempDontUse == null || !mTempDontUse[v.r]) && v != ignored) {
                    km3.a type = v.y;
                    if ((type == km3.a.SLACK || type == km3.a.ERROR) && a_j < min) {
                        min = a_j;
                        pivotCandidate = v;
                    }
                }
            }
        }
        return pivotCandidate;
    }

    /**
     * Update this row based on the other row.
     * this += s * row
     *
     * @param row      the row to subtract from this one
     */
    public void updateFromRow(yv1 system, SolverRow row, boolean isSimplexTableau) {
        // The factor subtractFromRow returns also scales row's constant into this one, so both
        // sides change together; in tableau mode row.key must be non-null.
        float amount = this.variables.subtractFromRow(row, isSimplexTableau);
        this.constantTerm += row.constantTerm * amount;
        if (isSimplexTableau) {
            row.key.i(this);
        }
        if (key != null && variables.getSize() == 0) {
            done = true;
            system.a_4 = true;
        }
    }

    /**
     * @param system          the current system
     * @param variable        the variable to substitute
     * @param isSimplexTableau whether the row is part of the tableau or not
     */
    public final void substituteVariable(yv1 system, km3 variable, boolean isSimplexTableau) {
        // Only a non-null variable with its v flag set is folded in: its coefficient times its u
        // value moves into constantTerm and the variable leaves the row. Example: coefficient 2
        // and u 5 add 10.
        if (variable != null && variable.v) {
            float actualValueOfVar = this.variables.getValueOf(variable);
            this.constantTerm += actualValueOfVar * variable.u;
            this.variables.removeVariable(variable, isSimplexTableau); // 把该变量从当前行删除
            if (isSimplexTableau) {
                variable.i(this);
            }
            if (this.variables.getSize() == 0) { // the row is now empty
                done = true;
                system.a_4 = true;
            }
        }
    }

    // make v the key variable of this row
    public final void pivot(km3 v) {

        // The old key goes back into the row with coefficient -1 before the new one is taken out.
        if (key != null) {
            variables.addToVariable(key, -1);
            key.s = -1;
            key = null;
        }

        // Example: x = 6 + 2y pivoted on y becomes 0 = 6 + 2y - x, amount is -2, and dividing
        // gives y = -3 + 0.5x. v must carry a non-zero coefficient, since its negation is the
        // divisor; an amount of exactly 1 skips the division.
        float amount = variables.removeVariable(v, true) * -1;
        key = v;
        if (amount == 1)
            return;

        constantTerm = constantTerm / amount;
        variables.divideAll(amount);
    }

    @Override
    public String toString() {
        // Example: key x, constant 0 and coefficients -1 on a and 2.5 on b print as x = - a + 2.5
        // b; zero coefficients and null variables are skipped, and an empty right side prints 0.0.
        String s = Intrinsics.concat(key == null ? "0" : "" + key, " = ");

        boolean addedElement = false;
        if (constantTerm != 0) {
            s = StringBuilders.of(s).append(constantTerm).toString();
            addedElement = true;
        }
        int count = this.variables.getSize();

        for (int i = 0; i < count; i++) {
            km3 v = this.variables.getVariableAt(i);
            if (v == null)
                continue;

            float amount = this.variables.getValueAt(i);
            if (amount == 0)
                continue;

            String name = v.toString();

            if (!addedElement) {
                if (amount < 0) {
                    s = Intrinsics.concat(s, "- ");
                    amount *= -1;
                }
            } else {
                if (amount > 0)
                    s = Intrinsics.concat(s, " + ");
                else {
                    s = Intrinsics.concat(s, " - ");
                    amount *= -1;
                }
            }

            if (amount == 1) {
                s = Intrinsics.concat(s, name);
            } else {
                s += amount + " " + name;
            }

            addedElement = true;
        }
        if (!addedElement) {
            s = Intrinsics.concat(s, "0.0");
        }
        return s;
    }
}
