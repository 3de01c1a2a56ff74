package redact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.redact.settings.view.background.BackgroundSettingsFragment;

public abstract class BaseSettingsFragment extends BaseFragment implements ComponentSource {
    public boolean hiltContextReady;
    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile ComponentHolder2 componentManager = null;

    @Override
    public final void s(Context context) {
        super.s(context);
        ensureContextWrapper();
        // The injected flag makes injection happen once across both attach paths.
        if (!injected) {
            injected = true;
            SettingsComponent settingsComponent = (SettingsComponent) generatedComponent();
            // Any subclass reaching this point must be a BackgroundSettingsFragment, or the cast
            // throws ClassCastException.
            BackgroundSettingsFragment fragment = (BackgroundSettingsFragment) this;
            settingsComponent.inject();
        }
    }

    @Override
    public final void r(Activity activity) {
        this.T = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContextWrapper;
        // A re-attach must wrap the same activity as before. A retained fragment attached to a new
        // activity fails this check.
        InternalUtils.checkState(contextWrapper == null || ComponentHolder2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsComponent settingsComponent = (SettingsComponent) generatedComponent();
            BackgroundSettingsFragment fragment = (BackgroundSettingsFragment) this;
            settingsComponent.inject();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once and reused for the fragment's lifetime.
        if (hiltContextWrapper == null) {
            Context base = super.f();
            hiltContextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
            hiltContextReady = ContextCheck.isEnabled(super.f());
        }
    }

    @Override
    public final Context f() {
        // Returns null only when there is no base context and hiltContextReady is false.
        if (super.f() == null && !hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater y(Bundle bundle) {
        LayoutInflater inflater = super.y(bundle);
        // The inflater is cloned with the component wrapper so inflated views see it as their
        // context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures only one ComponentHolder2 is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
