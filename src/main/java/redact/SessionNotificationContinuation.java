/*
 * Suspend-function body that combines a Session, a session id and an AxeState into a
 * SessionNotification. apply receives those three values plus a continuation, copies them into a
 * fresh instance and runs invokeSuspend directly. The body has no suspension point, so the result
 * is produced immediately.
 */
package redact;

import kotlin.Unit;

import dev.redact.ipc.AxeState;

@DebugMetadata(c = "dev.redact.axe.redaction.domain.repository.SessionRepositoryImpl$getSessionForNotification$1", f = "SessionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SessionNotificationContinuation extends SuspendBlock implements QuadFunction {

  public Session session;
  public String sessionId;
  public AxeState state;


  public SessionNotificationContinuation(int arity, Continuation completion) {
    super(arity, completion);
  }

  @Override
  public final Object apply(Object first, Object second, Object third, Object fourth) {
    Session session = (Session) first;
    String sessionId = (String) second;
    AxeState state = (AxeState) third;
    Continuation completion = (Continuation) fourth;
    // A fresh instance per call keeps each invocation's values separate; 4 is the arity, counting
    // the continuation.
    SessionNotificationContinuation c = new SessionNotificationContinuation(4, completion);
    c.session = session;
    c.sessionId = sessionId;
    c.state = state;
    return c.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the incoming result carries a failure; otherwise that value is ignored.
    ResultKt.throwOnFailure($result);
    Session session = this.session;
    String sessionId = this.sessionId;
    AxeState state = this.state;
    return new SessionNotification(session, sessionId, state);
  }
}
