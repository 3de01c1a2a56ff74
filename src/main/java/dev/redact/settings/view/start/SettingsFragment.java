/*
 * Settings screen that inflates its layout through data binding and binds it to a view model
 * scoped to the fragment itself. It reacts to that view model's event streams and to the billing
 * entitlement of the activity-scoped BillingViewModel. onCreateView must run before onViewCreated,
 * because it stores the binding that the click listeners and the subscription visibility handler
 * read. Every observer is registered with the view lifecycle owner, so LiveData drops it when the
 * view is destroyed, and a recreated view gets fresh observers.
 */
package dev.redact.settings.view.start;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.billing.BillingViewModel;

import redact.AbstractIdProvider;
import redact.ActionDispatcher;
import redact.FileCallback2;
import redact.FragmentSettingsBinding;
import redact.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import redact.ActionById;
import redact.EventObserver;
import redact.IntentUtils;
import redact.Reflection;
import redact.ResultExceptions;
import kotlin.ResultKt;
import redact.SettingsFragmentBase;
import redact.ClickActionHandler;
import redact.ViewClickListener2;
import kotlin.Unit;

public final class SettingsFragment extends SettingsFragmentBase {
    public static final int INITIAL_INDEX = 0;
    /**
     * Null until onCreateView sets it. The null checks in onViewCreated and
     * SubscriptionVisibilityHandler throw while it is still unset.
     */
    public FragmentSettingsBinding binding;
    /**
     * The first getValue creates SettingsViewModel in this fragment's own store, or returns the
     * instance already kept there.
     */
    public final Lazy settingsViewModel;
    
