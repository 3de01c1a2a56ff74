/*
 * Maps a combined load state into one where a single load kind is set to INCOMPLETE, then hands
 * the result to LoadStatusMerger.merge along with the parent merger and the original item.
 */
package redact;

public final class ModifierMapper extends IdentifiersCollectionBase implements FileCallback2 {
    public final boolean forMediator;
    public final LoadKind loadKind;
    public final LoadStatus mode;
    public final LoadStatusMerger parent;

    public ModifierMapper(LoadKind loadKind, LoadStatusMerger pagingSource) {
        super(1);
        // The constructor fixes forMediator to false and the mode to INCOMPLETE, so apply only
        // ever changes the source states.
        LoadStatus.NotLoadingState mode = LoadStatus.NotLoadingState.INCOMPLETE;
        this.forMediator = false;
        this.loadKind = loadKind;
        this.mode = mode;
        this.parent = pagingSource;
    }

    @Override
    public final Object apply(Object item) {
        final CombinedLoadStatus app = (CombinedLoadStatus) item;

        LoadStatusSet sourceLoadStates = app != null ? app.source : null;

        // A null item or a missing state set falls back to IDLE, so with is never called on null.
        if (sourceLoadStates == null) {
            sourceLoadStates = LoadStatusSet.IDLE;
        }

        LoadStatusSet mediatorLoadStates = app != null ? app.mediator : null;

        if (mediatorLoadStates == null) {
            mediatorLoadStates = LoadStatusSet.IDLE;
        }

        final boolean forMediator = this.forMediator;
        final LoadStatus mode = this.mode;
        final LoadKind loadKind = this.loadKind;

        if (forMediator) {
            mediatorLoadStates = mediatorLoadStates.with(loadKind, mode);
        } else {
            sourceLoadStates = sourceLoadStates.with(loadKind, mode);
        }

        return LoadStatusMerger.merge(this.parent, app, sourceLoadStates, mediatorLoadStates);
    }
}
