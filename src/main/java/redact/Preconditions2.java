package redact;

import com.bumptech.glide.util.Util;

/**
 * Thread checks (NetworkRunnable), handed on to Glide's.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkMainThread() {
        Util.assertMainThread();
    }
}
