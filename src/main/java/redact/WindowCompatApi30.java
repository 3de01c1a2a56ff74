package redact;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lets the window draw behind the system bars (false) or fit inside them (true), from API 30.
 */
public final class WindowCompatApi30 {
    private WindowCompatApi30() {
    }

    public static void applyEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
