/*
 * Callback receiving a single String message per onMessage call.
 */
package redact;

public interface MessageCallback {
    public void onMessage(String message);
}
