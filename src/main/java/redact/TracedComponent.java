/*
 * A component factory that, by kind, either builds a version entry from a value extracted from the
 * Context or runs a registered factory inside a named trace section.
 */
package redact;

import android.content.Context;
import android.os.Trace;

public final class TracedComponent implements ComponentFactory {
    public final int kind;
    public final String tag;
    public final Object source;

    public TracedComponent(int kind, Object source, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object create(DependencyContainer container) {
        int kind = this.kind;
        Object source = this.source;
        String tag = this.tag;
        switch (kind) {
            case 0:
                // Kind 0 expects source to be an extractor; any other kind expects a
                // ComponentRegistration.
                return new VersionEntry(tag, ((LibraryVersions.Extractor) source).extract(container.get(Context.class)));
            default:
                ComponentRegistration lock = (ComponentRegistration) source;
                try {
                    Trace.beginSection(tag);
                    return lock.factory.create(container);
                } finally {
                    // Closed in finally, so a factory that throws still ends its section.
                    Trace.endSection();
                }
        }
    }
}
