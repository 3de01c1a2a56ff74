// Stand-in for the monitoring SDK (not served): its gesture tracker, which records no gestures.
package redact

import android.app.Activity
import android.view.Window

/** Tracks no window: there are no gestures to record. */
class UserActionStrategyImpl : UserActionStrategy {
    override fun trackWindow(activity: Activity, window: Window?) {
    }
}
