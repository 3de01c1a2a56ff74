/*
 * Checks Play Core for an app update when the observed lifecycle starts or resumes, and turns each
 * outcome into an Event posted on one of several LiveData streams for the UI to act on. The host
 * must add this ViewModel as a lifecycle observer, or onStart and onResume never run. The install
 * listener is registered in init and removed in onCleared, so it lives exactly as long as the
 * ViewModel. The public updateType and the remote-config delay check decide which stream each
 * outcome reaches.
 */
package dev.redact.app.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData as ObservableData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo as AppUpdateInfoResult
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.installStatus
import com.google.android.play.core.ktx.requestAppUpdateInfo as awaitAppUpdateInfo
import com.google.android.play.core.ktx.updatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import redact.Event

class PlayCoreUpdaterViewModel(
    private val appUpdateManager: AppUpdateManager,
    private val remoteConfig: RemoteConfig
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Read again on every onStart and onResume, so changing it affects the next check.
     */
    var updateType: Int = AppUpdateType.FLEXIBLE

    /**
     * Receives this ViewModel, which registers it in init and unregisters it in onCleared.
     */
    private val installListener: InstallStateUpdatedListener = InstallListener(this)

    private val mutableRequestEvent = ObservableData<Event<Unit>>()

    val requestEvent: ObservableData<Event<Unit>>
        get() = mutableRequestEvent

    private val mutableCompletedEvent = ObservableData<Event<Unit>>()

    val completedEvent: ObservableData<Event<Unit>>
        get() = mutableCompletedEvent

    private val mutableNotifyEvent = ObservableData<Event<Unit>>()

    val notifyEvent: ObservableData<Event<Unit>>
        get() = mutableNotifyEvent

    private val mutableInstallResult = ObservableData<Event<AppUpdateInfoResult>>()

    val installResult: ObservableData<Event<AppUpdateInfoResult>>
        get() = mutableInstallResult

    private val mutableFlexibleResult = ObservableData<Event<AppUpdateInfoResult>>()

    val flexibleResult: ObservableData<Event<AppUpdateInfoResult>>
        get() = mutableFlexibleResult

    private val mutableSnackbarEvent = ObservableData<Event<Unit>>()

    val snackbarEvent: ObservableData<Event<Unit>>
        get() = mutableSnackbarEvent

    val updateStatusEvent = ObservableData<Event<Throwable>>()


    init {
        // Registering here rather than in onStart keeps a single registration across repeated
        // start and stop cycles.
        appUpdateManager.registerListener(installListener)
    }

    override fun onCleared() {
        appUpdateManager.unregisterListener(installListener)
    }


    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            try {
                // Suspends until Play Core returns the info; any failure falls through to the
                // catch below.
                val info = appUpdateManager.awaitAppUpdateInfo()
                if (info.installStatus == InstallStatus.DOWNLOADED) {
                    if (updateType == AppUpdateType.FLEXIBLE) {
                        mutableCompletedEvent.setValue(Event(Unit))
                    } else {
                        viewModelScope.launch {
                            monitorFlexibleInstall()
                        }
                    }
                } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    handleUpdateInfo(info)
                } else if (info.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE &&
                    backgroundDurationCheck()
                ) {
                    mutableSnackbarEvent.setValue(Event(Unit))
                }
            } catch (e: Throwable) {
                // When the query fails, the snackbar is still shown if the delay check passes, the
                // same as when no update is available.
                if (backgroundDurationCheck()) {
                    mutableSnackbarEvent.setValue(Event(Unit))
                }
            }
        }
    }

    private fun handleUpdateInfo(info: AppUpdateInfoResult) {
        val delayElapsed = backgroundDurationCheck()
        val hasImmediateIntent = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        // A missing priority becomes -1, so it never counts; only values of 6 and above pass, and
        // 5 does not.
        val isPriority = (info.updatePriority ?: -1) > 5
        val hasFlexibleIntent = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))

        // The first matching branch wins. With the delay passing, priority is ignored: immediate
        // allowed gives installResult, otherwise snackbar. With the delay failing, priority 6 with
        // flexible allowed gives flexibleResult. If no branch matches, no event is posted.
        when {
            delayElapsed && hasImmediateIntent -> mutableInstallResult.setValue(Event(info))
            delayElapsed && !hasImmediateIntent -> mutableSnackbarEvent.setValue(Event(Unit))
            isPriority && hasFlexibleIntent -> mutableFlexibleResult.setValue(Event(info))
            isPriority && hasImmediateIntent -> mutableInstallResult.setValue(Event(info))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            try {
                val info = appUpdateManager.awaitAppUpdateInfo()
                // Only immediate mode reacts on resume; in flexible mode this check emits nothing.
                when {
                    updateType == AppUpdateType.IMMEDIATE &&
                            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        // Re-posts the info on installResult when Play Core reports an update in
                        // progress.
                        mutableInstallResult.setValue(Event(info))
                    }
                    updateType == AppUpdateType.IMMEDIATE &&
                            info.installStatus == InstallStatus.DOWNLOADED -> mutableCompletedEvent.setValue(Event(Unit))
                }
            } catch (e: Throwable) {
                // failures are ignored here
            }
        }
    }

    /**
     * @return whether the remote config value is above the threshold.
     */
    private fun backgroundDurationCheck() : Boolean {
        // The comparison is strict: a delay of 1000 returns true, while 964 returns false.
        return remoteConfig.delay() > 964L
    }

    private fun CoroutineScope.monitorFlexibleInstall() {
    }

}
