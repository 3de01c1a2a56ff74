/*
 * Base for a Hilt-injected dialog fragment. It wraps the fragment's context in a Hilt context
 * wrapper, lazily builds one component manager per instance, and injects once on first attach.
 * onAttach creates the wrapper and triggers injection. getContext and onGetLayoutInflater hand out
 * the wrapped context, so inflated views and context lookups can reach the component. The
 * view-model factory is also routed through Hilt. The injected flag is shared by both onAttach
 * overloads, so injection happens at most once even when both run.
 */
package redact;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dev.redact.axe.redaction.view.schedule.ScheduleConfirmationDialog;

public abstract class HiltDialogBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully published
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public boolean useLegacyContext;
   public FragmentContextWrapper componentContext;

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         // Built once per instance from the host context. Later calls return early because the
         // field is already set.
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // The legacy flag is read from the host context at the same moment the wrapper is built,
         // and it is never recomputed.
         this.useLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once a manager exists, and the
      // inner check stops two racing threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no base context (the fragment is detached) and the legacy flag off, this returns
      // null. Otherwise it returns the wrapper, creating it first if needed.
      if (super.getContext() == null && !this.useLegacyContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // The wrapper keeps the first activity. Attaching later to a different activity fails the
      // state check, because the wrapper and the component would still point at the old one.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // The flag is set before injecting, so the other onAttach overload, which can run for the
      // same attach, does not inject a second time.
      if (!this.injected) {
         this.injected = true;
         DialogInjector injector = (DialogInjector) this.generatedComponent();
         // The cast fails fast if this base is used by another dialog type
         ScheduleConfirmationDialog dialog = (ScheduleConfirmationDialog) this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         DialogInjector injector = (DialogInjector) this.generatedComponent();
         // The cast fails fast if this base is used by another dialog type
         ScheduleConfirmationDialog dialog = (ScheduleConfirmationDialog) this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with the Hilt wrapper as its context, so views it inflates can
      // reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
