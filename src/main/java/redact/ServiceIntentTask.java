/*
 * Runnable whose fields must be set by its creator before run. When the holder's JobServiceHandler
 * returns true from onStopJob for startId, it logs completion at verbose level and passes the
 * intent to handleIntent.
 */
package redact;

import android.content.Intent;

public final class ServiceIntentTask implements Runnable {

    public ServiceHolder serviceHolder;
    public int startId;
    public LogHelper statsLogger;
    public Intent intent;

    @Override
    public final void run() {
        ServiceHolder holder = this.serviceHolder;
        JobServiceHandler service = (JobServiceHandler) holder.service;
        int startId = this.startId;

        if (service.onStopJob(startId)) {
            statsLogger.verbose.log("Local AppMeasurementService processed last upload request. StartId", startId);
            holder.getLogger().verbose.log("Completed wakeful intent.");
            service.handleIntent(intent);
        }
    }
}
