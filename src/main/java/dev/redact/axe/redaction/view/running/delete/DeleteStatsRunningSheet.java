package dev.redact.axe.redaction.view.running.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t;

import redact.CoroutineUtils;
import redact.DataBindingDefaults;
import redact.DeleteStatsRunningSheetBase;
import redact.LazyHolder;
import redact.LazyMode;
import redact.StatsRunningBinding;
import redact.ViewModelDelegates;
import redact.Intrinsics;
import redact.d13;

/**
 * Unlike the report dialog, the store owner here comes from N(), not from the sheet. The
 * DeleteViewModel may therefore outlive this sheet.
 */
public final class DeleteStatsRunningSheet extends DeleteStatsRunningSheetBase {
    public StatsRunningBinding binding;
    public final t viewModel;

    public DeleteStatsRunningSheet() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        LazyHolder lazy = CoroutineUtils.createCoroutine(LazyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store and extras come from N()'s owner. The factory fallback, though, uses this
        // sheet's default factory.
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, d13.a(DeleteViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f("inflater", layoutInflater);
        int i = StatsRunningBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingDefaults.mapper;
        StatsRunningBinding statsRunningBinding = (StatsRunningBinding) ViewDataBinding.f(layoutInflater, dev.redact.app.R.layout.fragment_stats_running, viewGroup, false, null);
        Intrinsics.c(statsRunningBinding);
        this.binding = statsRunningBinding;
        statsRunningBinding.setViewModel((DeleteViewModel) this.viewModel.getValue());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        // Must be set before the root is returned. Without it, the layout's LiveData bindings are
        // not observed.
        viewDataBinding.setLifecycleOwner(j());
        View view = statsRunningBinding.getRoot();
        Intrinsics.e("getRoot(...)", view);
        return view;
    }
}
