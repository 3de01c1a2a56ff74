/*
 * Holds the suspended state of a call into PageSource.load: the fetcher, the last resumed value
 * and a state word; on resumption it calls back into PageSource.load with itself as the
 * continuation.
 */
package redact;

import androidx.paging.PagingSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.paging.PageFetcher",
        f = "PageFetcher.kt",
        l = {210},
        m = "generateNewPagingSource"
)
public final class GenerateNewPagingSourceContinuation extends ContinuationImpl {

    public Object result;
    public final PageSource<Object, Object> fetcher;
    public int stateBits;

    public PageSource source;
    public PagingSource pagingSource;

    public GenerateNewPagingSourceContinuation(
            PageSource<Object, Object> fetcher, Continuation<? super GenerateNewPagingSourceContinuation> cont) {
        super((Continuation) cont);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits survive: a stateBits
        // of 1 becomes 0x80000001, and stateBits & Integer.MAX_VALUE still reads 1.
        this.stateBits |= Integer.MIN_VALUE;
        return PageSource.load(this.fetcher, null, this);
    }
}
