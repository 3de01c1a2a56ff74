/*
 * Callback given a namespace string and a config update object.
 */
package redact;

public interface ConfigUpdateListener<T, U> {
    void onUpdate(String namespace, com.google.firebase.remoteconfig.internal.b configUpdate);
}
