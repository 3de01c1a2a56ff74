/*
 * Shows the stats of a running redaction by inflating the fragment_stats_running layout into a
 * data binding and handing it the SelectDeleteViewModel held by the parent fragment. The
 * constructor only builds lazies: a parent-fragment producer feeds ownerLazy, which the store,
 * creation-extras and factory producers of sharedArgs all read. Nothing resolves until
 * onCreateView calls getValue. By then the sheet is attached, so requireParentFragment can succeed
 * where a call during construction would throw.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dev.redact.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import redact.BaseFragment;
import redact.Intrinsics;
import redact.Reflection;
import redact.StatsRunningBinding;

/**
 * Sheet that shows detailed stat for an on-going redaction
 */
public final class SelectDeleteStatsRunningSheet extends BaseFragment {
    public StatsRunningBinding binding;
    /**
     * The view model comes from the store of the parent fragment, so the sheet shares that
     * instance rather than creating its own. It is resolved on first getValue().
     */
    public final Lazy sharedArgs;

    public SelectDeleteStatsRunningSheet() {
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                // Throws IllegalStateException when the sheet is not nested inside another
                // fragment; since this runs only on first resolution, the sheet can be constructed
                // before it has a parent.
                return SelectDeleteStatsRunningSheet.this.requireParentFragment();
            }
        };
        // the view model owner is resolved once and shared by the producers below
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // NONE skips locking around the first computation, which fits reads from
                        // fragment callbacks on the main thread. The cast holds because every
                        // Fragment is a ViewModelStoreOwner.
                        return (ViewModelStoreOwner) ownerProducer.invoke();
                    }
                });
        // ViewModelProvider keys the instance by class in the store returned below. While the
        // parent's store holds a SelectDeleteViewModel, that same object is returned, and the
        // factory only creates one when the store has none.
        sharedArgs = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SelectDeleteViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        final ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
                        final HasDefaultViewModelProviderFactory factoryOwner;
                        if (value instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) value;
                        } else {
                            factoryOwner = null;
                        }

                        // Owners that supply defaults, as fragments do, pass their creation
                        // extras, which carry the owner's arguments; any other owner gets empty
                        // extras.
                        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        final ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
                        final HasDefaultViewModelProviderFactory factoryOwner;
                        if (value instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) value;
                        } else {
                            factoryOwner = null;
                        }

                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        // The parent's own default factory wins. Only when the owner offers none
                        // does the sheet fall back to its own factory, which is still
                        // null-checked.
                        if (factoryOwner != null) {
                            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                            if (defaultViewModelProviderFactory != null) {
                                return defaultViewModelProviderFactory;
                            }
                        }

                        defaultViewModelProviderFactory = SelectDeleteStatsRunningSheet.this.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                        return defaultViewModelProviderFactory;
                    }
                }
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        // attachToParent is false: the container only supplies layout params, and the fragment
        // manager adds the returned root itself.
        StatsRunningBinding bindis = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_running, container, false, null);
        Intrinsics.checkNotNull(bindis);
        binding = bindis;
        bindis.setViewModel((SelectDeleteViewModel) sharedArgs.getValue());

        // binding is re-read from the public field; a null here throws an error naming the
        // property rather than a plain NullPointerException.
        ViewDataBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // be observed. The view lifecycle stops those observers when the view is destroyed, even
        // if the fragment instance survives.
        current.setLifecycleOwner(getViewLifecycleOwner());

        View root = bindis.getRoot();
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }
}
