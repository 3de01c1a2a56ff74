/*
 * Handles a dialog button press by opening a fixed download page with the dashboard fragment's
 * context, then dismisses the dialog.
 */
package redact;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import dev.redact.app.view.dashboard.DashboardFragment;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;

    public DownloadDialogClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        // Any throwable from requireContext (for instance when the fragment is not attached) or
        // from opening the page is caught and wrapped, and the wrapped result is discarded, so the
        // click never propagates an error.
        try {
            IntentUtils.openUrl(fragment.requireContext(), "https://downloads.example/download");
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // Runs whether or not opening the page succeeded.
        dialogInterface.dismiss();
    }
}
