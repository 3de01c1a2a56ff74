/*
 * Completion callback that posts work to the React Native UI thread through UiThreadUtil. On
 * completion it posts an empty runnable, so the only effect is a queued no-op on that thread.
 */
package redact;

import com.facebook.react.bridge.UiThreadUtil;

public final class UiThreadCallback implements CompletionCallback {

    @Override
    public final void onCompleted() {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // nothing to do on the UI thread
            }
        });
    }

    @Override
    public final void onFailed(final String message) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                throw new NullPointerException();
            }
        });
    }
}
