/*
 * Fragment that inflates the running-stats layout and binds it to a PreviewViewModel scoped to the
 * parent fragment. The constructor chains SheetOwnerSupplier into ViewModelOwnerSupplier and wraps
 * the chain in one Lazy, so the parent is looked up once, on first access. That same Lazy feeds
 * the store, extras and factory suppliers handed to createViewModelLazy. onCreateView makes the
 * first access, so the fragment must already have a parent fragment when its view is created.
 */
package dev.redact.axe.redaction.view.running.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import redact.BaseFragment;
import redact.Intrinsics;
import redact.Reflection;
import redact.StatsRunningBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PreviewStatsRunningSheet extends BaseFragment {

    public StatsRunningBinding binding;

    public final Lazy viewModel;

    public PreviewStatsRunningSheet() {
        ViewModelOwnerSupplier ownerProducer = new ViewModelOwnerSupplier(new SheetOwnerSupplier(this));
        // NONE mode takes no lock, so this owner Lazy must only be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // Nothing is resolved here; the parent lookup and view model creation wait until viewModel
        // is first read.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PreviewViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View view;
        // The layout is inflated without attaching it, and the returned root is handed back to the
        // fragment framework.
        StatsRunningBinding inflate = ViewDataBinding.inflateInternal(inflater, dev.redact.app.R.layout.fragment_stats_running, container, false, null);
        Intrinsics.checkNotNull(inflate);
        this.binding = inflate;
        // This read of viewModel can be the first, which calls requireParentFragment through the
        // owner chain.
        inflate.setViewModel((PreviewViewModel) this.viewModel.getValue());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Bound LiveData expressions follow the view's lifecycle, so they stop updating once
            // the view is destroyed, even while the fragment lives on.
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            view = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
            return view;
        }
    }
}
