package redact;

/** The media store query that finds an image's thumbnail, as ImageLoadParams holds it. */
public interface ImageQuery {
}
