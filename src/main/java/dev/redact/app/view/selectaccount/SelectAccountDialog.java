/*
 * Shows a dialog that lists accounts from SelectAccountViewModel and marks the account passed in
 * the navigation arguments as selected. The constructor sets up lazy navigation arguments and a
 * lazily created view model. onCreateView then inflates the data-bound layout and attaches the
 * adapter. After that, onViewCreated subscribes to the view model's LiveData streams for the
 * lifetime of the view. View model events drive navigation: a logout result with an empty id pops
 * the dialog, while dismiss and auth-selected events navigate with directions built from the
 * argument Axe.
 */
package dev.redact.app.view.selectaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.account.view.SelectAccountViewModel;
import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import redact.AbstractIdProvider;
import redact.AccountAdapter;
import redact.ActionDispatcher;
import redact.HiltSelectAccountDialog;
import redact.DataBindingDefaults;
import redact.DialogSelectAccountBinding;
import redact.EventObserver;
import redact.FileCallback2;
import redact.LazyValue;
import redact.SelectAccountDialogArgs;
import redact.SelectAccountDirections;
import redact.Reflection;
import kotlin.Lazy;
import kotlin.Unit;

public final class SelectAccountDialog extends HiltSelectAccountDialog {

    public static final int INIT_MARKER = 0;

    /**
     * Resolved through ArgumentsProvider when first read. Reading it throws if the fragment has no
     * arguments.
     */
    public final NavArgsLazy navArgs;
    public DialogSelectAccountBinding binding;
    /**
     * Set in onCreateView. AccountListObserver throws if a list arrives before that.
     */
    public AccountAdapter accountAdapter;
    /**
     * Created on first getValue from store, extras and factory providers that all share
     * storeOwnerLazy.
     */
    public final Lazy viewModel;

    public SelectAccountDialog() {
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SelectAccountDialogArgs.class), new ArgumentsProvider(this));

        // A single lazy owner is shared by the three providers below, so the store, extras and
        // factory all come from the same resolved owner, which here is this fragment.
        final LazyValue storeOwnerLazy = new LazyValue<>(new StoreOwnerProvider(new FragmentProvider(this)));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectAccountViewModel.class), new ViewModelStoreProvider(storeOwnerLazy), new CreationExtrasProvider(storeOwnerLazy), new FactoryProvider(this, storeOwnerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A new adapter is built on each onCreateView, replacing any earlier one, so it matches
        // the freshly inflated list it is attached to below.
        accountAdapter = new AccountAdapter(getViewModel());
        int initMarker = DialogSelectAccountBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // Inflated with attachToParent set to false, because the returned root is handed back to
        // the fragment, which attaches it itself.
        binding = (DialogSelectAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_account, container, false, null);
        // The layout's bindings read the same view model instance that the adapter received.
        binding.setViewModel(getViewModel());
        binding.accountList.setAdapter(accountAdapter);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observers are tied to the view lifecycle owner. They therefore stop when the view is
        // destroyed, and a recreated view registers fresh ones without stacking duplicates.
        getViewModel().getAccounts().observe(getViewLifecycleOwner(), new FunctionObserverAdapter(new AccountListObserver(this)));

        getViewModel().getLogoutResult().observe(getViewLifecycleOwner(), new EventObserver<>(new EmptyIdNavigator()));
        getViewModel().getDismiss().observe(getViewLifecycleOwner(), new EventObserver<>(new NavigateToAxeAction()));
        getViewModel().getAuthSelected().observe(getViewLifecycleOwner(), new EventObserver<>(new NavigateToAuthAction()));

        // Runs on every view creation and sets the selected account to the id of the Axe from the
        // navigation arguments.
        getViewModel().getSelectedAccountId().setValue(((SelectAccountDialogArgs) navArgs.getValue()).getAxe().getId());
    }

    @Override
    public final int getTheme() {
        // Style resource applied to this dialog.
        return R.style.Theme_Redact_Dialog;
    }

    /**
     * Goes through the lazy value, so the first call creates the view model and later calls return
     * the same instance.
     */
    public final SelectAccountViewModel getViewModel() {
        return (SelectAccountViewModel)viewModel.getValue();
    }

    /**
     * On an authSelected event, navigates with SelectAccountDirections for the argument Axe.
     * The event payload is not used.
     */
    private final class NavigateToAuthAction extends AbstractIdProvider implements FileCallback2 {
        NavigateToAuthAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            int initMarker = SelectAccountDialog.INIT_MARKER;
            // The arguments are read when the event fires, not captured when the handler is built.
            Axe axe = ((SelectAccountDialogArgs) navArgs.getValue()).getAxe();
            SelectAccountDirections action = new SelectAccountDirections(axe);
            ActionDispatcher.navigate(NavHostFragment.findNavController(SelectAccountDialog.this), action);
            return Unit.INSTANCE;
        }
    }

    /**
     * On a dismiss event, navigates with SelectAccountDirections for the argument Axe. The payload
     * is cast to Unit but otherwise unused.
     */
    private final class NavigateToAxeAction extends AbstractIdProvider implements FileCallback2 {
        NavigateToAxeAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            obj = (Unit) obj;
            int initMarker = SelectAccountDialog.INIT_MARKER;

            Axe axe = ((SelectAccountDialogArgs) navArgs.getValue()).getAxe();
            SelectAccountDirections action = new SelectAccountDirections(axe);
            ActionDispatcher.navigate(NavHostFragment.findNavController(SelectAccountDialog.this), action);
            return Unit.INSTANCE;
        }
    }

    /**
     * On a logoutResult event, only an empty id string pops the dialog off the back stack. Any
     * other id leaves navigation unchanged. A null id throws at length().
     */
    private final class EmptyIdNavigator extends AbstractIdProvider implements FileCallback2 {
        EmptyIdNavigator() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            String id = (String) obj;
            if (id.length() == 0) {
                // The boolean result is ignored, so an empty back stack simply leaves navigation
                // as it is.
                NavHostFragment.findNavController(SelectAccountDialog.this).popBackStack();
            }
            return Unit.INSTANCE;
        }
    }
}
