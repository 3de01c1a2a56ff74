package redact;

/**
 * The layout solver's system of rows: it creates the error variables that rows add, and a_4 is
 * set once a row has become empty.
 */
public class yv1 {
    /** A row of the system that can pick the variable to pivot on. */
    public interface a {
        km3 a(boolean[] dontUse);
    }

    public boolean a_4;
    private int variableCount;

    /** A new error variable, of the given strength, for a row to add. */
    public final km3 j(int strength) {
        km3 variable = new km3(km3.a.ERROR);
        variable.r = ++this.variableCount;
        return variable;
    }
}
