/*
 * Turns a running-notification state into the scheduler service's foreground notification. When a
 * session is running, it builds an ongoing notification whose title names the target and whose
 * text reports progress or a message, and tapping it deep-links to the screen for the session's
 * mode. Otherwise it falls back to the service's own default notification. Either way it then
 * promotes the service to the foreground under a fixed id, so every call replaces the same
 * notification.
 */
package redact;

import android.util.Pair;

import kotlin.Unit;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import dev.redact.app.R;
import dev.redact.app.service.scheduler.SchedulerService;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactStatsReport;

public final class RedactingNotificationUpdater extends AbstractIdProvider implements FileCallback2 {

	public final SchedulerService service;

	public RedactingNotificationUpdater(SchedulerService service) {
		super(1);
		this.service = service;
	}

	@Override
	public final Object invoke(Object obj) {
		RunningNotificationState state = (RunningNotificationState) obj;
		SchedulerService service = this.service;
		service.getClass();
		Notification notification = null;
		if (state != null) {
			RunningSessionInfo running = state.running;
			if (running != null) {
				RedactSession session = running.session;
				String sessionId = session.getId();
				String title = service.getString(R.string.redact_running_service_title, running.target.getName());
				Intrinsics.checkExpression("getString(...)", title);
				RedactStatsReport stats = running.stats;
				String text;
				// Live counts show only while the session is unfinished and stats exist. For
				// example, 3 deletions yields the plural form for 3 followed by the formatted
				// duration, while a finished session or missing stats shows the state's message
				// instead.
				if (session.getFinishedAt() == null && stats != null) {
					text = service.getResources().getQuantityString(R.plurals.redact_running_service_completed_deleted_things_format, stats.getDeletedTotal(), Integer.valueOf(stats.getDeletedTotal()), DurationFormat.format(service, stats.getDuration()));
				} else {
					text = state.message;
				}
				NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "redacting_running_channel");
				builder.setSmallIcon(R.drawable.redact_logo_notification);
				builder.setOngoing(true);
				builder.setAutoCancel(false);
				builder.setContentTitle(title);
				builder.setContentText(text);
				int actionId;
				// Each of the three modes picks a destination in the home graph, and any other
				// mode throws ExecutorException before any notification is built.
				switch (running.config.getMode()) {
					case DRY_RUN:
						actionId = R.id.preview;
						break;
					case SELECT_AND_DELETE:
						actionId = R.id.select_delete;
						break;
					case DELETE:
						actionId = R.id.delete;
						break;
					default:
						throw new ExecutorException();
				}
				// Tapping the notification opens the home graph at the screen for the session's mode.
				NavDeepLinkBuilder deepLink = new NavDeepLinkBuilder(service);
				deepLink.setGraph(R.navigation.home_graph);
				deepLink.setDestination(actionId);
				deepLink.setArguments(BundleUtils.bundleOf(new Pair2<>("sessionId", sessionId)));
				builder.setContentIntent(deepLink.createPendingIntent());
				notification = builder.build();
			}
		}
		// This covers both a null state and a state with no running session.
		if (notification == null) {
			notification = service.createNotification();
		}
		// On API 34 and above, the start goes through ForegroundCompat instead of calling
		// startForeground directly, using the same id 100002.
		if (Build.VERSION.SDK_INT >= 34) {
			ForegroundCompat.start(service, 100002, notification);
		} else {
			service.startForeground(100002, notification);
		}
		return Unit.INSTANCE;
	}
}
