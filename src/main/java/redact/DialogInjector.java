package redact;

/**
 * The injector that Hilt generates for ScheduleConfirmationDialog (HiltDialogBase base), which has no injected fields;
 * AppComponent, which serves as the fragments' component, implements it.
 */
public interface DialogInjector {
    void inject();
}
