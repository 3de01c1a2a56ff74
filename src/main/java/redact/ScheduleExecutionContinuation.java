/*
 * Suspension state for SchedulerRepositoryImpl.scheduleExecution. The fields keep that method's
 * locals and resume label between its suspension points, and invokeSuspend re-enters the method
 * with this object as its continuation.
 */
package redact;

import kotlin.coroutines.Continuation;

import dev.redact.core.data.entity.model.ScheduleScalar;

import java.time.LocalTime;
import java.util.Map;

@nf0(c = "dev.redact.axe.redaction.domain.repository.SchedulerRepositoryImpl", f = "SchedulerRepositoryImpl.kt", l = {50, 68}, m = "scheduleExecution")
public final class ScheduleExecutionContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public SchedulerRepositoryImpl repository;
    public Object request;
    public ScheduleScalar scalar;
    public LocalTime time;
    public String axeId;
    public Map parameters;
    public int index;
    public final SchedulerRepositoryImpl owner;

    public ScheduleExecutionContinuation(SchedulerRepositoryImpl owner, Continuation<? super ScheduleExecutionContinuation> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, the sign bit marks a resumed call.
        // scheduleExecution then works from this object's saved state rather than from the null
        // and zero placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.scheduleExecution(null, 0, null, null, null, null, this);
    }
}
