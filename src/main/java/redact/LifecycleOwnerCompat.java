package redact;

@Deprecated
public interface LifecycleOwnerCompat extends LifecycleProvider {
    androidx.lifecycle.k getLifecycle();
}
