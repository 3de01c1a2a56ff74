package redact;

/** The timeout of a ByteSource. */
public class SourceTimeout {
}
