package redact;

/**
 * The end icon of a dropdown field: when its dropdown was dismissed, and its checked state
 * (DropdownDismissListener).
 */
public abstract class DropdownIconDelegate {
    public boolean dropdownDismissed;
    public long dismissedAt;

    public abstract void setIconChecked(boolean checked);
}
