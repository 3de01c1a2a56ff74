package redact

import androidx.navigation.NavController

object ActionDispatcher {
    /** Follows the action from the current destination, with its arguments. */
    @JvmStatic
    fun navigate(navController: NavController, action: ActionArgs) {
        navController.navigate(action.getActionId(), action.toBundle())
    }
}
