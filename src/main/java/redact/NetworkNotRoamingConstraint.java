package redact;

public final class NetworkNotRoamingConstraint extends ConstraintController {
    static {
        Intrinsics.checkExpressionNotNull("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", Logger3.tagWithPrefix("NetworkNotRoamingCtrlr"));
    }

    public NetworkNotRoamingConstraint(Tracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkParameterNotNull("workSpec", workSpec);
        // Only work that requires a non-roaming network is governed by this controller.
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState value = (NetworkState) obj;
        Intrinsics.checkParameterNotNull("value", value);
        // Work waits while the device is disconnected or roaming. It needs both connected and not
        // roaming to proceed.
        return !value.isConnected || !value.isNotRoaming;
    }
}
