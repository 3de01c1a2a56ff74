package redact;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

/**
 * Removes a source from a mediator LiveData at most once.
 */
public final class LiveDataDisposer implements Disposer {
    public boolean disposed;
    public final m52<?> mediator;
    public final LiveData<?> source;

    public LiveDataDisposer(LiveData<?> liveData, m52<?> mediatorLiveData) {
        Intrinsics.f("source", liveData);
        Intrinsics.f("mediator", mediatorLiveData);
        this.source = liveData;
        this.mediator = mediatorLiveData;
    }

    @Override
    public final void dispose() {
        bi0 dispatcher = pn0.a;
        // The removal runs in a launched coroutine, not on the thread that called dispose.
        td2.v(ScopeFactory.scopeOf(l12.a.M0()), null, null, new LiveDataDisposer$dispose$1(null), 3);
    }

    @nf0(c = "androidx.lifecycle.EmittedSource$dispose$1", f = "CoroutineLiveData.kt", l = {}, m = "invokeSuspend")
    public final class LiveDataDisposer$dispose$1 extends ds3 implements c91 {

        public LiveDataDisposer$dispose$1(Continuation continuation2) {
            super(2, continuation2);
        }

        @Override
        public final Continuation<c54> v(Object obj, Continuation<?> continuation2) {
            return (Continuation<c54>) (Continuation) new LiveDataDisposer$dispose$1((Continuation) continuation2);
        }

        @Override
        public final Object i(Object obj, Object obj2) {
            return ((LiveDataDisposer$dispose$1) (Object) v((i80) obj, (Continuation) obj2)).y(c54.a);
        }

        @Override
        public final Object y(Object obj) {
            k80 coroutineSingletons = k80.COROUTINE_SUSPENDED;
            r43.b(obj);
            // The disposed flag is checked and set inside the coroutine, so a later run finds it
            // set and does nothing.
            if (!LiveDataDisposer.this.disposed) {
                m52.a source = LiveDataDisposer.this.mediator.l.i(LiveDataDisposer.this.source);
                // If the mediator no longer holds this source, the lookup returns null; the source
                // is skipped but still marked disposed.
                if (source != null) {
                    m52.a source2 = source;
                    source.q.j(source2);
                }
                LiveDataDisposer.this.disposed = true;
            }
            return c54.a;
        }
    }
}
