/*
 * Two-argument callback that offers one new hint to both the prepend and the append hint state.
 * For each state, if PreferenceKeys.shouldPrioritizeOver ranks the new hint above the current
 * remoteState for that load direction, the state's remoteState and hintsFlow are both set to it.
 * Otherwise that state is left unchanged.
 */
package redact;

import androidx.paging.LoadType;

import kotlin.Unit;

public final class HintMerger extends AbstractIdProvider implements Callback2 {
    public final ResultItem hint;

    public HintMerger(ResultItem hint) {
        super(2);
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        HintHandler.HintState prependHint = (HintHandler.HintState) first;
        HintHandler.HintState appendHint = (HintHandler.HintState) second;
        // Both states must be non-null. Each is judged on its own, so the hint may replace one,
        // both or neither.
        Intrinsics.requireNonNullParameter("prependHint", prependHint);
        Intrinsics.requireNonNullParameter("appendHint", appendHint);
        ResultItem currentPrependHint = prependHint.remoteState;
        LoadType nextHint = LoadType.PREPEND;
        ResultItem newHint = this.hint;
        if (PreferenceKeys.shouldPrioritizeOver(newHint, currentPrependHint, nextHint)) {
            prependHint.remoteState = newHint;
            prependHint.hintsFlow.set(newHint);
        }

        if (PreferenceKeys.shouldPrioritizeOver(newHint, appendHint.remoteState, LoadType.APPEND)) {
            appendHint.remoteState = newHint;
            appendHint.hintsFlow.set(newHint);
        }

        return Unit.INSTANCE;
    }
}