    // Shared with the activity so the billing state is the same across screens.
    public final Lazy billingViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, 
    Reflection.getOrCreateKotlinClass(BillingViewModel.class),
    new ActivityViewModelStoreProvider(this),
    new ActivityCreationExtrasProvider(this),
    new ActivityViewModelFactoryProvider(this));
    
    public SettingsFragment() {
        // The owner chain runs from FragmentProvider through OwnerProvider into the lazy, so the
        // view model owner resolves to this fragment.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE takes no lock, so concurrent first reads could each run the
        // initializer.
        Lazy viewModels$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, 
        new OwnerProvider(ownerProducer));
        // All three providers share one owner lazy, so the store, extras and factory come from the
        // same owner. The factory provider also gets the fragment as a fallback.
        this.settingsViewModel = 
        FragmentViewModelLazyKt.createViewModelLazy(this, 
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
        new ViewModelStoreProvider(viewModels$delegate),
        new CreationExtrasProvider(viewModels$delegate),
        new ViewModelFactoryProvider(this, viewModels$delegate));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, 
    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        
        // attachToParent is false: container only supplies layout parameters, and the fragment
        // manager adds the returned root itself. Attaching it here would give that root a parent
        // before the fragment manager adds it.
        FragmentSettingsBinding fragmentSettingsBinding = 
        (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater,
        dev.redact.app.R.layout.fragment_settings, container, false, null);
        Intrinsics.checkNotNull(fragmentSettingsBinding);
        this.binding = fragmentSettingsBinding;

        // Giving the layout its view model and the view lifecycle owner lets binding expressions
        // follow the view model's LiveData fields, and they stop when the view is destroyed.
        binding.setViewModel((SettingsViewModel) settingsViewModel.getValue());
        fragmentSettingsBinding.setLifecycleOwner(getViewLifecycleOwner());

        View root = fragmentSettingsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);

        return root;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        Lazy settingsViewModelLazy = this.settingsViewModel;
        // Copies the machine id to the clipboard and confirms it with a snackbar.
        final class CopyMachineIdAction extends AbstractIdProvider implements FileCallback2 {
            @Override
            public final Object invoke(Object obj) {
                // The cast throws ClassCastException if the value passed in is not a String.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("it", str);
                int initialIndex = SettingsFragment.INITIAL_INDEX;
                SettingsFragment settingsFragment = SettingsFragment.this;
                Context context = settingsFragment.requireContext();
                ClipboardManager clipboardManager =
                        ContextCompat.getSystemService(context,
                        ClipboardManager.class);
                // When no clipboard service is returned, nothing is copied and no message is
                // shown, and the action still returns Unit.
                if (clipboardManager != null) {
                    // The first argument of newPlainText is the clip's label, and the machine id
                    // string is the clip text.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(
                        "Redact ClientID", str
                    ));

                    String string = settingsFragment.getString(
                        dev.redact.app.R.string.redact_settings_machine_id_copied
                    );
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    settingsFragment.showMessage(string, -1);
                }
                return Unit.INSTANCE;
            }

            public CopyMachineIdAction() {
                super(1);
            }
        }
        ((SettingsViewModel) settingsViewModelLazy.getValue()).machineIdEvents.observe(
        getViewLifecycleOwner(), new EventObserver<>(new CopyMachineIdAction()));
            ((BillingViewModel) billingViewModel.getValue()).observeEntitlement(
            ).observe(
            getViewLifecycleOwner(), new LiveDataObserverWrapper(
            new SubscriptionVisibilityHandler(this)));
            // Navigates through the global background action each time backgroundNavEvents
            // delivers a value. findNavController throws IllegalStateException if the fragment is
            // not inside a navigation host.
            final class OpenBackgroundAction extends AbstractIdProvider implements FileCallback2 {
                @Override
                public final Object invoke(Object obj) {
                    // The argument is only cast and checked and carries no data for the
                    // navigation.
                    Intrinsics.checkNotNullParameter("it", (Unit) obj);
                    ActionDispatcher.navigate(
                            NavHostFragment.findNavController(SettingsFragment.this),
                            new ActionById(dev.redact.app.R.id.action_global_background)
                    );
                    return Unit.INSTANCE;
                }

                public OpenBackgroundAction() {
                    super(1);
                }
            }
            ((SettingsViewModel) settingsViewModelLazy.getValue()
            ).backgroundNavEvents.observe(getViewLifecycleOwner(), new EventObserver<>(
            new OpenBackgroundAction()));
            // Same pattern as OpenBackgroundAction, but for experimentalNavEvents and the global
            // experimental action.
            final class OpenExperimentalAction extends AbstractIdProvider implements FileCallback2 {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter("it", (Unit) obj);
                    ActionDispatcher.navigate(
                            NavHostFragment.findNavController(SettingsFragment.this),
                            new ActionById(dev.redact.app.R.id.action_global_experimental)
                    );
                    return Unit.INSTANCE;
                }

                public OpenExperimentalAction() {
                    super(1);
                }
            }
            ((SettingsViewModel) settingsViewModelLazy.getValue()
            ).experimentalNavEvents.observe(getViewLifecycleOwner(), new EventObserver<>(
            new OpenExperimentalAction()));
        // Opens the Play Store subscription page; shows a message when no browser can handle it.
        final class ManageSubscriptionAction extends AbstractIdProvider implements FileCallback2 {
            @Override
            public final Object invoke(Object obj) {
                // Ends up holding Unit on success, or the failure that ResultKt.createFailure
                // makes from the caught throwable.
                Object createFailure;
                Intrinsics.checkNotNullParameter("it", (Unit) obj);
                SettingsFragment settingsFragment = SettingsFragment.this;
                // Any throwable, including one from requireContext, is caught, so invoke never
                // rethrows and every failure leads to the same message.
                try {
                    // The package name appended to the query is this app's own.
                    String str = "https://play.google.com/store/account/subscriptions?sku=redact_yearly_omni_liberal_cat&package="
                            + settingsFragment.requireContext().getPackageName();
                    IntentUtils.openUrl(settingsFragment.requireContext(), str);
                    createFailure = Unit.INSTANCE;
                } catch (Throwable th) {
                    createFailure = ResultKt.createFailure(th);
                }
                // A stored exception selects the browser-not-found message. On success nothing
                // more is shown.
                if (ResultExceptions.exceptionOrNull(createFailure) != null) {
                    String string = settingsFragment.getString(
                            dev.redact.app.R.string.redact_settings_browser_not_found
                    );
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    settingsFragment.showMessage(string, -1);
                }
                return Unit.INSTANCE;
            }

            public ManageSubscriptionAction() {
                super(1);
            }
        }
            ((SettingsViewModel) settingsViewModelLazy.getValue()
            ).browserNotFoundEvents.observe(getViewLifecycleOwner(), new EventObserver<>(
        new ManageSubscriptionAction()));

        // After onCreateView the binding is non-null here. The else branch never completes: if the
        // throw helper returns, throw null raises NullPointerException.
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            // ClickActionHandler and ViewClickListener2 each receive this fragment and an integer,
            // and what a click does is decided inside those classes.
            fragmentSettingsBinding.toolbar.setNavigationOnClickListener(
            new ClickActionHandler(14, this));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentSettingsBinding fragmentSettingsBinding2 = this.binding;
        if (fragmentSettingsBinding2 != null) {
            fragmentSettingsBinding2.premiumCard.actionButton.setOnClickListener(
            new ViewClickListener2(22, this));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
