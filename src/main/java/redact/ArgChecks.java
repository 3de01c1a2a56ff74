package redact;

import java.util.List;

/**
 * Argument checks of the script runtime's functions.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws unless the function got exactly count arguments. */
    public static void checkArgCount(String name, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(
                    String.format("%s operation requires %d parameters found %d", name, count, arguments.size()));
        }
    }
}
