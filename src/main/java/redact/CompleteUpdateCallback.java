/*
 * Finishes a pending task when the install service reports the outcome of completeUpdate. The base
 * class handles the bundle first; then the task succeeds with null, or fails with an
 * UpdateException that carries the error code.
 */
package redact;

import android.os.Bundle;

public final class CompleteUpdateCallback extends ResultCallback {
    public CompleteUpdateCallback(InstallManager installManager, CallbackStub subscription, TaskCompletionSource completer) {
        super(installManager, subscription, completer);
    }

    @Override
    public final void onComplete(Bundle bundle) {
        super.onComplete(bundle);
        // A missing "error.code" key reads as -2, so an absent code counts as a failure rather
        // than a success.
        int intValue = bundle.getInt("error.code", -2);
        TaskCompletionSource completer = this.completionSource;
        if (intValue != 0) {
            completer.setException(new UpdateException(bundle.getInt("error.code", -2)));
            return;
        }
        completer.setResult(null);
    }
}
