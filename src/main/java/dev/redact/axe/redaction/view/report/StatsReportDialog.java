/*
 * Shows the stats report for one session in a dialog. The session id comes from navigation args,
 * which ArgumentsProvider reads lazily, and the id is pushed into ReportViewModel once the view
 * exists; the view model then loads the report, session and setup for that id. The view model is
 * scoped to the dialog itself, because FragmentProvider returns the dialog as the store owner.
 * onCreateView must run before onViewCreated, since it assigns the binding that the click
 * listeners are attached to.
 */
package dev.redact.axe.redaction.view.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import redact.HiltStatsDialogBase;
import redact.ClickActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import redact.ViewClickListener2;
import redact.ReportFragmentBinding;
import redact.Preconditions;
import redact.StatsReportDialogArgs;
import redact.Intrinsics;
import redact.Reflection;

public final class StatsReportDialog extends HiltStatsDialogBase {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Arguments are parsed into StatsReportDialogArgs on the first getValue; a dialog opened
     * without arguments throws IllegalStateException at that point.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StatsReportDialogArgs.class), new ArgumentsProvider(this));
    public ReportFragmentBinding binding;
    public final Lazy viewModel;

    public StatsReportDialog() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One Lazy owner feeds the store, extras and factory suppliers below, so all three see the
        // same owner. NONE mode skips locking, so it relies on access from a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReportViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override
    public final int getTheme() {
        return dev.redact.app.R.style.Theme_Redact_Dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        ReportViewModel reportViewModel = (ReportViewModel) this.viewModel.getValue();
        String sessionId = ((StatsReportDialogArgs) this.args.getValue()).getSessionId();
        Intrinsics.checkNotNullExpressionValue("getSessionId(...)", sessionId);
        // Setting the id here starts the switchMap loads in ReportViewModel for this session.
        Preconditions.setIfChanged(reportViewModel.sessionIdData, sessionId);
        ReportFragmentBinding reportFragmentBinding = this.binding;
        // binding is assigned in onCreateView; if that did not run, this throws a named exception
        // instead of dereferencing null.
        if (reportFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        reportFragmentBinding.pauseButton.setOnClickListener(new ViewClickListener2(11, this));
        ReportFragmentBinding reportFragmentBinding2 = this.binding;
        if (reportFragmentBinding2 != null) {
            reportFragmentBinding2.continueButton.setOnClickListener(new ClickActionHandler(9, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        ReportFragmentBinding reportFragmentBinding = androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, dev.redact.app.R.layout.dialog_stats_report, viewGroup, false, null);
        // Fails here if inflation returned null, before binding is assigned.
        Intrinsics.checkNotNull(reportFragmentBinding);
        this.binding = reportFragmentBinding;
        reportFragmentBinding.setViewModel((ReportViewModel) this.viewModel.getValue());
        // Uses the view's lifecycle owner, so LiveData bindings stop updating when the view is
        // destroyed even if the dialog instance lives on.
        reportFragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        View view = reportFragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }
}
