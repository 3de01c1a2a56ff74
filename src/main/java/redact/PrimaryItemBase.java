package redact;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

/**
 * The views of a primary item row that its binding sets (check box and label), and the row's
 * variables: the click handler and the item.
 */
public abstract class PrimaryItemBase extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final MaterialTextView label;
    public PrimaryClickListener handler;
    public PrimaryData data;

    protected PrimaryItemBase(DataBindingComponent bindingComponent, View root, MaterialCheckBox checkBox, MaterialTextView label) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setHandler(PrimaryClickListener handler);

    public abstract void setData(PrimaryData data);
}
