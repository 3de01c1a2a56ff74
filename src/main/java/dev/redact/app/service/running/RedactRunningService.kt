/*
 * Keeps the process alive while a redacting session runs and reflects that session in a
 * notification. The first start command carrying both a session ID and an axe ID takes a partial
 * wake lock. It also observes that session from the repository, passing each update through
 * RunningServiceObserver to a ServiceStateUpdater built around this service.
 * showSessionNotification makes the service foreground with an ongoing notification while the
 * session runs. Once it has finished, a separate dismissible notification is posted instead.
 * Tapping either notification opens MainActivity at the screen that matches the setup's mode.
 */
package dev.redact.app.service.running

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleService
import androidx.navigation.NavDeepLinkBuilder
import dagger.hilt.android.AndroidEntryPoint
import dev.redact.app.R
import dev.redact.app.view.MainActivity
import dev.redact.core.data.entity.model.AxeMode
import dev.redact.core.data.entity.model.RedactSetup
import javax.inject.Inject
import redact.ForegroundCompat
import redact.RedactRepositoryHolder
import redact.ServiceStateUpdater

/**
 * Service that manages redacting session UI and make sure that app process is alive while
 * redacting session runs
 */
@AndroidEntryPoint(LifecycleService::class)
class RedactRunningService : Hilt_RedactRunningService() {

    /**
     * This is a plain public field. It stays null until the first valid start command acquires the
     * lock.
     */
    @JvmField
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Stops later start commands from taking a second wake lock or adding a second observer.
     */
    private var started: Boolean = false

    @Inject
    lateinit var sessionForNotification: RedactRepositoryHolder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val sessionId = intent?.getStringExtra("extra_redact_running_session")
        val axeId = intent?.getStringExtra("extra_redact_running_axe")
        // An intent that lacks either extra is ignored, and so is the null intent a sticky restart
        // delivers.
        if (!started && sessionId != null && axeId != null) {
            started = true
            val wakeLock = (getSystemService(POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Redact::RedactSession")
            // The lock is acquired without a timeout.
            wakeLock.acquire()
            this.wakeLock = wakeLock
            sessionForNotification.repository.observeSession(axeId, sessionId)
                .observe(this, RunningServiceObserver(ServiceStateUpdater(this)))
        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // then null, so the setup above is skipped.
        return START_STICKY
    }

    fun showSessionNotification(
        title: String,
        text: String,
        isFinished: Boolean,
        sessionId: String,
        setup: RedactSetup
    ) {
        // A finished session goes to a silent channel, while a running session uses the running
        // channel.
        val channelId = if (isFinished) {
            "redacting_completed_silent_channel"
        } else {
            "redacting_running_channel"
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.redact_logo_notification)
            .setOngoing(!isFinished)
            .setAutoCancel(isFinished)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(
                NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.home_graph)
                    .setDestination(
                        when (setup.mode) {
                            // Each AxeMode maps to its own screen, and the deep link passes
                            // sessionId as that screen's argument.
                            AxeMode.DRY_RUN -> {
                                R.id.preview
                            }
                            AxeMode.SELECT_AND_DELETE -> {
                                R.id.select_delete
                            }
                            AxeMode.DELETE -> {
                                R.id.delete
                            }
                        }
                    )
                    .setComponentName(MainActivity::class.java)
                    .setArguments(bundleOf("sessionId" to sessionId))
                    .createPendingIntent()
            )
            .build()
        // While running, the notification is shown under the fixed foreground ID, so each call
        // replaces it. When finished, it is posted under a separate ID and stays visible as a
        // normal notification. From Android 14, the foreground start goes through
        // ForegroundCompat.
        if (!isFinished) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.start(
                    service = this,
                    id = FOREGROUND_NOTIFICATION_ID,
                    notification = notification
                )
            } else {
                startForeground(
                    FOREGROUND_NOTIFICATION_ID,
                    notification,
                )
            }
        } else {
            ContextCompat.getSystemService(this, NotificationManager::class.java)?.notify(
                COMPLETED_NOTIFICATION_ID,
                notification
            )
        }
    }

    companion object {

        private const val INITIAL_VALUE = 0

        /**
         * These IDs differ from each other and from SchedulerService's 100002, so the
         * notifications never overwrite one another.
         */
        const val FOREGROUND_NOTIFICATION_ID = 100000

        const val COMPLETED_NOTIFICATION_ID = 100001

    }

}
