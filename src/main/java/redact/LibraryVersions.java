package redact;

/**
 * The versions of the libraries in use.
 */
public final class LibraryVersions {
    private LibraryVersions() {
    }

    /** Reads a library's version from the context. */
    public interface Extractor {
        String extract(Object context);
    }
}
