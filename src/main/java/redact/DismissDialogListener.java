package redact;

import android.content.DialogInterface;

import dev.redact.app.view.dashboard.DashboardFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Every button only dismisses the dialog; which is ignored.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int zeroCode = DashboardFragment.ZERO_CODE;
        dialogInterface.dismiss();
    }
}
