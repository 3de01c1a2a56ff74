package redact;

/**
 * Single-method callback that is handed an AxeResult.
 */
public interface ResultListener {
    void onResult(AxeResult axeResult);
}
