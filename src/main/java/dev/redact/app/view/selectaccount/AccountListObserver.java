/*
 * Feeds each account list emitted by the dialog's view model into the dialog's adapter.
 * SelectAccountDialog wraps it in FunctionObserverAdapter in onViewCreated.
 */
package dev.redact.app.view.selectaccount;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.Intrinsics;
import kotlin.Unit;

public final class AccountListObserver extends AbstractIdProvider implements FileCallback2 {
    public final SelectAccountDialog dialog;

    public AccountListObserver(SelectAccountDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        ListAdapter adapter2 = dialog.accountAdapter;
        // accountAdapter is assigned in onCreateView, so an emission that arrives before then
        // throws an error naming the property.
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountAdapter");
            throw null;
        }

        adapter2.submitList(list);
        return Unit.INSTANCE;
    }
}
