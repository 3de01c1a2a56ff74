/*
 * Fragment shown while an Axe's configuration form is prepared. onCreateView seeds the shared
 * ConfigureAxeViewModel with a date range and the form's default values, sets the Axe, launches
 * LoadFormCoroutine and inflates the loading layout. onViewCreated observes toggleEventView and,
 * on each Boolean, navigates to a destination chosen by the type of the first form element. The
 * view model lives in the common_redact_graph back-stack entry, so other fragments in that graph
 * can share it. A missing Axe in the arguments makes both paths navigate up.
 */
package dev.redact.axe.redaction.view.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;
import dev.redact.axe.redaction.view.options.FunctionObserver;
import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;
import dev.redact.core.data.entity.dto.AxeFormElement;
import dev.redact.core.data.entity.dto.FormType;
import dev.redact.core.data.entity.model.Axe;

import redact.AbstractIdProvider;
import redact.ActionArgs;
import redact.ActionDispatcher;
import redact.LoadingConfigFragmentBase;
import redact.ContinuationKt;
import redact.AxeConfigEvaluator;
import redact.CookieCallback;
import redact.DataBindingDefaults;
import redact.DefaultFragmentAction;
import redact.FileCallback2;
import redact.FragmentRedactConfigLoadingBinding;
import redact.Intrinsics;
import redact.LoadFormCoroutine;
import redact.LazyValue;
import redact.LoadingConfigFragmentArgs;
import redact.PreferenceKeys;
import redact.Preconditions;
import redact.Reflection;
import redact.TabbedDataSelectorFragmentAction;
import redact.TabsFragmentAction;
import kotlin.Unit;

public final class LoadingConfigFragment extends LoadingConfigFragmentBase {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Navigation arguments are read through FragmentArgumentsProvider only when navArgs.getValue
     * is first called.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoadingConfigFragmentArgs.class), new FragmentArgumentsProvider(this));
    public final ViewModelLazy viewModel;

    public LoadingConfigFragment() {
        NavGraphProvider navGraphProvider = new NavGraphProvider(this);
        // One LazyValue feeds the store supplier, the creation-extras lambda and the factory
        // supplier, so all three refer to the same graph entry. ViewModelLazy defers the lookup
        // until the view model is first read, which must be after the fragment is inside the
        // navigation host.
        LazyValue navBackStackEntryLazy = new LazyValue(navGraphProvider);
        BackStackViewModelStore backStackViewModelStore = new BackStackViewModelStore(navBackStackEntryLazy);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfigureAxeViewModel.class), backStackViewModelStore, () -> ((NavBackStackEntry) navBackStackEntryLazy.getValue()).getDefaultViewModelCreationExtras(), new BackStackViewModelFactory(this, navBackStackEntryLazy));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // Runs for each toggleEventView value and forwards the Boolean to whichever action it
        // builds.
        final class ConfigTabObserver extends AbstractIdProvider implements FileCallback2 {
            @Override // redact.FileCallback2
            public final Object invoke(Object obj) {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LoadingConfigFragment loadingConfigFragment = LoadingConfigFragment.this;
                // With no Axe in the arguments, the observer leaves this screen instead of
                // navigating forward.
                Axe axe = ((LoadingConfigFragmentArgs) loadingConfigFragment.navArgs.getValue()).getAxe();
                if (axe != null) {
                    // Element 0 is evaluated against the current formValues. TABS and
                    // TABBED_DATA_SELECTOR get dedicated actions, and every other type gets
                    // DefaultFragmentAction.
                    FormType type = AxeConfigEvaluator.getElement(axe, 0, ((ConfigureAxeViewModel) loadingConfigFragment.viewModel.getValue()).formValues).getType();
                    ActionArgs defaultFragmentAction;
                    switch (type) {
                        case TABS:
                            defaultFragmentAction = new TabsFragmentAction(axe, booleanValue);
                            break;
                        case TABBED_DATA_SELECTOR:
                            defaultFragmentAction = new TabbedDataSelectorFragmentAction(axe, booleanValue);
                            break;
                        default:
                            defaultFragmentAction = new DefaultFragmentAction(axe, booleanValue);
                            break;
                    }
                    ActionDispatcher.navigate(NavHostFragment.findNavController(loadingConfigFragment), defaultFragmentAction);
                } else {
                    NavHostFragment.findNavController(loadingConfigFragment).navigateUp();
                }
                return Unit.INSTANCE;
            }

            public ConfigTabObserver() {
                super(1);
            }
        }
        ((ConfigureAxeViewModel) this.viewModel.getValue()).toggleEventView.observe(getViewLifecycleOwner(), new FunctionObserver(new ConfigTabObserver()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // With no Axe there is nothing to configure, so the fragment navigates up and returns no
        // view.
        Axe axe = ((LoadingConfigFragmentArgs) this.navArgs.getValue()).getAxe();
        if (axe == null) {
            NavHostFragment.findNavController(this).navigateUp();
            return null;
        }
        // Clears every cookie held by CookieManager before the form is loaded.
        CookieManager.getInstance().removeAllCookies(new CookieCallback(1));
        ConfigureAxeViewModel configureAxeViewModel = (ConfigureAxeViewModel) this.viewModel.getValue();
        // The reserved key "__dateRange" is seeded with the picker's default absolute range before
        // element defaults are applied.
        configureAxeViewModel.addForm("__dateRange", DateRangePickerView.defaultAbsoluteRange);
        // Only elements with a non-null default are written to formValues, keyed by element name.
        // If two elements share a name, the later default overwrites the earlier one.
        for (AxeFormElement axeFormElement : axe.getFormSchema().getElements()) {
            Object defaultValue = axeFormElement.getDefaultValue();
            if (defaultValue != null) {
                configureAxeViewModel.formValues.put(axeFormElement.getName(), defaultValue);
            }
        }
        Preconditions.setIfChanged(configureAxeViewModel.axeMutable, axe);
        // Launched only after the defaults and the Axe are already on the view model.
        ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(configureAxeViewModel), null, null, new LoadFormCoroutine(configureAxeViewModel, axe, null), 3);
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingDefaults.MAPPER;
        // attachToParent is false, so the fragment manager attaches the returned root itself.
        FragmentRedactConfigLoadingBinding fragmentRedactConfigLoadingBinding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_redact_config_loading, viewGroup, false, null);
        Intrinsics.checkNotNull(fragmentRedactConfigLoadingBinding);
        return fragmentRedactConfigLoadingBinding.getRoot();
    }
}
