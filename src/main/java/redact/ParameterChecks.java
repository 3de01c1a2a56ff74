package redact;

/**
 * Null checks for enums that the compiler keeps as their number, where 0 stands for null.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkEnumNotNull(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
