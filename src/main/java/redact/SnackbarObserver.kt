package redact

import dev.redact.app.R
import dev.redact.app.view.MainActivity

/** The update check found nothing to install now: told to the user. */
class SnackbarObserver(private val activity: MainActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.showSnack(activity.getString(R.string.redact_app_update_unavailable))
    }
}
