/*
 * Relays each received broadcast to SchedulerService through an explicit intent carrying the same
 * extras. The service is started as a foreground service on API 26 and above and as a plain
 * service below, and start failures are logged rather than thrown.
 */
package dev.redact.app.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import dev.redact.app.service.scheduler.SchedulerService;

import redact.AppLog;
import redact.Intrinsics;

public final class SchedulerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("intent", intent);
        Intent forBackground = new Intent(context, SchedulerService.class);
        // Only the extras are copied; the incoming action and data are not carried over.
        forBackground.putExtras(intent);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // A service started this way must call startForeground promptly, or the platform
                // stops it with an error.
                ContextCompat.startForegroundService(context, forBackground);
            } else {
                context.startService(forBackground);
            }
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Device couldn't start foreground service");
        }
    }
}
