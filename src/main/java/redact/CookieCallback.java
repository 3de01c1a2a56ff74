/*
 * Receives the boolean result of a cookie operation and logs it, with mode choosing the message.
 */
package redact;

import android.webkit.ValueCallback;

import dev.redact.axe.redaction.view.config.LoadingConfigFragment;

public final class CookieCallback implements ValueCallback<Boolean> {
    public final int mode;

    public CookieCallback (int mode) {
        this.mode = mode;
    }
    @Override
    public final void onReceiveValue(final Boolean value) {
        // Mode 0 logs the returned flag; every other mode logs a fixed message and ignores the
        // value.
        switch (mode) {
            case 0: {
                Boolean deleted = (Boolean) value;
                AppLog.instance.log("Deleted cookies? " + deleted);
                break;
            }
            default: {
                Boolean deleted = (Boolean) value;
                int i = LoadingConfigFragment.DEFAULT_POSITION;
                AppLog.instance.log("Removed all cookies");
                break;
            }
        }
    }
}
