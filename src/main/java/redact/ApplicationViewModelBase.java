/*
 * Application-scoped view model base that makes onCleared and onStop final no-ops that subclasses
 * cannot override.
 */
package redact;

import android.app.Application;

public abstract class ApplicationViewModelBase extends AppViewModel {
   public ApplicationViewModelBase(Application application) {
      super(application);
   }

   @Override
   public final void onCleared() {
   }

   @Override
   public final void onStop() {
   }
}
