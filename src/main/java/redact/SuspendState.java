package redact;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker that a suspend function returns while it waits. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
