/*
 * Shows the premium purchase screen through data binding and wires its controls. onCreateView
 * inflates the layout, keeps the binding, and gives it the BillingViewModel and the view lifecycle
 * owner before returning the root view. onViewCreated, which the framework calls afterwards, sets
 * click listeners on three buttons and on the toolbar navigation icon. The view model is resolved
 * lazily from the activity's store, extras and factory, so every fragment of the same activity
 * gets the same instance.
 */
package dev.redact.billing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import dev.redact.billing.BillingViewModel;

import redact.BaseFragment;
import redact.DataBindingDefaults;
import redact.FragmentPurchasePremiumBinding;
import redact.Intrinsics;
import redact.Reflection;
import redact.PremiumButtonListener;
import redact.PremiumViewListener;

public final class PurchasePremiumFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Stays null until onCreateView assigns it. Every read below checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentPurchasePremiumBinding binding;
    // The view model is shared with the hosting activity.
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelStoreLookup(this), new CreationExtrasLookup(this), new ViewModelFactoryLookup(this));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        FragmentPurchasePremiumBinding fragmentPurchasePremiumBinding = this.binding;
        // The binding field is re-read and re-checked before each listener is set. Reaching any
        // throw means the view was set up before onCreateView stored the binding.
        if (fragmentPurchasePremiumBinding != null) {
            // Each listener is built with the fragment and an index, 0 or 1, so one listener class
            // serves two different views.
            fragmentPurchasePremiumBinding.mainButton.setOnClickListener(new PremiumButtonListener(this, 0));
            FragmentPurchasePremiumBinding fragmentPurchasePremiumBinding2 = this.binding;
            if (fragmentPurchasePremiumBinding2 != null) {
                fragmentPurchasePremiumBinding2.secondaryButton.setOnClickListener(new PremiumViewListener(this, 0));
                FragmentPurchasePremiumBinding fragmentPurchasePremiumBinding3 = this.binding;
                if (fragmentPurchasePremiumBinding3 != null) {
                    fragmentPurchasePremiumBinding3.extraButton.setOnClickListener(new PremiumButtonListener(this, 1));
                    FragmentPurchasePremiumBinding fragmentPurchasePremiumBinding4 = this.binding;
                    if (fragmentPurchasePremiumBinding4 != null) {
                        fragmentPurchasePremiumBinding4.toolbar.setNavigationOnClickListener(new PremiumViewListener(this, 1));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        int initMarker = FragmentPurchasePremiumBinding.INIT_MARKER;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingDefaults.mapper;
        // Passing false for attachToParent keeps the root out of the container, because the
        // fragment manager attaches the returned view itself.
        FragmentPurchasePremiumBinding fragmentPurchasePremiumBinding = androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, dev.redact.app.R.layout.fragment_purchase_premium, viewGroup, false, null);
        Intrinsics.checkNotNull(fragmentPurchasePremiumBinding);
        this.binding = fragmentPurchasePremiumBinding;
        // getValue triggers the lazy lookup here, so the fragment must already be attached to an
        // activity.
        fragmentPurchasePremiumBinding.setViewModel((BillingViewModel) this.viewModel.getValue());
        FragmentPurchasePremiumBinding fragmentPurchasePremiumBinding2 = this.binding;
        if (fragmentPurchasePremiumBinding2 != null) {
            // With the view lifecycle owner, bound LiveData stops updating once the view is
            // destroyed, even if the fragment instance lives on in the back stack.
            fragmentPurchasePremiumBinding2.setLifecycleOwner(getViewLifecycleOwner());
            View view = fragmentPurchasePremiumBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
