package redact

import android.app.Activity
import android.view.Window

/** How the monitoring SDK tracks the user's actions on a window. */
interface UserActionStrategy {
    fun trackWindow(activity: Activity, window: Window?)
}
