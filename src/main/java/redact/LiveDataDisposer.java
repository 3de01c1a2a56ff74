/*
 * A handle that detaches a LiveData source from a MediatorLiveData. dispose launches a coroutine
 * on the main immediate dispatcher. That coroutine removes the source from the mediator and marks
 * the handle disposed, so the removal happens at most once.
 */
package redact;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class LiveDataDisposer implements DisposableHandle {
    /**
     * Set only inside the launched coroutine, after the first removal. Later dispose calls find it
     * set and remove nothing.
     */
    public boolean disposed;
    public final MediatorLiveData<?> mediator;
    public final LiveData<?> source;

    public LiveDataDisposer(LiveData<?> liveData, MediatorLiveData<?> mediatorLiveData) {
        Intrinsics.checkNotNullParameter("source", liveData);
        Intrinsics.checkNotNullParameter("mediator", mediatorLiveData);
        this.source = liveData;
        this.mediator = mediatorLiveData;
    }

    @Override
    public final void dispose() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine runs in a new scope on Dispatchers.Main.immediate. The scope has its own
        // job, so no other scope's cancellation stops the removal. When dispose is already called
        // on the main thread, the block can run at once instead of being posted.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveDataDisposer$dispose$1(null));
    }

    /**
     * Inner class, so invokeSuspend can read the outer handle's mediator, source and disposed
     * flag. It carries no state of its own.
     */
    @DebugMetadata(c = "androidx.lifecycle.EmittedSource$dispose$1", f = "CoroutineLiveData.kt", l = {}, m = "invokeSuspend")
    public final class LiveDataDisposer$dispose$1 extends SuspendLambda implements Function2<Object, Object, Object> {

        public LiveDataDisposer$dispose$1(Continuation continuation2) {
            super(2, continuation2);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
            // Each coroutine start gets a fresh instance bound to the given continuation. The
            // scope argument is ignored.
            return (Continuation<Unit>) (Continuation) new LiveDataDisposer$dispose$1((Continuation) continuation2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Entry point used by launch: builds a new instance and runs its body with Unit as the
            // result.
            return ((LiveDataDisposer$dispose$1) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any source is touched.
            ResultKt.throwOnFailure(obj);
            if (!LiveDataDisposer.this.disposed) {
                // If the mediator no longer holds this source, nothing is removed; the source is
                // still marked disposed.
                LiveDataDisposer.this.mediator.removeSource(LiveDataDisposer.this.source);
                LiveDataDisposer.this.disposed = true;
            }
            return Unit.INSTANCE;
        }
    }
}
