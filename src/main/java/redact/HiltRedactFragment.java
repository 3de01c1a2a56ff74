/*
 * Base fragment that lazily creates a Hilt fragment component, wraps the fragment's context so
 * getContext and inflation see that component, and runs member injection once on first attach.
 * generatedComponent builds the manager with double-checked locking on a volatile field. Both
 * onAttach overloads build the context wrapper before injecting, and injectionDone stops a
 * repeated attach from injecting again.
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

import dev.redact.axe.redaction.view.options.RedactOptionsFragment;

public abstract class HiltRedactFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isContextAttached;

    @Override
    public final Object generatedComponent() {
        // The unlocked null test skips the lock once the manager exists, and the volatile field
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
        // With no host context this returns null, unless ensureContextWrapper recorded that the
        // get-context fix is disabled; then the cached wrapper is still returned after detach.
        if (super.getContext() == null && !this.isContextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built through Hilt.
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this check rejects that mismatch.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Attach can happen more than once, but injection must run only once.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        InjectionComponent component = (InjectionComponent) generatedComponent();
        // The cast fails fast if this base is extended by another fragment type.
        RedactOptionsFragment fragment = (RedactOptionsFragment) this;
        component.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        InjectionComponent component = (InjectionComponent) generatedComponent();
        // The cast fails fast if this base is extended by another fragment type.
        RedactOptionsFragment fragment = (RedactOptionsFragment) this;
        component.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper, so views inflated here can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once and cached; the fix flag is read from the same host context at that
            // moment.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
