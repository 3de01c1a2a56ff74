package redact;

/**
 * The injector that Hilt generates for StartRedactDialog (StartRedactDialogHiltBase base), which has no injected fields;
 * AppComponent, which serves as the fragments' component, implements it.
 */
public interface DialogComponent {
    void inject();
}
