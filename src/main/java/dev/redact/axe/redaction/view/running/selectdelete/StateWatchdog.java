/*
 * Callback observed on the view model's stateWatchdogFlow. For each emitted Unit it writes one
 * fixed log line through AppLog. INSTANCE is the shared instance handed to
 * LiveDataObserverWrapper.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import redact.AbstractIdProvider;
import redact.AppLog;
import redact.FileCallback2;
import kotlin.Unit;

public final class StateWatchdog extends AbstractIdProvider implements FileCallback2 {
    public static final StateWatchdog INSTANCE = new StateWatchdog(1);

    public StateWatchdog( int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit)obj;
        AppLog.INSTANCE.log("State watchdog performed some actions");
        return Unit.INSTANCE;
    }
}
