package redact;

/**
 * The injector that Hilt generates for StatsReportDialog (HiltStatsDialogBase base), which has no injected fields;
 * AppComponent, which serves as the fragments' component, implements it.
 */
public interface StatsReportDialog_GeneratedInjector {
    void injectDialogFragment();
}
