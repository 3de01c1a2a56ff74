/*
 * Base dialog fragment that wires Hilt injection into StatsReportDialog. On attach it wraps the
 * host context in a component context and injects the dialog once, guarded by componentInjected.
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views
 * see the Hilt component. generatedComponent builds one FragmentComponentManager per fragment
 * lazily, using double-checked locking.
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

import dev.redact.axe.redaction.view.report.StatsReportDialog;

public abstract class HiltStatsDialogBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by initComponentContext from the host context; it stays null until the first
     * attach or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Cached result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Ensures injection runs once even if both onAttach overloads are called for the same attach.
     */
    public boolean componentInjected = false;

    public HiltStatsDialogBase() {
    }
    public HiltStatsDialogBase(int contentLayoutId) {
        super(contentLayoutId);
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper =
                componentContextWrapper;
        // The wrapper is created once and never replaced, so reattaching to a different activity
        // would leave it tied to the old one; this check fails in that case.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;

            StatsReportDialog_GeneratedInjector injector =
                    (StatsReportDialog_GeneratedInjector) this.generatedComponent();
            // the cast fails if this is not a StatsReportDialog
            StatsReportDialog dialog = (StatsReportDialog) this;

            // Runs after super.onAttach and initComponentContext, so the host context and wrapper
            // exist before the component is used.
            injector.injectDialogFragment();

        }
    }

    /**
     * Creates the component context wrapper on first use.
     */
    public final void initComponentContext() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            // Built once from the host context; later attaches reuse it, which is why onAttach
            // checks that it still belongs to the current activity.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;

            StatsReportDialog_GeneratedInjector injector =
                    (StatsReportDialog_GeneratedInjector) this.generatedComponent();
            // the cast fails if this is not a StatsReportDialog
            StatsReportDialog dialog = (StatsReportDialog) this;

            injector.injectDialogFragment();

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper, so views inflated for this dialog
        // resolve their context through the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, null is returned instead of a wrapper
        // around a context that has gone.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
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
