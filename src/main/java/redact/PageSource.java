package redact;

import androidx.paging.PagingSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Paging's page fetcher under the name its copies here give it (the served paging-common keeps
 * its refresh events and generateNewPagingSource private): it makes each new PagingSource and
 * signals on stateFlow when the current one is invalidated. Written from PageSourceReset and
 * GenerateNewPagingSourceContinuation.
 */
public final class PageSource<Key, Value> {
    /** Refresh events: false once the current PagingSource is invalidated. */
    public final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(null);
    public final Function1<Continuation<? super PagingSource<Key, Value>>, Object> pagingSourceFactory;

    public PageSource(Function1<Continuation<? super PagingSource<Key, Value>>, Object> pagingSourceFactory) {
        this.pagingSourceFactory = pagingSourceFactory;
    }

    /**
     * Suspends until the factory gives a new PagingSource, then registers the invalidation
     * callback on it and invalidates previous. A call with a GenerateNewPagingSourceContinuation
     * whose sign bit is set resumes from that frame.
     */
    public static Object load(PageSource<Object, Object> fetcher, PagingSource<Object, Object> previous, Continuation<?> completion) {
        if (completion instanceof GenerateNewPagingSourceContinuation
                && (((GenerateNewPagingSourceContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            GenerateNewPagingSourceContinuation frame = (GenerateNewPagingSourceContinuation) completion;
            frame.stateBits &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return ((PageSource<Object, Object>) frame.source).swap((PagingSource<Object, Object>) frame.result, frame.pagingSource);
        }
        GenerateNewPagingSourceContinuation frame = new GenerateNewPagingSourceContinuation(fetcher, (Continuation) completion);
        frame.source = fetcher;
        frame.pagingSource = previous;
        Object created = fetcher.pagingSourceFactory.invoke(frame);
        if (created == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return created;
        }
        return fetcher.swap((PagingSource<Object, Object>) created, previous);
    }

    private PagingSource<Key, Value> swap(PagingSource<Key, Value> created, PagingSource<Key, Value> previous) {
        if (created == previous) {
            throw new IllegalStateException("An instance of PagingSource was re-used when Pager expected to create a new instance.");
        }
        Function0<Unit> invalidate = new PageSourceReset(0, this, PageSource.class, "invalidate", "invalidate()V", 0);
        created.registerInvalidatedCallback(invalidate);
        if (previous != null) {
            previous.unregisterInvalidatedCallback(invalidate);
            previous.invalidate();
        }
        return created;
    }
}
