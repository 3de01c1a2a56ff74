/*
 * Coroutine body that logs a status message with a tag, picking the info, warn or error level from
 * the ordinal of the message type. create builds a new instance carrying the same message and tag,
 * and invoke builds one and immediately runs its invokeSuspend. invokeSuspend has no suspension
 * point: after logging it returns Unit.
 */
package redact;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import dev.redact.axe.redaction.data.entity.dto.event.EventData;

@DebugMetadata(c = "dev.redact.app.data.remote.UserEventHandle$onStatusMessage$1", f = "UserEventHandle.kt", l = {}, m = "invokeSuspend")
public final class StatusMessageLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventData.StatusMessage $message;
    public final String $tag;

    public StatusMessageLogger(EventData.StatusMessage statusMessage, String str, Continuation<? super StatusMessageLogger> continuation) {
        // Arity 2 matches the two-argument Function2 this lambda implements.
        super(2, (Continuation) continuation);
        this.$message = statusMessage;
        this.$tag = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StatusMessageLogger(this.$message, this.$tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusMessageLogger) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed value that holds a failure is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        EventData.StatusMessage statusMessage = this.$message;
        // Ordinals 0, 1 and 2 map to info, warn and error, and any other ordinal logs nothing; for
        // example, ordinal 1 with tag T logs "[status_message][T][WARN]: " followed by the message
        // text.
        int ordinal = statusMessage.getType().ordinal();
        String str = this.$tag;
        if (ordinal == 0) {
            AppLog.INSTANCE.info("[status_message][" + str + "][INFO]: " + statusMessage.getMsg());
        } else if (ordinal == 1) {
            AppLog.INSTANCE.warn("[status_message][" + str + "][WARN]: " + statusMessage.getMsg());
        } else if (ordinal == 2) {
            AppLog.INSTANCE.error("[status_message][" + str + "][ERROR]: " + statusMessage.getMsg());
        }
        return Unit.INSTANCE;
    }
}
