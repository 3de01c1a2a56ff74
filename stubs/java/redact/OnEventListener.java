// Stand-in for the measurement SDK (play-services-measurement is not served): a listener of its
// measurement events.
package redact;

public interface OnEventListener {
}
