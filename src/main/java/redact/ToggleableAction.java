/*
 * Pairs an action to run with a check of whether it is enabled.
 */
package redact;

public interface ToggleableAction {
    boolean isEnabled();

    void execute();
}
