/*
 * Callback that receives a segment together with its new state as an int.
 */
package redact;

public interface StateListener {
    void onStateChanged(Segment<?> segment, int state);
}
