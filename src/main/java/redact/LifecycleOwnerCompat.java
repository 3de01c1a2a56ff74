/*
 * Lifecycle owner interface kept only for compatibility.
 */
package redact;

@Deprecated
public interface LifecycleOwnerCompat extends androidx.lifecycle.LifecycleOwner {
    androidx.lifecycle.Lifecycle getLifecycle();
}
