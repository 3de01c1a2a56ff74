/*
 * Reacts to a headless task's lifecycle. Start only logs, while finish marks the app initialized
 * before setting its reload-required state to true, so anything reacting to that change finds the
 * flag already set.
 */
package redact;

import dev.redact.app.RedactApp;

public final class HeadlessTaskListener implements HeadlessTaskEventListener {
   public final RedactApp app;

   public HeadlessTaskListener(RedactApp app) {
      super();
      this.app = app;
   }

   @Override
   public void onHeadlessJsTaskStart(int taskId) {
      AppLog.INSTANCE.log("IPCWorker Initialized");
   }

   @Override
   public void onHeadlessJsTaskFinish(int taskId) {
      this.app.setInitialized(true);
      this.app.getReloadRequiredState().setValue(Boolean.TRUE);
      AppLog.INSTANCE.log("IPCWorker promise resolved. But no one asked.");
   }
}
