package redact

import dev.redact.app.view.MainActivity

/** The user asked for the downloaded update: Play installs it and restarts the app. */
class RequestEventObserver(private val activity: MainActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.appUpdateHelper.completeUpdate()
    }
}
