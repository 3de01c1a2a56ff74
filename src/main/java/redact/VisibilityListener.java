package redact;

public interface VisibilityListener {
    void onVisibilityChanged(sf4 workGenerationalId, boolean z);
}
