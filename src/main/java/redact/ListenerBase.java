/*
 * Abstract base that combines four callback interfaces and adds no members of its own.
 */
package redact;

public abstract class ListenerBase implements BaseCallback, CallbackHost.Listener, ResultHost.Callback, Marker3 {
}
