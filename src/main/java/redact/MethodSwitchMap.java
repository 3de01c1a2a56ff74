package redact;

/** ClientInfo's and TelemetryConfig's names for hw4's table of case numbers. */
public final class MethodSwitchMap {
    public static final int[] cases = hw4.a;
    public static final int[] ORDINALS = hw4.a;

    private MethodSwitchMap() {
    }
}
