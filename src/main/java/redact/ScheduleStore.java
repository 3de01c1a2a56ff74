/*
 * Storage contract for schedules keyed by scheduledId: an open check, insert, lookup and delete.
 */
package redact;

public interface ScheduleStore {
  boolean isOpen();

  void insertSchedule(String scheduledId, String name, long time, EntryPayload scalar);

  StoreEntry findSchedule(String scheduledId);

  boolean deleteSchedule(String scheduledId);
}
