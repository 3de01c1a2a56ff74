package redact;

/**
 * The HTTP method of a RUM resource, kept as its number from 1.
 */
public final class ls {
    private static final String[] METHODS = {"POST", "GET", "HEAD", "PUT", "DELETE", "PATCH"};

    private ls() {
    }

    /** The number of the method, given in upper case; throws for any other method. */
    public static int j(String method) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + method);
    }
}
