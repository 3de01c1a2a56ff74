/*
 * Declares a disposable handle that exposes its parent Job and takes a Throwable through n.
 */
package redact;

public interface zw extends kotlinx.coroutines.DisposableHandle {
    kotlinx.coroutines.Job getParent();

    boolean n(Throwable throwable);
}
