/*
 * Data-access operations for stored work entries: insert, delete, lookup by id, tag or name, and
 * state, scheduling, attempt-count and output updates. It also queries running, scheduled,
 * eligible, dependent and completed work.
 */
package redact;

import android.annotation.SuppressLint;

import java.util.ArrayList;

@SuppressLint({"UnknownNullness"})
public interface WorkSpaceDao {
   void deleteById(String id);

   void insert(WorkEntry entry);

   ArrayList getEligibleForScheduling();

   ArrayList getAllScheduled();

   void markUnscheduled(String id);

   boolean hasUnfinishedWork();

   int markScheduled(String id, long time);

   ArrayList getDependents(String id);

   ArrayList getInputs(String id);

   ArrayList getCompletedBefore(long time);

   WorkState getState(String id);

   ArrayList getScheduledLimit(int limit);

   WorkEntry getById(String id);

   int incrementAttempts(String id);

   void setStartTime(String id, long time);

   ArrayList getByTag(String tag);

   ArrayList getByName(String name);

   int resetAttempts(String id);

   ArrayList getRunning();

   void setOutput(String id, androidx.work.Data data);

   int resetScheduledState();

   int setState(WorkState state, String id);
}
