/*
 * A dialog whose ConfigureAxeViewModel is not its own: the view model's store, creation extras and
 * factory all come from a back stack entry that is itself resolved lazily. Nothing touches
 * navigation until the view model is first read. The dialog's theme comes from getTheme, and only
 * the permission button is wired, to a shared click listener.
 */
package dev.redact.axe.redaction.view.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;

import dev.redact.app.R;
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel;
import dev.redact.axe.redaction.view.options.BackStackFactoryProvider;
import dev.redact.axe.redaction.view.options.BackStackStoreProvider;
import dev.redact.axe.redaction.view.options.NavGraphProvider;


import redact.BaseDialogFragment;
import redact.DialogSchedulePermissionBinding;
import redact.LazyValue;
import redact.Reflection;
import redact.ViewClickListener2;

/**
 * Tells that scheduling needs exact alarms; its button closes it and has the schedule's
 * confirmation open the system's setting, through the view model of common_redact_graph.
 */
public final class SchedulePermissionDialog extends BaseDialogFragment {
    public static final int REQUEST_NONE = 0;
    public final ViewModelLazy configViewModel;

    public SchedulePermissionDialog() {
        // The store, extras and factory providers all take this one holder, so all three use the
        // same entry.
        LazyValue backStackEntry = new LazyValue(new NavGraphProvider(this));
        // Building this in the constructor is allowed because createViewModelLazy defers every
        // provider until value is read, which has to happen after the dialog is attached.
        configViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfigureAxeViewModel.class),
                new BackStackStoreProvider(backStackEntry), () -> ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelCreationExtras(),
                new BackStackFactoryProvider(this, backStackEntry));
    }

    @Override
    public int getTheme() {
        return R.style.Theme_Redact_Dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSchedulePermissionBinding binding = new DialogSchedulePermissionBinding(null, inflater.inflate(R.layout.dialog_schedule_permission, container, false));
        binding.permissionButton.setOnClickListener(new ViewClickListener2(15, this));
        return binding.getRoot();
    }
}
