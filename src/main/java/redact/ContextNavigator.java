/*
 * Final NavHostController subclass built from a Context that adds no behavior of its own.
 */
package redact;

import android.content.Context;

public final class ContextNavigator extends androidx.navigation.NavHostController {
    public ContextNavigator(Context context) {
        super(context);
    }
}
