package redact;

/** ItemNode's name for hw4's table of case numbers. */
public final class ItemNodeSwitchMap {
    public static final int[] METHOD_TO_INVOKE = hw4.a;

    private ItemNodeSwitchMap() {
    }
}
