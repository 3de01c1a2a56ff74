package redact;

import java.util.ArrayList;

/**
 * A variable of the layout solver: its id (r), the id of the row that defines it (s, -1 for none),
 * its computed value (u), whether that value is final (v) and its type (y).
 */
public class km3 {
    /** What a variable stands for in the solver. */
    public enum a {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    }

    public int r = -1;
    public int s = -1;
    public float u;
    public boolean v;
    public a y;

    /** The rows that hold this variable. */
    public final ArrayList<SolverRow> rows = new ArrayList<>();

    public km3(a type) {
        this.y = type;
    }

    /** Forgets the row: it no longer holds this variable. */
    public final void i(SolverRow row) {
        this.rows.remove(row);
    }

    @Override
    public String toString() {
        return String.valueOf(this.y).charAt(0) + "" + this.r;
    }
}
