package redact;

/** The address of a request, as a UrlStore is asked about it. */
public interface RequestUrl {
}
