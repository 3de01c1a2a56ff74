/*
 * A job that attaches to its parent and decides once, during construction, whether it counts as
 * completed. It is completed if any ancestor reached through ChildLink parent handles reports
 * isCompleted. The answer is fixed in a final field, and isImmediate always returns true.
 */
package redact;

public class ResolvedJob extends JobBase implements Completer {
   public final boolean completed;

   public ResolvedJob(CoroutineJob parent) {
      super(true);
      this.initParent(parent);
      Object handle = parentHandleUpdater.get(this);
      ChildLink link;
      if (handle instanceof ChildLink) {
         link = (ChildLink)handle;
      } else {
         link = null;
      }

      // Walks up the parent chain until a job reports isCompleted()
      boolean result = false;
      if (link != null) {
         JobBase job = link.getJob();

         while(true) {
            if (job.isCompleted()) {
               result = true;
               break;
            }

            Object nextHandle = parentHandleUpdater.get(job);
            ChildLink nextLink;
            if (nextHandle instanceof ChildLink) {
               nextLink = (ChildLink)nextHandle;
            } else {
               nextLink = null;
            }

            // A parent handle that is not a ChildLink ends the walk and leaves the result false.
            if (nextLink == null) {
               break;
            }

            job = nextLink.getJob();
         }
      }

      this.completed = result;
   }

   @Override
   public boolean isCompleted() {
      return this.completed;
   }

   @Override
   public boolean isImmediate() {
      return true;
   }
}
