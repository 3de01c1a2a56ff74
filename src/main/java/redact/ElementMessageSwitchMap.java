package redact;

/** ElementMessage's name for hw4's table of case numbers. */
public final class ElementMessageSwitchMap {
    public static final int[] METHOD_TO_INVOKE = hw4.a;

    private ElementMessageSwitchMap() {
    }
}
