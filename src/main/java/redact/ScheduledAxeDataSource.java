/*
 * Declares storage operations for scheduled axes and their runs: creating, updating, enabling and
 * deleting schedules; saving, updating and deleting runs; and observing schedules. Methods whose
 * last parameter is a kotlin Continuation use the suspend-function calling form, returning either
 * the result or a suspension marker. The DataStream and ScheduledStatusFlow getters return their
 * observable objects directly, and hasActiveRuns answers synchronously.
 */
package redact;

import kotlin.coroutines.Continuation;

import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum;
import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.entity.model.ScheduledAxeRun;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.LinkedHashMap;
import java.util.List;

public interface ScheduledAxeDataSource {
  Object scheduleRun(String scheduledExecuteId, LocalDateTime stateDate, RunContinuation continuation);

  DataStream<ScheduledAxeWithSetup> observeStatus(String axeId);

  /**
   * Unlike its neighbours, this takes no continuation parameter, yet it still returns Object.
   */
  Object updateSettings(String axeId, AxeUpdate axe);

  Object deleteSchedule(String scheduledExecuteId, Continuation<? super UnitValue> continuation);

  Object createSchedule(String scheduledExecuteId, String axeId, int seconds, LocalTime time, ScheduleScalar frequency, boolean enabled, Continuation<? super UnitValue> continuation);

  Object saveRun(ScheduledAxeRun run, RunContinuation continuation);

  boolean hasActiveRuns();

  /**
   * platform is a raw LinkedHashMap, so its key and value types are not checked by the compiler
   * here.
   */
  Object updateSchedule(String scheduledExecuteId, int seconds, ScheduleScalar frequency, LocalTime time, String settingsId, LinkedHashMap platform, Continuation continuation);

  Object updateExecuteStatus(String runId, ScheduledExecuteStatusEnum status, Continuation<? super UnitValue> continuation);

  Object setEnabled(String scheduledExecuteId, boolean enabled, Continuation<? super UnitValue> steps);

  ScheduledStatusFlow getSchedule(String scheduledExecuteId);

  DataStream<List<ScheduledAxe>> observeSchedules(String axeId);

  Object getAllSchedules(Continuation<? super List<ScheduledAxe>> continuation);

  Object deleteRun(String runId, RunContinuation steps);
}
