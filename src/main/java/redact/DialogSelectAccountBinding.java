package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_select_account, the dialog that lists the signed-in accounts of a service.
 */
public abstract class DialogSelectAccountBinding extends ViewDataBinding {
    public static final int INIT_MARKER = 0;
    public final RecyclerView accountList;

    protected DialogSelectAccountBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView accountList) {
        super(bindingComponent, root, localFieldCount);
        this.accountList = accountList;
    }
}
