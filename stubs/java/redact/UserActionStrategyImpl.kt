// Stand-in for the monitoring SDK (not served): its gesture tracker, which records no gestures.
package redact

import android.app.Activity
import android.view.Window
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps each window that it is asked to track, in order, in trackedWindows. */
class UserActionStrategyImpl : UserActionStrategy {
    val trackedWindows: MutableList<Window> = CopyOnWriteArrayList()

    override fun trackWindow(activity: Activity, window: Window?) {
        if (window != null) trackedWindows.add(window)
    }
}
