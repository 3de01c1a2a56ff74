/*
 * Hilt base for a fragment that lazily builds a component manager, wraps the fragment's context,
 * and injects dependencies once on the first attach. Both onAttach overloads create the context
 * wrapper before injecting, and the injected flag stops a later attach from injecting again.
 * generatedComponent uses double-checked locking on componentLock with a volatile field, so
 * concurrent callers build only one manager. getContext and onGetLayoutInflater hand out contexts
 * wrapped by FragmentComponentManager instead of the raw base context.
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

import dev.redact.app.view.logdetails.LogDetailsFragment;

public abstract class HiltFragmentBase2 extends BaseFragment implements GeneratedComponentManager<Object> {
   public final Object componentLock;
   public volatile FragmentComponentManager componentManager;
   /**
    * True when the library's getContext fix is disabled; getContext then keeps returning the
    * wrapper even once the base context is null.
    */
   public boolean contextWrapperReady;
   public FragmentContextWrapper hiltContextWrapper;
   /**
    * Makes injection happen once per instance, although both onAttach overloads can run.
    */
   public boolean injected;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.hiltContextWrapper;
      // Once a wrapper exists it is tied to the first activity, so a later attach must come from
      // that same activity or this check throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent)this.generatedComponent();
         // fails unless this base belongs to a LogDetailsFragment
         LogDetailsFragment fragment = (LogDetailsFragment)this;
         component.inject();
      }
   }

   public HiltFragmentBase2() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureContextWrapper() {
      if (this.hiltContextWrapper == null) {
         // Built only once and reused on later attaches, which is why the Activity overload checks
         // that the activity still matches.
         this.hiltContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // The unsynchronized check avoids taking the lock after creation, and the volatile field
      // makes the fully built manager visible to other threads.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      Context context;
      // With no base context, for example before attach, this returns null unless the flag is set;
      // with the flag set after detach, the earlier wrapper is still returned.
      if (super.getContext() == null && !this.contextWrapperReady) {
         context = null;
      } else {
         this.ensureContextWrapper();
         context = this.hiltContextWrapper;
      }

      return context;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent)this.generatedComponent();
         // fails unless this base belongs to a LogDetailsFragment
         LogDetailsFragment fragment = (LogDetailsFragment)this;
         component.inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapped context so that views inflated for this fragment see
      // the wrapped context rather than the base one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
