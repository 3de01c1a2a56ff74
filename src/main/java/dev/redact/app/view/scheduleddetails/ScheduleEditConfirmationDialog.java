/*
 * Asks the user to confirm saving edits to a schedule, using values passed in through navigation
 * arguments. The constructor wires a ScheduleDetailsViewModel kept in this dialog's own
 * ViewModelStore, reads the arguments lazily and registers a launcher for the exact-alarm settings
 * screen. On API 31 and later, submit first checks whether exact alarms can be scheduled. If not,
 * it emits confirmEvents, which the observer set up in onViewCreated answers by opening that
 * settings page; otherwise it launches the save in the view model's scope. A deleteEvents emission
 * closes the dialog.
 */
package dev.redact.app.view.scheduleddetails;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduleScalar;

import redact.AbstractIdProvider;
import redact.BaseDialogFragment;
import redact.DataBindingDefaults;
import redact.DialogScheduleEditConfirmBinding;
import redact.FileCallback2;
import redact.Event;
import redact.EventObserver;
import redact.HasSchedulePermissionUseCase;
import redact.Intrinsics;
import redact.OnContinueScheduleAxe;
import redact.ScheduleEditConfirmationDialogArgs;
import redact.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import redact.ViewClickListener2;

public final class ScheduleEditConfirmationDialog extends BaseDialogFragment {
    public static final int requestCode;
    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    public DialogScheduleEditConfirmBinding binding;
    public final Lazy viewModelDelegate;
    public final NavArgsLazy navArgsDelegate;
    public final ActivityResultLauncher exactAlarmLauncher;

    public ScheduleEditConfirmationDialog() {
        super();
        // The owner is this dialog itself, so the view model lives in the dialog's own store
        // rather than its host's and is built with the dialog's extras and factory.
        final OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // Resolved once and shared by the three producers below; LazyThreadSafetyMode.NONE adds no
        // locking, so it must be read from one thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScheduleDetailsViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
        // The arguments are read on first use through getArgs; a dialog with no arguments Bundle
        // makes ArgumentsProvider throw IllegalStateException.
        this.navArgsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScheduleEditConfirmationDialogArgs.class), new ArgumentsProvider(this));
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this happens in the constructor.
        // The result needs no handling here: back in the dialog, the user confirms again.
        this.exactAlarmLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_Redact_Dialog;
    }

    public final ScheduleEditConfirmationDialogArgs getArgs() {
        return (ScheduleEditConfirmationDialogArgs) this.navArgsDelegate.getValue();
    }

    /**
     * Takes every value from the navigation arguments, not from the view model's editable fields.
     */
    public final void submit() {
        final ScheduleDetailsViewModel viewModel = (ScheduleDetailsViewModel) this.viewModelDelegate.getValue();
        final String scheduledId = this.getArgs().getScheduledId();
        Intrinsics.checkExpression("getScheduledId(...)", scheduledId);

        final String name = this.getArgs().getName();
        Intrinsics.checkExpression("getName(...)", name);
        final int count = this.getArgs().getCount();
        final long time = this.getArgs().getTime();
        final ScheduleScalar scalar = this.getArgs().getScalar();
        Intrinsics.checkExpression("getScalar(...)", scalar);
        final boolean enabled = this.getArgs().getEnabled();
        final HasSchedulePermissionUseCase permissionCheck = viewModel.permissionCheck;
        // Below API 31 no permission check is made and the save always starts.
        if (Build.VERSION.SDK_INT >= 31) {
            final AlarmManager alarmManager = ContextCompat.getSystemService(permissionCheck.context, AlarmManager.class);
            // A missing AlarmManager is treated like denied access: nothing is saved, and the user
            // is sent to settings through confirmEvents.
            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                viewModel.confirmEvents.setValue(new Event<>(Unit.INSTANCE));
                return;
            }
        }
        // Runs in viewModelScope, so the save is tied to the view model's lifetime rather than to
        // this dialog's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new OnContinueScheduleAxe(viewModel, scheduledId, name, count, time, scalar, enabled).invoke((Continuation) cont));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkParameter("inflater", inflater);
        super.onCreateView(inflater, container, savedInstanceState);
        // reads that make sure the binding classes are initialised
        final int initMarker = DialogScheduleEditConfirmBinding.initMarker;
        final DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // Inflates the layout without attaching it to the container, wraps it in the binding and
        // shows the name from the arguments.
        final DialogScheduleEditConfirmBinding mapBindings = new DialogScheduleEditConfirmBinding(inflater.inflate(R.layout.dialog_schedule_edit_confirm, container, false));

        Intrinsics.checkNotNull(mapBindings);
        this.binding = mapBindings;
        mapBindings.setName(this.getArgs().getName());
        final View root = mapBindings.getRoot();

        Intrinsics.checkExpression("getRoot(...)", root);

        return root;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkParameter("view", view);
        DialogScheduleEditConfirmBinding mapBindings = this.binding;
        if (mapBindings == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }

        mapBindings.confirmButton.setOnClickListener(new ViewClickListener2(6, this));
        mapBindings = this.binding;
        if (mapBindings == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }

        // The toggle's case, written here: confirming is possible once it is checked.
        final DialogScheduleEditConfirmBinding toggled = mapBindings;
        // Unchecking the toggle disables the button again.
        mapBindings.optionToggle.setOnCheckedChangeListener((button, checked) -> toggled.confirmButton.setEnabled(checked));
        final Lazy viewModelDelegate = this.viewModelDelegate;

        // Runs for each confirmEvents value delivered through EventObserver; on API 31 and later
        // it opens the system page for this app's exact-alarm access, identified by a "package:"
        // URI.
        final class ExactAlarmRequester extends AbstractIdProvider implements FileCallback2 {
            ExactAlarmRequester() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                Intrinsics.checkParameter("it", (Unit) o);
                final int code = ScheduleEditConfirmationDialog.requestCode;
                final ScheduleEditConfirmationDialog dialog = ScheduleEditConfirmationDialog.this;
                if (Build.VERSION.SDK_INT >= 31) {
                    final Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    intent.setData(Uri.parse("package:" + dialog.requireContext().getPackageName()));
                    // Below API 31 nothing is launched, which matches submit never emitting
                    // confirmEvents on those versions.
                    dialog.exactAlarmLauncher.launch(intent);
                }
                return Unit.INSTANCE;
            }
        }
        ((ScheduleDetailsViewModel) viewModelDelegate.getValue()).confirmEventsLive.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ExactAlarmRequester()));

        // Navigates up on each deleteEvents value, which closes this dialog.
        final class CloseHandler extends AbstractIdProvider implements FileCallback2 {
            CloseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                Intrinsics.checkParameter("it", (Unit) o);
                NavHostFragment.findNavController(ScheduleEditConfirmationDialog.this).navigateUp();
                return Unit.INSTANCE;
            }
        }
        ((ScheduleDetailsViewModel) viewModelDelegate.getValue()).deleteEventsLive.observe(this.getViewLifecycleOwner(), new EventObserver<>(new CloseHandler()));
    }

    static {
        requestCode = 0;
    }
}
