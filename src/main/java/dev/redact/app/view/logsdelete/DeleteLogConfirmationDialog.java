/*
 * Shows a confirmation dialog for deleting a log. onCreateView inflates the layout and stores the
 * binding, then onViewCreated wires the cancel and confirm buttons and observes the view model's
 * result stream. When a result event arrives, the dialog writes an item_deleted flag into the
 * previous back stack entry's saved state and then pops itself, so the screen below can react. The
 * view model is created lazily through this package's supplier objects, which share one lazy
 * owner: the dialog itself. onCreateView must run before onViewCreated, because both button
 * lookups read the binding it sets.
 */
package dev.redact.app.view.logsdelete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;

import redact.AbstractIdProvider;
import redact.HiltFragmentBase;
import redact.ClickActionHandler;
import redact.ViewClickListener2;
import redact.DataBindingDefaults;
import redact.DeleteLogConfirmationArgs;
import redact.DialogDeleteLogConfirmationBinding;
import redact.EventObserver;
import redact.FileCallback2;
import redact.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import redact.Reflection;
import kotlin.Unit;

public final class DeleteLogConfirmationDialog extends HiltFragmentBase {

    public static final int FLAGS;

    /**
     * Parsed into DeleteLogConfirmationArgs on first access from the bundle that ArgumentsSupplier
     * returns, which throws if the dialog has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DeleteLogConfirmationArgs.class), new ArgumentsSupplier(this));

    public final Lazy viewModel;
    /**
     * Assigned in onCreateView. A null value in onViewCreated means the view was never inflated,
     * which raises the uninitialized-property exception.
     */
    public DialogDeleteLogConfirmationBinding binding;

    static {
        FLAGS = 0;
    }

    public DeleteLogConfirmationDialog() {
        // The owner chain resolves to this fragment. NONE skips synchronization, so this lazy is
        // not meant to be read from several threads.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));

        // Store, extras and factory all come from the same lazy owner, so the view model lives in
        // this fragment's own store and is built only on the first getValue.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeleteLogViewModel.class),
                new ViewModelStoreSupplier(lazyOwner), new CreationExtrasSupplier(lazyOwner), new FactorySupplier(this, lazyOwner));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView must have set the binding before the listeners can be attached.
        DialogDeleteLogConfirmationBinding currentBinding = binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.cancelButton.setOnClickListener(new ViewClickListener2(5, this));

        currentBinding = binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.confirmButton.setOnClickListener(new ClickActionHandler(3, this));

        // Handler for each result event passed through EventObserver. It reports the deletion to
        // the screen below and closes the dialog.
        final class ResultObserver extends AbstractIdProvider implements FileCallback2 {
            @Override
            public final Object invoke(Object p0) {
                NavController navController = NavHostFragment.findNavController(DeleteLogConfirmationDialog.this);

                // The back stack's entry below the current one that is not a graph.
                // Null when nothing below the dialog is a plain destination. No flag is set then,
                // but the dialog still pops.
                NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
                if(previousEntry != null) {
                    SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                    if(savedStateHandle != null) {
                        savedStateHandle.set("item_deleted", Boolean.TRUE);
                    }
                }

                // The flag is written before the pop, so the earlier entry already holds
                // item_deleted when it becomes current again.
                navController.popBackStack();
                return Unit.INSTANCE;
            }

            public ResultObserver() {
                super(1);
            }
        }
        ((DeleteLogViewModel)viewModel.getValue()).result.observe(getViewLifecycleOwner(), new EventObserver<>(new ResultObserver()));
    }

    /**
     * The dialog style resource returned here themes this fragment.
     */
    @Override
    public final int getTheme() {
        return R.style.Theme_Redact_Dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is ignored; the view returned is the root of the freshly inflated
        // binding.
        super.onCreateView(inflater, container, savedInstanceState);

        int bindingVersion = DialogDeleteLogConfirmationBinding.BINDING_VERSION;
        DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // Inflated without attaching to the container, because the framework adds the returned
        // root itself.
        DialogDeleteLogConfirmationBinding inflated = new DialogDeleteLogConfirmationBinding(inflater.inflate(R.layout.dialog_delete_log_confirmation, container, false));
        Intrinsics.checkNotNull(inflated);
        // Stored before returning, because onViewCreated runs after this method and reads the
        // buttons through it.
        this.binding = inflated;

        View root = inflated.getRoot();
        return root;
    }
}
