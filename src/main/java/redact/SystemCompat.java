/*
 * Static wrappers that call two newer Android platform methods directly, on the ActivityManager
 * and WindowInsetsController passed in.
 */
package redact;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public final class SystemCompat {
    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package name, pid 0 and a maximum of 0 ask for the calling package's exit records
        // across all its processes, with no limit on the count.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setAppearance(WindowInsetsController wic, int appearance) {
        // The mask limits which appearance bits the call may change; bits outside it keep their
        // current values.
        wic.setSystemBarsAppearance(appearance, 24);
    }
}
