/*
 * A single callback, onCancel, for code to run on cancellation.
 */
package redact;

public interface Cancellable {

  void onCancel();
}
