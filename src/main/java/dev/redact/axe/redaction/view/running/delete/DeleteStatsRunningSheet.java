package dev.redact.axe.redaction.view.running.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import redact.BaseFragment;
import redact.Intrinsics;
import redact.Reflection;
import redact.StatsRunningBinding;

/**
 * Unlike the report dialog, the store owner here comes from the parent fragment, not from the sheet. The
 * DeleteViewModel may therefore outlive this sheet.
 */
public final class DeleteStatsRunningSheet extends BaseFragment {
    public StatsRunningBinding binding;
    public final Lazy viewModel;

    public DeleteStatsRunningSheet() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store and extras come from the parent fragment's owner. The factory fallback, though, uses this
        // sheet's default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeleteViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        StatsRunningBinding statsRunningBinding = ViewDataBinding.inflateInternal(layoutInflater, dev.redact.app.R.layout.fragment_stats_running, viewGroup, false, null);
        Intrinsics.checkNotNull(statsRunningBinding);
        this.binding = statsRunningBinding;
        statsRunningBinding.setViewModel((DeleteViewModel) this.viewModel.getValue());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Must be set before the root is returned. Without it, the layout's LiveData bindings are
        // not observed.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        View view = statsRunningBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }
}
