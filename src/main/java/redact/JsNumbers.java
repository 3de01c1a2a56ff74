package redact;

/**
 * Number conversions of the script runtime.
 */
public final class JsNumbers {
    private JsNumbers() {
    }

    /** The number rounded toward zero; NaN gives 0 and infinities stay. */
    public static double toInteger(Double number) {
        if (number == null || Double.isNaN(number)) {
            return 0d;
        }
        if (Double.isInfinite(number) || number == 0d) {
            return number;
        }
        return number > 0 ? Math.floor(number) : Math.ceil(number);
    }
}
