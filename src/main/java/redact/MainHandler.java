package redact;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the looper that it is given.
 */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
