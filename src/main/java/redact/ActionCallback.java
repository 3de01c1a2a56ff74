/*
 * Callback that receives a UI event when an action fires.
 */
package redact;

public interface ActionCallback {
    void onAction(UiEvent eventDispatcher);
}
