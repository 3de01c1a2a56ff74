/*
 * Turns each RunningState into the running service's notification and stops the service once a
 * session is done. While the session has no finish time, or the axe still reports running, it
 * shows a running notification with the axe name and status line. Otherwise it shows a completed
 * or failed notification that summarizes the stats report, or a loading text while the report is
 * missing. Once the report exists, the session has finished and the axe has stopped, it leaves the
 * foreground, stops the service and releases its wake lock if held. States without a snapshot
 * change nothing.
 */
package redact;

import android.os.PowerManager;

import androidx.core.app.ServiceCompat;

import dev.redact.app.R;
import dev.redact.app.service.running.RedactRunningService;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.ipc.AxeState;

import kotlin.Unit;

public final class ServiceStateUpdater extends AbstractIdProvider implements FileCallback2 {

  public final RedactRunningService service;

  public ServiceStateUpdater(RedactRunningService redactRunningService) {
    super(1);
    this.service = redactRunningService;
  }

  @Override
  public final Object invoke(Object obj) {
    String completedTitle;
    String completedText;
    RunningState state = (RunningState) obj;
    // A null state throws here.
    Intrinsics.checkNotNull(state);
    RedactRunningService redactRunningService = this.service;
    SessionSnapshot snapshot = state.snapshot;
    if (snapshot != null) {
      RedactSession session = snapshot.session;
      Axe axe = snapshot.axe;
      RedactStatsReport redactStatsReport = snapshot.report;
      // A session with a finish time still shows as running while axeState reports running.
      if (session.getFinishedAt() == null || state.axeState.isRunning()) {
        String runningTitle = redactRunningService.getString(R.string.redact_running_service_title, axe.getName());
        Intrinsics.checkNotNullExpressionValue("getString(...)", runningTitle);
        String statusLine = state.statusLine;
        // Falls back to a generic string until a status line is known.
        if (statusLine == null) {
          statusLine = redactRunningService.getString(R.string.redact_running_service_not_status_line);
          Intrinsics.checkNotNullExpressionValue("getString(...)", statusLine);
        }
        redactRunningService.showSessionNotification(runningTitle, statusLine, false, session.getId(), snapshot.settings);
      } else {
        // getQuantityString picks the plural form by getDeletedTotal, and the same total fills the
        // count placeholder, followed by the formatted duration. For example, in English a total
        // of 1 selects the singular form.
        if (redactStatsReport != null) {
          // Dry runs use the previewed wording; other modes use the deleted wording.
          if (snapshot.settings.getMode() == AxeMode.DRY_RUN) {
            completedText =
                    redactRunningService.getResources().getQuantityString(R.plurals.redact_running_service_completed_previewed_things_format,
                    redactStatsReport.getDeletedTotal(), Integer.valueOf(redactStatsReport.getDeletedTotal()),
                    DurationFormat.format(redactRunningService, redactStatsReport.getDuration()));
          } else {
            completedText =
                    redactRunningService.getResources().getQuantityString(R.plurals.redact_running_service_completed_deleted_things_format,
                    redactStatsReport.getDeletedTotal(), Integer.valueOf(redactStatsReport.getDeletedTotal()),
                    DurationFormat.format(redactRunningService, redactStatsReport.getDuration()));
          }
          Intrinsics.checkNotNull(completedText);
        } else {
          // The report is not available yet, so a loading subtitle is shown; the stop step below
          // also waits for the report.
          completedText = redactRunningService.getString(R.string.redact_running_service_completed_subtitle_loading);
          Intrinsics.checkNotNull(completedText);
        }
        // Only FAILED gets the failure title; every other finished state uses the completed title.
        if (AxeState.FAILED == state.axeState) {
          completedTitle = redactRunningService.getString(R.string.redact_running_service_failed_title, axe.getName());
        } else {
          completedTitle = redactRunningService.getString(R.string.redact_running_service_completed_title, axe.getName());
        }
        Intrinsics.checkNotNull(completedTitle);
        redactRunningService.showSessionNotification(completedTitle, completedText, true, session.getId(), snapshot.settings);
      }
      // Uses the same finished condition as the completed branch, plus a non-null report.
      if (redactStatsReport != null && session.getFinishedAt() != null && !state.axeState.isRunning()) {
        // Leaves the foreground state and removes its notification, then stops the service.
        ServiceCompat.stopForeground(redactRunningService, ServiceCompat.STOP_FOREGROUND_REMOVE);
        redactRunningService.stopSelf();
        // wakeLock is a late-initialized property: if it was never set, this throws
        // UninitializedPropertyAccessException, and a set but unheld lock is left alone.
        PowerManager.WakeLock wakeLock = redactRunningService.wakeLock;
        if (wakeLock != null) {
          if (wakeLock.isHeld()) {
            PowerManager.WakeLock wakeLock2 = redactRunningService.wakeLock;
            if (wakeLock2 != null) {
              wakeLock2.release();
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
              throw null;
            }
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
          throw null;
        }
      }
    }
    return Unit.INSTANCE;
  }
}
