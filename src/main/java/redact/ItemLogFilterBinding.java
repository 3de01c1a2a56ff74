package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_log_filter, one filter chip of the log list: the chip's handler, the value it
 * reports when clicked, its title and whether it is selected. ChipBindingImpl applies them.
 */
public abstract class ItemLogFilterBinding extends ViewDataBinding {
    public LogFilterActions viewModel;
    public String subtitle;
    public String title;
    public Boolean selected;

    protected ItemLogFilterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(LogFilterActions viewModel);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean selected);
}
