package redact;

/**
 * The injector that Hilt generates for SelectAccountDialog (HiltSelectAccountDialog base), which has no injected fields;
 * AppComponent, which serves as the fragments' component, implements it.
 */
public interface SelectAccountDialogInjector {
    void inject();
}
