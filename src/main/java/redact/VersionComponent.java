package redact;

import android.content.Context;

/** A library version that is read from the context when asked (TypedDispatcher's extractors). */
public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor {
        String extract(Context context);
    }
}
