package redact;

/**
 * Pairs a check of whether something can be dismissed with dismissing it.
 */
public interface Dismissible {
    boolean canDismiss();

    void dismiss();
}
