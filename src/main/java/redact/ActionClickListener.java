package redact;

import android.view.View;

import dev.redact.app.view.dashboard.DashboardFragment;

/**
 * The dashboard's banner links and its other-services button, picked by index: 0 writes to
 * support, 1 opens the Discord server, 2 opens the premium purchase.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int index;

    public ActionClickListener(DashboardFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                ClickListener.sendSupportMail(fragment);
                break;
            case 1:
                fragment.openDiscord();
                break;
            default:
                fragment.navigateToPurchasePremium();
                break;
        }
    }
}
