package redact;

import kotlinx.coroutines.JobSupport;

/**
 * kotlinx's job state machine under the member names that its coroutine subclass (j) calls and
 * overrides; the members that kotlinx keeps module-internal hand on to them.
 */
public abstract class BaseJob extends JobSupport {

    public BaseJob(boolean active) {
        super(active);
    }

    public final Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    /** Runs once the coroutine's own body has completed it. */
    protected void afterResume(Object state) {
        afterCompletion(state);
    }

    public void handleOnCompletionException(Throwable exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    @Override
    public void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        handleOnCompletionException(exception);
    }

    public String nameString() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return nameString();
    }
}
