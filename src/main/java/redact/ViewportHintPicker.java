/*
 * Paging suspend lambda that takes the previous and the current generational viewport hint and
 * keeps whichever should win for one load type. A hint from a newer generation always wins. Within
 * the same generation the current hint wins only if shouldPrioritizeOver says so, and an older
 * current hint loses. Nothing suspends, so the chosen hint is returned directly.
 */
package redact;

import androidx.paging.LoadType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "androidx.paging.PageFetcherSnapshot$collectAsGenerationalViewportHints$3", f = "PageFetcherSnapshot.kt", l = {}, m = "invokeSuspend")
public final class ViewportHintPicker extends SuspendLambda implements TriFunction<Object, Object, Object, Object> {
    public GenerationalViewportHint currentHint;
    public final LoadType loadType;
    public GenerationalViewportHint previousHint;

    public ViewportHintPicker(LoadType loadType, Continuation<? super ViewportHintPicker> continuation) {
        super(3, (Continuation) continuation);
        this.loadType = loadType;
    }

    @Override // redact.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Each invocation gets a fresh instance, so one call's hint fields are never overwritten
        // by another; the third argument is the continuation.
        ViewportHintPicker viewportHintPicker = new ViewportHintPicker(this.loadType, (Continuation) obj3);
        viewportHintPicker.previousHint = (GenerationalViewportHint) obj;
        viewportHintPicker.currentHint = (GenerationalViewportHint) obj2;
        return viewportHintPicker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GenerationalViewportHint generationalViewportHint = this.previousHint;
        GenerationalViewportHint generationalViewportHint2 = this.currentHint;
        Intrinsics.checkParamNotNull("<this>", generationalViewportHint2);
        Intrinsics.checkParamNotNull("previous", generationalViewportHint);
        LoadType loadType = this.loadType;
        Intrinsics.checkParamNotNull("loadType", loadType);
        int i = generationalViewportHint2.generationId;
        int i2 = generationalViewportHint.generationId;
        if (i <= i2) {
            // Reached when the generations are equal or the current one is older. With previous
            // generation 2 and current generation 1, previous is returned. When both are 2, the
            // current hint wins only if shouldPrioritizeOver returns true.
            if (i < i2 || !PreferenceKeys.shouldPrioritizeOver(generationalViewportHint2.hint, generationalViewportHint.hint, loadType)) {
                return generationalViewportHint;
            }
            return generationalViewportHint2;
        }
        // The current generation is newer, e.g. 3 against 2, so it wins without comparing hints.
        return generationalViewportHint2;
    }
}
