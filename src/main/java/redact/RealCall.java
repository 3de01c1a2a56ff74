package redact;

/** A call that hands its response to a Callback on the callback executor. */
public final class RealCall {
    private RealCall() {
    }

    /** The delivering side of a call; cancelable is the call that was made. */
    public static final class AsyncCall {
        public final retrofit2.Call<?> cancelable;

        public AsyncCall(retrofit2.Call<?> cancelable) {
            this.cancelable = cancelable;
        }

        /** Delivers one response of its outer call. */
        public static final class Task {
            public final AsyncCall outer;

            public Task(AsyncCall outer) {
                this.outer = outer;
            }
        }
    }
}
