/*
 * Builds an IllegalStateException message either as given or through String.format with extra
 * arguments.
 */
package redact;

public final class FormattedIllegalStateException extends IllegalStateException {
    public FormattedIllegalStateException(String str) {
        super(str);
    }

    public FormattedIllegalStateException(String str, Object... objArr) {
        super(String.format(str, objArr));
    }
}
