/*
 * Contract for starting a job, handling an Intent, and stopping a job by its id with a boolean
 * result.
 */
package redact;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {
  void startJob(JobParameters params);
  void handleIntent(Intent intent);
  boolean onStopJob(int jobId);
}
