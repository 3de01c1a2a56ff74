package redact

import dev.redact.app.R
import dev.redact.app.view.MainActivity

/** An update that failed: logged, and told to the user. */
class UpdateStatusObserver(private val activity: MainActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLog.error(error, "App update failed")
        activity.showSnack(activity.getString(R.string.redact_app_update_failed))
    }
}
