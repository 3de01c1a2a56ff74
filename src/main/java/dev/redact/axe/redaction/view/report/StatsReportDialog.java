package dev.redact.axe.redaction.view.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t;

import redact.ClickActionHandler;
import redact.DataBindingDefaults;
import redact.HiltStatsDialogBase;
import redact.LazyHolder;
import redact.LazyMode;
import redact.LazyValue;
import redact.OnClickAction;
import redact.ReportFragmentBinding;
import redact.CoroutineUtils;
import redact.Preconditions;
import redact.StatsReportDialogArgs;
import redact.ViewModelDelegates;
import redact.Intrinsics;
import redact.d13;

public final class StatsReportDialog extends HiltStatsDialogBase {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Arguments are read through ArgumentsProvider, which throws if the dialog was created without
     * arguments.
     */
    public final LazyValue args = new LazyValue(d13.a(StatsReportDialogArgs.class), new ArgumentsProvider(this));
    public ReportFragmentBinding binding;
    public final t viewModel;

    public StatsReportDialog() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner lookup is deferred through suppliers, so the constructor never touches the
        // fragment's store. One holder feeds store, extras and factory, so all three come from the
        // same owner, this dialog.
        LazyHolder lazy = CoroutineUtils.createCoroutine(LazyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, d13.a(ReportViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override
    public final int getTheme() {
        return dev.redact.app.R.style.Theme_Redact_Dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f("view", view);
        ReportViewModel reportViewModel = (ReportViewModel) this.viewModel.getValue();
        String sessionId = ((StatsReportDialogArgs) this.args.getValue()).getSessionId();
        Intrinsics.e("getSessionId(...)", sessionId);
        // Setting the id is what starts the three loaders in ReportViewModel. It runs after
        // onCreateView has already bound the view model to the layout.
        Preconditions.setIfChanged(reportViewModel.sessionIdData, sessionId);
        ReportFragmentBinding reportFragmentBinding = this.binding;
        if (reportFragmentBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        reportFragmentBinding.pauseButton.setOnClickListener(new OnClickAction(11, this));
        ReportFragmentBinding reportFragmentBinding2 = this.binding;
        if (reportFragmentBinding2 != null) {
            reportFragmentBinding2.continueButton.setOnClickListener(new ClickActionHandler(9, this));
        } else {
            Intrinsics.l("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f("inflater", layoutInflater);
        int i = ReportFragmentBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingDefaults.mapper;
        // binding is assigned here. onViewCreated runs after this method and reads it.
        ReportFragmentBinding reportFragmentBinding = (ReportFragmentBinding) ViewDataBinding.f(layoutInflater, dev.redact.app.R.layout.dialog_stats_report, viewGroup, false, null);
        Intrinsics.c(reportFragmentBinding);
        this.binding = reportFragmentBinding;
        reportFragmentBinding.setViewModel((ReportViewModel) this.viewModel.getValue());
        // Without a lifecycle owner, data binding does not observe the LiveData values the layout
        // reads.
        reportFragmentBinding.setLifecycleOwner(j());
        View view = reportFragmentBinding.getRoot();
        Intrinsics.e("getRoot(...)", view);
        return view;
    }
}
