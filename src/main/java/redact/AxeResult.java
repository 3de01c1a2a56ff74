package redact;

/**
 * The result handed to ResultListener.onResult.
 */
public class AxeResult {
}
