/*
 * Continuation state for the suspending presentNewList in PagingDiffer. Its fields hold the locals
 * saved across suspension. invokeSuspend records the resumed value and re-enters presentNewList
 * with this object, so the call picks up where it stopped.
 */
package redact;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.paging.PagingDataDiffer", f = "PagingDataDiffer.kt", l = 460, m = "presentNewList")
public final class PresentNewListContinuation extends ContinuationImpl2 {
    public boolean inProgress;
    public int resultMask;
    public final PagingDiffer<Object> owner;
    public PagingDiffer savedDiffer;
    public PresentedPages oldList;
    public PresentedPages newList;
    public HintReceiver hintCollector;
    public SuspendLock mutex;
    public Object result;
    public PresentNewListContinuation(PagingDiffer<Object> pagingDiffer, Continuation<? super PresentNewListContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = pagingDiffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells presentNewList it is being resumed through this continuation rather
        // than called anew.
        this.resultMask |= 0x80000000;
        return PagingDiffer.presentNewList(this.owner, null, 0, 0, false, null, null, null, this);
    }
}
