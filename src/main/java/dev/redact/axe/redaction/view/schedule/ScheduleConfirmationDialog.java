/*
 * Confirms and schedules a redaction from navigation arguments (axe id, count, time, name and
 * scalar) through a ConfigureAxeViewModel shared across the common redact navigation graph.
 * scheduleExactAlarm first checks, on API 31 and later, whether exact alarms may be set. If not,
 * it posts refreshEvent and stops; otherwise it launches a ScheduleBlock in the view model's
 * scope. onViewCreated subscribes to three view model events that lead to the permission screen,
 * open the system exact-alarm settings through exactAlarmLauncher, or pop the whole graph.
 * onCreateView must run before onViewCreated because it assigns binding.
 */
package dev.redact.axe.redaction.view.schedule;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel;
import dev.redact.core.data.entity.model.ScheduleScalar;

import redact.HiltDialogBase;
import redact.DataBindingDefaults;
import redact.DialogScheduleRedactConfirmBinding;
import redact.Event;
import redact.EventObserver;
import redact.HasSchedulePermissionUseCase;
import redact.Intrinsics;
import redact.Reflection;
import redact.ScheduleBlock;
import redact.ScheduleConfirmationDialogArgs;
import redact.ViewModelFactoryProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import redact.ViewClickListener2;

/**
 * Dialog asking confirmation for the user to confirm the schedule operation
 */
public final class ScheduleConfirmationDialog extends HiltDialogBase {
    public static final int classInit;
    /**
     * Null until onCreateView assigns it; every read checks for null and throws naming the
     * property.
     */
    public DialogScheduleRedactConfirmBinding binding;
    public final ViewModelLazy viewModel;
    public final NavArgsLazy navArgs;
    public final ActivityResultLauncher exactAlarmLauncher;

    static {
        classInit = 0;
    }

