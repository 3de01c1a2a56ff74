/*
 * Hilt-style injection base for settings fragments: on attach it wraps the host context, builds
 * the fragment component and injects, and getContext, the layout inflater and the default
 * ViewModel factory all go through that component. The component manager is created lazily under
 * double-checked locking. Either onAttach overload or getContext builds the context wrapper on
 * first need. The injected flag limits injection to a single run, however many times attach is
 * called.
 */
package redact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dev.redact.settings.view.background.BackgroundSettingsFragment;

public abstract class BaseSettingsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the fix-disabled check; when true, getContext keeps returning the wrapper even
     * after the real context is gone.
     */
    public boolean hiltContextReady;
    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager = null;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsComponent settingsComponent = (SettingsComponent) generatedComponent();
            BackgroundSettingsFragment fragment = (BackgroundSettingsFragment) this;
            settingsComponent.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContextWrapper;
        // Re-attaching to a different activity fails this check, because the wrapper captured at
        // first attach still points at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsComponent settingsComponent = (SettingsComponent) generatedComponent();
            BackgroundSettingsFragment fragment = (BackgroundSettingsFragment) this;
            settingsComponent.inject();
        }
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and later calls reuse it, so the base context is
        // captured once.
        if (hiltContextWrapper == null) {
            Context base = super.getContext();
            hiltContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached the base context is null, and without the flag null is
        // returned instead of a stale wrapper.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context wraps the inflater, so views it inflates can also reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
