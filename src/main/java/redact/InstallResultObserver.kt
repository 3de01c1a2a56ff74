package redact

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import dev.redact.app.view.MainActivity

/** Starts Play's immediate update flow: Play's screen installs the update before the app goes on. */
class InstallResultObserver(private val activity: MainActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        activity.getUpdaterViewModel().updateType = AppUpdateType.IMMEDIATE
        activity.appUpdateHelper.startUpdateFlowForResult(info, activity.intentSenderLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    }
}
