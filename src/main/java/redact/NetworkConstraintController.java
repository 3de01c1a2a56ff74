/*
 * Acts as a WorkManager constraint controller whose behaviour depends on which constructor built
 * it. The BatteryNotLowTracker constructor sets mode 0, which checks the battery-not-low
 * requirement and reports that stop reason. The generic NetworkState tracker sets mode 1, which
 * checks for unmetered networks and reports the connectivity stop reason. hasConstraint decides
 * whether a work spec is subject to the check, and isConstrained reads the tracker's latest value.
 */
package redact;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkConstraintController extends ConstraintController {
    /**
     * Either 0 or 1, fixed by the constructor; every method switches on it.
     */
    public final int mode;

    public NetworkConstraintController(BatteryNotLowTracker tracker2) {
        super(tracker2);
        this.mode = 0;
        Intrinsics.checkNotNullParameter("tracker", tracker2);
    }

    @Override
    public final int getReason() {
        return this.mode == 0 ? WorkInfo.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW : WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                return workSpec.constraints.requiresBatteryNotLow();
            default:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED counts only from API 30; below that, such work is not
                // matched here.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        boolean constrained;
        switch (this.mode) {
            case 0:
                // The battery tracker's value is a Boolean, and false means constrained.
                return !((Boolean) obj).booleanValue();
            default:
                NetworkState networkState = (NetworkState) obj;
                Intrinsics.checkNotNullParameter("value", networkState);
                // The constraint is unmet unless the network is both connected and unmetered; for
                // example, connected and metered is still constrained.
                if (!networkState.isConnected || networkState.isMetered) {
                    constrained = true;
                } else {
                    constrained = false;
                }
                return constrained;
        }
    }

    public NetworkConstraintController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        this.mode = 1;
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }
}
