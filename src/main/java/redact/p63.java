package redact;

/**
 * The kind of a resource that a RUM resource event tracks.
 */
public enum p63 {
    BEACON, FETCH, XHR, DOCUMENT, NATIVE, UNKNOWN, IMAGE, JS, FONT, CSS, MEDIA, OTHER
}
