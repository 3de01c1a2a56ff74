package redact;

/**
 * Checks that a script left the runtime's root scope whole: require must still be a function.
 */
public final class ScopeValidator {
    private ScopeValidator() {
    }

    public static void validate(JsScope root) {
        if (!(root.get("require") instanceof BaseFunction)) {
            throw new IllegalStateException("The runtime's require was replaced.");
        }
    }
}
