/*
 * Callback for a boolean flag change, given the flag's key and its new value.
 */
package redact;

public interface FlagListener {
    void onFlagChanged(String key, boolean flag);
}
