package redact;

/** The warning that RoundingDrawableUtils logs (Logging's, under its name). */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String format, Object arg) {
        Logging.log(tag, format, arg);
    }
}
