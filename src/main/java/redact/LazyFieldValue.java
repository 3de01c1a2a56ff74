package redact;

/** The value of a LazyEntry. */
public class LazyFieldValue extends LazyValueHolder {
    public static int state;
}
