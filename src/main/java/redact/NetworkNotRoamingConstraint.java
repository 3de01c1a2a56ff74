/*
 * WorkManager constraint controller for work that needs a non-roaming network. hasConstraint picks
 * out work specs that require NOT_ROAMING. isConstrained reports such work as blocked whenever the
 * tracked network state is disconnected or roaming, and stops are given the connectivity stop
 * reason.
 */
package redact;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingConstraint extends ConstraintController {
    static {
        Intrinsics.checkExpressionNotNull("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", Logger.tagWithPrefix("NetworkNotRoamingCtrlr"));
    }

    public NetworkNotRoamingConstraint(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public final int getReason() {
        return WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkParameterNotNull("workSpec", workSpec);
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState value = (NetworkState) obj;
        Intrinsics.checkParameterNotNull("value", value);
        // For example, a connected but roaming network gives true (blocked); a connected,
        // non-roaming one gives false.
        return !value.isConnected || !value.isNotRoaming;
    }
}
