package redact;

/**
 * The injector of the loader activity, which the component implements. The loader declares no
 * injected fields, so injecting it sets nothing.
 */
public interface LoaderPresenter {
    void initialize();
}
