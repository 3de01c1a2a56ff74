package redact;

import android.os.Trace;

/** The image pipeline's trace marks, in the system trace while it records. */
public final class Tracing {
    private Tracing() {
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    /** Marks a point of the pipeline's work in the trace. */
    public static void mark() {
        if (Trace.isEnabled()) {
            Trace.beginSection("ImagePipeline");
            Trace.endSection();
        }
    }
}
