package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import dev.redact.account.view.SelectAccountViewModel;

/**
 * Binding of dialog_select_account, the dialog that lists the signed-in accounts of a service.
 */
public abstract class DialogSelectAccountBinding extends ViewDataBinding {
    public static final int INIT_MARKER = 0;
    public final RecyclerView accountList;
    /** A new sign-in in place of the listed accounts: tells the view model onDismissed. */
    public final MaterialButton accountNewSignIn;
    protected SelectAccountViewModel mViewModel;

    protected DialogSelectAccountBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView accountList, MaterialButton accountNewSignIn) {
        super(bindingComponent, root, localFieldCount);
        this.accountList = accountList;
        this.accountNewSignIn = accountNewSignIn;
    }

    public abstract void setViewModel(SelectAccountViewModel viewModel);
}
