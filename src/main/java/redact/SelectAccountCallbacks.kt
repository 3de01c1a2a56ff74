package redact

import dev.redact.core.data.entity.model.AxeAuth

/** What the account picker's rows and buttons tell its view model. */
interface SelectAccountCallbacks {
    /** The picker is left without picking one of the listed accounts. */
    fun onDismissed()

    /** An account was picked. */
    fun onAuthSelected(auth: AxeAuth)

    /** An account is to be signed out. */
    fun onLogout(auth: AxeAuth)
}
