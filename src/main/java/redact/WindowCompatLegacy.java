package redact;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lets the window draw behind the system bars (false) or fit inside them (true), before API 30.
 */
public final class WindowCompatLegacy {
    private WindowCompatLegacy() {
    }

    public static void applyEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
