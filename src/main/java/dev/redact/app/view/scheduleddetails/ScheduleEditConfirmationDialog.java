package dev.redact.app.view.scheduleddetails;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.t;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduleScalar;

import redact.AbstractIdProvider;
import redact.AppContainer;
import redact.AppDialogFragment;
import redact.ArgsLazy;
import redact.CheckedChangeListener;
import redact.ClassRefs;
import redact.ClickListener;
import redact.CoroutineUtils;
import redact.DataBindingDefaults;
import redact.DialogScheduleEditConfirmBinding;
import redact.FileCallback2;
import redact.FragmentViewModels;
import redact.FunctionObserver;
import redact.HasSchedulePermissionUseCase;
import redact.LazyJVM;
import redact.LazyMode;
import redact.LazyValue;
import redact.NavigationHelper;
import redact.Intrinsics;
import redact.OnContinueScheduleAxe;
import redact.ResultCallback;
import redact.ResultLauncher;
import redact.ScheduleEditConfirmationDialogArgs;
import redact.SingleEvent;
import redact.StartForResultContract;
import redact.UnitValue;
import redact.ViewModelScopes;

/**
 * Confirms a schedule edit passed in through navigation arguments. It first makes sure exact
 * alarms are allowed on Android 12 and later.
 */
public final class ScheduleEditConfirmationDialog extends AppDialogFragment {
    public static final int requestCode;
    public DialogScheduleEditConfirmBinding binding;
    public final t viewModelDelegate;
    public final ArgsLazy navArgsDelegate;
    public final ResultLauncher exactAlarmLauncher;

    public ScheduleEditConfirmationDialog() {
        super();
        // The owner is this dialog itself, so the view model lives in the dialog's own store,
        // separate from any other fragment's instance.
        final OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        final LazyValue lazy = LazyJVM.lazy(LazyMode.NONE, new StoreOwnerProvider(ownerProducer));
        this.viewModelDelegate = FragmentViewModels.createViewModelLazy(this, ClassRefs.classOf(ScheduleDetailsViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
        this.navArgsDelegate = new ArgsLazy<>(ClassRefs.classOf(ScheduleEditConfirmationDialogArgs.class), new ArgumentsProvider(this));
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this happens in the constructor.
        this.exactAlarmLauncher = (ResultLauncher) this.registerForActivityResult(new StartForResultContract(), new ResultCallback(12, this));
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_Redact_Dialog;
    }

    public final ScheduleEditConfirmationDialogArgs getArgs() {
        return (ScheduleEditConfirmationDialogArgs) this.navArgsDelegate.getValue();
    }

    /**
     * Saves the edit using the values from the navigation arguments, not the view model's editable
     * fields.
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
        // Exact alarms need explicit permission from API 31 on. Below that, the edit is saved
        // without the check.
        if (Build.VERSION.SDK_INT >= 31) {
            final Object lock = AppContainer.lock;
            final AlarmManager alarmManager = AppContainer.Services.get(permissionCheck.context, AlarmManager.class);
            // A missing AlarmManager counts as not permitted. The event asks the observer to open
            // the permission screen instead of saving.
            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                viewModel.confirmEvents.setValue(new SingleEvent<>(UnitValue.INSTANCE));
                return;
            }
        }
        // The save runs in the view model scope, so it is not cancelled when the dialog's view
        // goes away.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new OnContinueScheduleAxe(viewModel, scheduledId, name, count, time, scalar, enabled, null), 3);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkParameter("inflater", inflater);
        super.onCreateView(inflater, container, savedInstanceState);
        // reads that make sure the binding classes are initialised
        final int initMarker = DialogScheduleEditConfirmBinding.initMarker;
        final DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // The binding must be stored here because onViewCreated reads it and throws if it is still
        // unset.
        final DialogScheduleEditConfirmBinding mapBindings = (DialogScheduleEditConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_schedule_edit_confirm, container, false, null);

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
        // Listeners and observers are bound to the view lifecycle, so they are dropped when the
        // view is destroyed and re-added on recreation.
        DialogScheduleEditConfirmBinding mapBindings = this.binding;
        if (mapBindings == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }

        mapBindings.confirmButton.setOnClickListener(new ClickListener(6, this));
        mapBindings = this.binding;
        if (mapBindings == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }

        mapBindings.optionToggle.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        final t viewModelDelegate = this.viewModelDelegate;

        // Opens the system screen where the user can allow exact alarms for this package. The
        // outcome arrives through exactAlarmLauncher's callback.
        final class ExactAlarmRequester extends AbstractIdProvider implements FileCallback2 {
            ExactAlarmRequester() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                Intrinsics.checkParameter("it", (UnitValue) o);
                final int code = ScheduleEditConfirmationDialog.requestCode;
                final ScheduleEditConfirmationDialog dialog = ScheduleEditConfirmationDialog.this;
                if (Build.VERSION.SDK_INT >= 31) {
                    final Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    intent.setData(Uri.parse("package:" + dialog.requireContext().getPackageName()));
                    dialog.exactAlarmLauncher.launch(intent);
                }
                return UnitValue.INSTANCE;
            }
        }
        ((ScheduleDetailsViewModel) viewModelDelegate.getValue()).confirmEventsLive.observe(this.getViewLifecycleOwner(), new FunctionObserver<>(new ExactAlarmRequester()));

        // A delete event closes the dialog by navigating up.
        final class CloseHandler extends AbstractIdProvider implements FileCallback2 {
            CloseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                Intrinsics.checkParameter("it", (UnitValue) o);
                NavigationHelper.findNavController(ScheduleEditConfirmationDialog.this).navigateUp();
                return UnitValue.INSTANCE;
            }
        }
        ((ScheduleDetailsViewModel) viewModelDelegate.getValue()).deleteEventsLive.observe(this.getViewLifecycleOwner(), new FunctionObserver<>(new CloseHandler()));
    }

    static {
        requestCode = 0;
    }
}
