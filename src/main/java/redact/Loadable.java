/*
 * Declares a load action and two status queries: loaded and loading.
 */
package redact;

public interface Loadable {
    void load();

    boolean isLoaded();

    boolean isLoading();
}
