package redact;

/** The crash reports' JSON encoding, which TypedDispatcher loads before it encodes a report. */
public final class ReportEncoding {
    public static final ReportEncoding INSTANCE = new ReportEncoding();

    private ReportEncoding() {
    }
}
