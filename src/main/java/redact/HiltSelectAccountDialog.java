/*
 * Hilt-style base for the select-account dialog fragment: it builds its dependency component
 * lazily, replaces the fragment's context with a wrapper tied to that component, and injects the
 * fragment once when it is attached. The wrapper is created on the first onAttach or getContext
 * call and reused afterwards. Both onAttach overloads share the injected flag, so injection is not
 * repeated. View model factories and layout inflaters are routed through Hilt helpers so objects
 * created from this fragment see the same component.
 */
package redact;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dev.redact.app.view.selectaccount.SelectAccountDialog;

public abstract class HiltSelectAccountDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is first made; while false, getContext
     * returns null whenever the fragment's own context is null.
     */
    public boolean wrapperEnabled;
    public boolean injected = false;

    /**
     * Builds the wrapper only when none exists, so repeated attaches keep the first wrapper and
     * its activity.
     */
    public final void initializeComponentContext() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock on the common path, and the
        // second check inside the lock stops two threads from each creating a manager.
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
        // Before the first attach the fragment's own context is null; then null is returned unless
        // the flag is set, in which case a wrapper is returned, built now if none exists.
        if (super.getContext() == null && !this.wrapperEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models can receive
        // injected dependencies.
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the lifecycle callback as handled without calling the super implementation.
        super.onAttach(activity);
        // A fragment re-attached to a new activity would still hold the old wrapper; the check
        // fails with this message when the stored wrapper's activity differs from the one passed
        // in.
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.fragmentContextWrapper;
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is shared with onAttach(Context), so injection happens once even if both
        // overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            SelectAccountDialogInjector injector = (SelectAccountDialogInjector) generatedComponent();
            SelectAccountDialog dialog = (SelectAccountDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SelectAccountDialogInjector injector = (SelectAccountDialogInjector) generatedComponent();
            SelectAccountDialog dialog = (SelectAccountDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware wrapper as its context, so views inflated for
        // this fragment can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
