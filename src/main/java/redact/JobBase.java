package redact;

/**
 * A job's state, as BaseCoroutine reports it to the copies that read it.
 */
public abstract class JobBase {
    /** The state of a job that is finishing: cancelling, or completing with children still to wait for. */
    public static final class FinishingState {
        private final boolean cancelling;

        public FinishingState(boolean cancelling) {
            this.cancelling = cancelling;
        }

        public boolean isCancelling() {
            return cancelling;
        }
    }
}
