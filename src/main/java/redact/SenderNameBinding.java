package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a thing's sender row: the sender's name, and whether a divider follows it.
 */
public abstract class SenderNameBinding extends ViewDataBinding {
    public String sender;
    public Boolean drawDivider;

    public SenderNameBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public abstract void setSender(String sender);

    public abstract void setDrawDivider(Boolean drawDivider);
}
