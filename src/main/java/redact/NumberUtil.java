package redact;

/**
 * Number conversions of the script runtime.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** The number rounded toward zero as an int; NaN gives 0. */
    public static int toInt(Double number) {
        return (int) JsNumbers.toInteger(number);
    }
}
