package dev.redact.app.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.internal.GeneratedComponentManager
import redact.AppComponent

/**
 * What Hilt generates as RescheduleAlarmReceiver's base: onReceive injects the receiver from the
 * application's component.
 */
abstract class Hilt_RescheduleAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent).inject(this as RescheduleAlarmReceiver)
    }
}
