package redact;

/**
 * Holds the current load state for each load type.
 */
public final class StateHolder {
    public ex1 refreshState;
    public ex1 prependState;
    public ex1 appendState;

    /**
     * All three load types start with the same ex1.c.c instance.
     */
    public StateHolder() {
        ex1.c incomplete = ex1.c.c;
        refreshState = incomplete;
        prependState = incomplete;
        appendState = incomplete;
    }

    public final ex1 get(gx1 loadType) {
        Intrinsics.f("loadType", loadType);
        // Relies on gx1 declaration order: ordinal 0 is refresh, 1 prepend, 2 append; reordering
        // those constants swaps the fields.
        switch (loadType.ordinal()) {
            case 0:
                return refreshState;
            case 1:
                return prependState;
            case 2:
                return appendState;
            default:
                throw new UnmatchedBranchException();
        }
    }

    public final void set(gx1 type, ex1 state) {
        Intrinsics.f("type", type);
        Intrinsics.f("state", state);
        switch (type.ordinal()) {
            case 0:
                refreshState = state;
                break;
            case 1:
                prependState = state;
                break;
            case 2:
                appendState = state;
                break;
            default:
                throw new UnmatchedBranchException();
        }
    }

    /**
     * Field b feeds prepend and c_3 feeds append; snapshot passes refresh, prepend, append in that
     * order.
     */
    public final void set(fx1 states) {
        Intrinsics.f("states", states);
        refreshState = states.a;
        appendState = states.c_3;
        prependState = states.b;
    }

    public final fx1 snapshot() {
        return new fx1(
                refreshState,
                prependState,
                appendState
        );
    }
}
