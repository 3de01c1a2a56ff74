/*
 * Keeps the refresh, prepend and append LoadState in three mutable fields, read and written one at
 * a time by LoadType or all at once from a LoadStates, and packed back into a new LoadStates by
 * snapshot.
 */
package redact;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.LoadType;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the current load state for each load type.
 */
public final class StateHolder {
    public LoadState refreshState;
    public LoadState prependState;
    public LoadState appendState;

    /**
     * All three load types start with the same incomplete NotLoading instance.
     */
    public StateHolder() {
        // One instance can be shared by all three fields because set only replaces field
        // references.
        LoadState.NotLoading incomplete = new LoadState.NotLoading(false);
        refreshState = incomplete;
        prependState = incomplete;
        appendState = incomplete;
    }

    public final LoadState get(LoadType loadType) {
        Intrinsics.checkNotNullParameter("loadType", loadType);
        // Relies on LoadType declaration order: ordinal 0 is refresh, 1 prepend, 2 append; reordering
        // those constants swaps the fields.
        switch (loadType.ordinal()) {
            case 0:
                return refreshState;
            case 1:
                return prependState;
            case 2:
                return appendState;
            default:
                // Reached only if LoadType gains a fourth constant.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void set(LoadType type, LoadState state) {
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("state", state);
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
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void set(LoadStates states) {
        Intrinsics.checkNotNullParameter("states", states);
        refreshState = states.getRefresh();
        appendState = states.getAppend();
        prependState = states.getPrepend();
    }

    public final LoadStates snapshot() {
        // Arguments go in refresh, prepend, append order, matching LoadStates; the result captures
        // the current references, so later set calls leave a snapshot already returned unchanged.
        return new LoadStates(
                refreshState,
                prependState,
                appendState
        );
    }
}
