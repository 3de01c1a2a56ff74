package redact

import android.view.View
import androidx.lifecycle.viewModelScope
import dev.redact.axe.redaction.view.startdialog.StartRedactDialog
import dev.redact.axe.redaction.view.startdialog.StartRedactViewModel
import kotlinx.coroutines.launch

/**
 * The start dialog's buttons: 0 asks JS to start the axe (with the archiver setting, as the
 * scheduler does) and hands the session id JS answers to the dialog; 1 closes the dialog.
 */
class DialogClickListener(private val dialog: StartRedactDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val model = dialog.viewModel.value as StartRedactViewModel
                val axeId = dialog.getArgs().getAxeId()
                model.viewModelScope.launch {
                    val started = model.repository.startAxe(axeId, model.settings.suspendingState())
                    val sessionId = started.sessionId
                    if (started.invoke.ok && sessionId != null) {
                        model.errorsState.value = sessionId
                    }
                }
            }
            else -> dialog.dismiss()
        }
    }
}
