/*
 * Hooks the activity pre-create callback so that each activity's window is handed to the
 * user-action strategy.
 */
package redact

import android.app.Activity
import android.os.Bundle

/**
 * Starts tracking user actions on an activity's window before the activity is created.
 */
class UserActionTrackingStrategyApi29(
    q: UserActionStrategyImpl,
) : ActivityLifecycleAdapter(), ActivityLifecycleStrategy {

    val q: UserActionStrategy = q

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Tracking starts before the superclass callback runs.
        q.trackWindow(activity, activity.window)
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    /**
     * Equality and hash depend only on the wrapped strategy, so two instances around equal
     * strategies count as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyApi29

        if (q != other.q) return false

        return true
    }

    override fun hashCode(): Int {
        return q.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($q)"
    }
}
