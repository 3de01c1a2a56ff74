package redact;

/**
 * The result handed to ResultCallback2.onResult.
 */
public class CallbackResult {
}
