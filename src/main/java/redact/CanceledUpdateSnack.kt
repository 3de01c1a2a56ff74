/*
 * Shows a snackbar with the update-canceled message on the given activity whenever it is invoked.
 */
package redact

import dev.redact.app.R
import dev.redact.app.view.MainActivity

class CanceledUpdateSnack(private val activity: MainActivity) : (kotlin.Unit) -> kotlin.Unit {
    override fun invoke(it: kotlin.Unit) {
        activity.showSnack(
            activity.getString(R.string.redact_app_update_user_canceled)
        )
    }
}
