package redact;

/** The status line of a response. */
public class RawResponse {
    public int code;
    public String message;
}