    public ScheduleConfirmationDialog() {
        final Function0 backStackEntryProducer = new Function0() {
            @Override
            public final Object invoke() {
                // getBackStackEntry throws IllegalArgumentException if the common redact graph is
                // not on the back stack, so the dialog must be reached from inside that graph.
                return NavHostFragment.findNavController(ScheduleConfirmationDialog.this).getBackStackEntry(R.id.common_redact_graph);
            }
        };
        // the view model is scoped to the common redact graph back stack entry
        final Lazy backStackEntryLazy = LazyKt.lazy(backStackEntryProducer);
        // This dialog gets the same ConfigureAxeViewModel instance as any other screen scoped to
        // that back stack entry.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ConfigureAxeViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        final NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue("backStackEntry", backStackEntry);
                        final ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue("backStackEntry.viewModelStore", viewModelStore);
                        return viewModelStore;
                    }
                },
                () -> ((NavBackStackEntry) backStackEntryLazy.getValue()).getDefaultViewModelCreationExtras(),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        final FragmentActivity activity = ScheduleConfirmationDialog.this.requireActivity();
                        final NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue("backStackEntry", backStackEntry);
                        // The factory is built from the activity and the graph's back stack entry.
                        // It is only used to create the view model when the entry's store does not
                        // already hold one.
                        return ViewModelFactoryProvider.createFactory(activity, backStackEntry);
                    }
                }
        );
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScheduleConfirmationDialogArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                // NavArgsLazy reads the arguments on first access and caches them. A dialog opened
                // without an arguments bundle fails here with IllegalStateException, not at
                // construction.
                final Bundle arguments = ScheduleConfirmationDialog.this.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + ScheduleConfirmationDialog.this + " has null arguments");
                }
                return arguments;
            }
        });
        // Result launchers must be registered before the fragment is created, which is why this
        // happens in the constructor. Registering later throws.
        // The result needs no handling here: back in the dialog, the user confirms again.
        exactAlarmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);

        DialogScheduleRedactConfirmBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.actionButton.setOnClickListener(new ViewClickListener2(14, this));

        DialogScheduleRedactConfirmBinding next = binding;
        if (next == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toggle's case, written here: confirming is possible once it is checked.
        next.optionToggle.setOnCheckedChangeListener((button, checked) -> next.actionButton.setEnabled(checked));

        // The same lazy resolves every getValue below to one view model instance. Each observer is
        // tied to the view lifecycle, so it detaches when the dialog's view is destroyed.
        ViewModelLazy lazyViewModel = viewModel;
        ((ConfigureAxeViewModel) lazyViewModel.getValue()).refreshEventView.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1() {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter("it", (Unit) o);
                NavHostFragment.findNavController(ScheduleConfirmationDialog.this).navigate(R.id.action_schedule_confirmation_to_schedule_permission);
                return Unit.INSTANCE;
            }
        }));

        ((ConfigureAxeViewModel) lazyViewModel.getValue()).clearEventView.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1() {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter("it", (Unit) o);
                int init = ScheduleConfirmationDialog.classInit;
                ScheduleConfirmationDialog dialog = ScheduleConfirmationDialog.this;
                dialog.getClass();
                // The settings action for granting exact alarms exists from API 31. On older
                // versions this event does nothing, matching scheduleExactAlarm, which only checks
                // the grant from API 31.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    // The package: URI opens the settings page for this app rather than the list
                    // of all apps.
                    intent.setData(Uri.parse("package:" + dialog.requireContext().getPackageName()));
                    dialog.exactAlarmLauncher.launch(intent);
                }
                return Unit.INSTANCE;
            }
        }));

        ((ConfigureAxeViewModel) lazyViewModel.getValue()).commonGraphEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1() {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter("it", (Unit) o);
                // inclusive true also removes the graph's own entry. That clears its view model
                // store, so the shared view model is cleared and its scope cancelled.
                NavHostFragment.findNavController(ScheduleConfirmationDialog.this).popBackStack(R.id.common_redact_graph, true);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_Redact_Dialog;
    }

    /**
     * Reads every argument up front, so a missing axe id, name or scalar throws through the
     * not-null checks before anything is scheduled.
     */
    public final void scheduleExactAlarm() {
        ConfigureAxeViewModel value = (ConfigureAxeViewModel) viewModel.getValue();
        NavArgsLazy args = navArgs;
        String axeId = ((ScheduleConfirmationDialogArgs) args.getValue()).getAxeId();
        Intrinsics.checkNotNullExpressionValue("getAxeId(...)", axeId);
        int count = ((ScheduleConfirmationDialogArgs) args.getValue()).getCount();
        long time = ((ScheduleConfirmationDialogArgs) args.getValue()).getTime();
        String name = ((ScheduleConfirmationDialogArgs) args.getValue()).getName();
        Intrinsics.checkNotNullExpressionValue("getName(...)", name);
        ScheduleScalar scalar = ((ScheduleConfirmationDialogArgs) args.getValue()).getScalar();
        Intrinsics.checkNotNullExpressionValue("getScalar(...)", scalar);

        HasSchedulePermissionUseCase permission = value.hasSchedulerPermission;
        permission.getClass();
        // Below API 31 exact alarms need no grant, so the check is skipped. Example: on API 33
        // with the grant revoked, canScheduleExactAlarms returns false, so refreshEvent is posted
        // and the method returns without scheduling. The same happens when no AlarmManager can be
        // obtained.
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager manager = ContextCompat.getSystemService(permission.context, AlarmManager.class);
            if (manager == null || !manager.canScheduleExactAlarms()) {
                value.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
                return;
            }
        }

        // The work runs in viewModelScope rather than the dialog's scope, so dismissing the dialog
        // does not cancel it. It is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new ScheduleBlock(value, axeId, time, count, scalar, name).invoke((Continuation) cont));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // The base class's view is discarded; this dialog's root comes from its own binding.
        super.onCreateView(inflater, container, savedInstanceState);
        final int init = DialogScheduleRedactConfirmBinding.classInit;
        final DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // attachToParent is false, leaving the dialog fragment to attach the root.
        final DialogScheduleRedactConfirmBinding inflated = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_redact_confirm, container, false, null);
        Intrinsics.checkNotNull(inflated);
        // Assigned before returning so that onViewCreated, which runs next, finds binding set.
        binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }
}
