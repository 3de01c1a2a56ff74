package dev.redact.app.view

import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import redact.Event

/**
 * Hears how an update that Play installs goes on: a downloaded update is ready to complete, a
 * canceled one is told to the user, a failed one reports its error.
 */
class InstallListener(private val viewModel: PlayCoreUpdaterViewModel) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> viewModel.completedEvent.setValue(Event(Unit))
            InstallStatus.CANCELED -> viewModel.notifyEvent.setValue(Event(Unit))
            InstallStatus.FAILED -> viewModel.updateStatusEvent.setValue(Event(InstallException(state.installErrorCode())))
        }
    }
}
