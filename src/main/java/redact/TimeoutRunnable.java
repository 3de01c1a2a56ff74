/*
 * Runs a timeout that JS scheduled, once it is due. run dispatches on kind: for kind 1 it calls
 * IPCBackgroundTimerModule.runTimeout with the held target and the timeout id.
 */
package redact;

import dev.redact.ipc.reactnative.module.IPCBackgroundTimerModule;

/**
 * Runs a timeout that JS scheduled; kind 1 is IPCBackgroundTimerModule's.
 */
public final class TimeoutRunnable implements Runnable {
    public final int id;
    public final int kind;
    public final Object target;

    public TimeoutRunnable(int id, int kind, Object target) {
        this.id = id;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any other kind returns without doing anything.
        switch (this.kind) {
            case 1:
                IPCBackgroundTimerModule.runTimeout((IPCBackgroundTimerModule) this.target, this.id);
                return;
        }
    }
}
