package redact;

/** An event's priority, stored by its value. */
public enum Priorities {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static Priorities fromValue(int value) {
        return values()[value];
    }
}
