/*
 * Acts as one click listener for many screens. The constructor stores a case id and a target, and
 * onClick switches on the id, casts the target to the type that case expects and runs its action.
 * Most cases only navigate up with the target's NavController. The others submit a dialog,
 * schedule an exact alarm, dismiss a permission dialog and post a clear event, open a date picker,
 * run a premium callback, clear keywords, open an auto-start screen or go to billing. The casts
 * are unchecked, so an id paired with a target of another type throws ClassCastException on click.
 */
package redact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;
import dev.redact.app.view.MainActivity;
import dev.redact.app.view.PlayCoreUpdaterViewModel;
import dev.redact.app.view.logdetails.LogDetailsFragment;
import dev.redact.app.view.logsdelete.DeleteLogConfirmationDialog;
import dev.redact.app.view.scheduleddetails.ScheduleEditConfirmationDialog;
import dev.redact.app.view.scheduleddetails.ScheduledDetailsFragment;
import dev.redact.axe.auth.view.authboot.AuthBootFragment;
import dev.redact.axe.auth.view.loading.AuthLoadingFragment;
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel;
import dev.redact.axe.redaction.view.report.StatsReportDialog;
import dev.redact.axe.redaction.view.running.delete.DeleteFragment;
import dev.redact.axe.redaction.view.running.preview.PreviewFragment;
import dev.redact.axe.redaction.view.schedule.ScheduleConfirmationDialog;
import dev.redact.axe.redaction.view.schedule.SchedulePermissionDialog;
import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;
import dev.redact.axe.redaction.widget.radio.RadioInputView;
import dev.redact.axe.redaction.widget.textmultiple.TextMultipleView;
import dev.redact.core.data.entity.dto.AxeFormElement;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.settings.view.background.BackgroundInstructionsFragment;
import dev.redact.settings.view.background.BackgroundSettingsFragment;
import dev.redact.settings.view.experimental.ExperimentalSettingsFragment;
import dev.redact.settings.view.start.SettingsFragment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

public final class ViewClickListener2 implements View.OnClickListener {
    /**
     * The id picks the switch branch. Ids with no case of their own, including 0 to 3 and 10, fall
     * to default and are treated as SettingsFragment.
     */
    public final int id;
    /**
     * The target is held by a final field for as long as this listener lives.
     */
    public final Object target;

    public ViewClickListener2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        int textMode = 1;
        Object target = this.target;
        // Each case returns once its action is done, so no case runs on into the next.
        switch (id) {
            /* Case 0 waits for its target, the date picker's internal class g, and case 2 for
               DismissibleView: both are in no file.
            case 0:
                {
                    com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) target;
                    picker.Z0.setEnabled(picker.X().B());
                    picker.X0.toggle();
                    // Q0 flips between the two modes: 1 becomes 0, and any other value becomes 1,
                    // so a value outside 0 and 1 is set to 1 on the first click.
                    picker.Q0 = (picker.Q0 == 1) ? 0 : textMode;
                    picker.b0(picker.X0);
                    picker.a0();
                    return;
                }
            case 2:
                ((DismissibleView) target).dismiss();
                return;
            */
            /* Case 3 waits for HandleUpdateInfoCoroutine, which is in no file.
            case 3:
                {
                    MainActivity mainActivity = (MainActivity) target;
                    Intrinsics.checkNotNullParameter("this$0", mainActivity);
                    int defaultValue = MainActivity.DEFAULT_VALUE;
                    PlayCoreUpdaterViewModel updaterViewModel = mainActivity.getUpdaterViewModel();
                    // The coroutine is launched in the scope returned for the view model, so
                    // onClick returns at once and the update work runs afterwards.
                    CoroutineLauncher.launch(PreferenceKeys.scopeOf(updaterViewModel), null, null, new HandleUpdateInfoCoroutine(updaterViewModel, null), 3);
                    return;
                }
            */
            case 4:
                {
                    LogDetailsFragment logDetailsFragment = (LogDetailsFragment) target;
                    int requestFlag = LogDetailsFragment.REQUEST_FLAG;
                    Intrinsics.checkNotNullParameter("this$0", logDetailsFragment);
                    // navigateUp returns to the parent destination. Its boolean result is not
                    // checked, so nothing else happens when there is no parent.
                    NavHostFragment.findNavController(logDetailsFragment).navigateUp();
                    return;
                }
            case 5:
                {
                    DeleteLogConfirmationDialog deleteLogConfirmationDialog = (DeleteLogConfirmationDialog) target;
                    Intrinsics.checkNotNullParameter("this$0", deleteLogConfirmationDialog);
                    NavHostFragment.findNavController(deleteLogConfirmationDialog).navigateUp();
                    return;
                }
            case 6:
                {
                    ScheduleEditConfirmationDialog scheduleEditConfirmationDialog = (ScheduleEditConfirmationDialog) target;
                    int requestCode = ScheduleEditConfirmationDialog.requestCode;
                    Intrinsics.checkNotNullParameter("this$0", scheduleEditConfirmationDialog);
                    // The dialog's own submit does all the work, and this listener adds nothing
                    // before or after it.
                    scheduleEditConfirmationDialog.submit();
                    return;
                }
            case 7:
                {
                    ScheduledDetailsFragment scheduledDetailsFragment = (ScheduledDetailsFragment) target;
                    int initialIndex = ScheduledDetailsFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter("this$0", scheduledDetailsFragment);
                    NavHostFragment.findNavController(scheduledDetailsFragment).navigateUp();
                    return;
                }
            case 8:
                {
                    AuthBootFragment authBootFragment = (AuthBootFragment) target;
                    int startValue = AuthBootFragment.START_VALUE;
                    Intrinsics.checkNotNullParameter("this$0", authBootFragment);
                    // The Axe passed to this screen as a navigation argument is carried on to the
                    // basic-auth screen through the action's constructor.
                    Axe axe = ((AuthBootFragmentArgs) authBootFragment.navArgs.getValue()).getAxe();
                    ActionBasicAuthBootToBasicAuth actionBasicAuthBootToBasicAuth = new ActionBasicAuthBootToBasicAuth(axe);
                    // Navigation goes through ActionDispatcher with the fragment's NavController
                    // and the built action.
                    ActionDispatcher.navigate(NavHostFragment.findNavController(authBootFragment), actionBasicAuthBootToBasicAuth);
                    return;
                }
            case 9:
                {
                    AuthLoadingFragment authLoadingFragment = (AuthLoadingFragment) target;
                    int startValue = AuthLoadingFragment.START_VALUE;
                    Intrinsics.checkNotNullParameter("this$0", authLoadingFragment);
                    NavHostFragment.findNavController(authLoadingFragment).navigateUp();
                    return;
                }
            /* Case 10 waits for the form's resetForm, which no view model has.
            case 10:
                {
                    AxeFormAdapter axeFormAdapter = (AxeFormAdapter) target;
                    Intrinsics.checkNotNullParameter("this$0", axeFormAdapter);
                    axeFormAdapter.viewModel.resetForm();
                    return;
                }
            */
            case 11:
                {
                    StatsReportDialog statsReportDialog = (StatsReportDialog) target;
                    int zero = StatsReportDialog.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter("this$0", statsReportDialog);
                    NavHostFragment.findNavController(statsReportDialog).navigateUp();
                    return;
                }
            case 12:
                {
                    DeleteFragment deleteFragment = (DeleteFragment) target;
                    Intrinsics.checkNotNullParameter("this$0", deleteFragment);
                    NavHostFragment.findNavController(deleteFragment).navigateUp();
                    return;
                }
            case 13:
                {
                    PreviewFragment previewFragment = (PreviewFragment) target;
                    Intrinsics.checkNotNullParameter("this$0", previewFragment);
                    NavHostFragment.findNavController(previewFragment).navigateUp();
                    return;
                }
            case 14:
                {
                    ScheduleConfirmationDialog scheduleConfirmationDialog = (ScheduleConfirmationDialog) target;
                    Intrinsics.checkNotNullParameter("this$0", scheduleConfirmationDialog);
                    // The dialog itself schedules the exact alarm.
                    scheduleConfirmationDialog.scheduleExactAlarm();
                    return;
                }
            case 15:
                {
                    SchedulePermissionDialog schedulePermissionDialog = (SchedulePermissionDialog) target;
                    int requestNone = SchedulePermissionDialog.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter("this$0", schedulePermissionDialog);
                    // The dialog is dismissed first, and then clearEvent is set to a new Event
                    // wrapping Unit. LiveData's setValue must run on the main thread, which is
                    // where click listeners are called.
                    schedulePermissionDialog.dismiss();
                    ((ConfigureAxeViewModel) schedulePermissionDialog.configViewModel.getValue()).clearEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
            case 16:
                {
                    DateRangePickerView dateRangePickerView = (DateRangePickerView) target;
                    LocalDateTime localDateTime = DateRangePickerView.MIN_DATE;
                    Intrinsics.checkNotNullParameter("this$0", dateRangePickerView);
                    dateRangePickerView.showDatePicker(true);
                    return;
                }
            case 17:
                {
                    RadioInputView radioInputView = (RadioInputView) target;
                    int defaultIndex = RadioInputView.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter("this$0", radioInputView);
                    // Runs the premium-button callback the view was given, with no arguments.
                    radioInputView.onPremiumButtonClick.invoke();
                    return;
                }
            case 18:
                {
                    TextMultipleView textMultipleView = (TextMultipleView) target;
                    int defaultIndex = TextMultipleView.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter("this$0", textMultipleView);
                    FileCallback2 fileCallback2 = textMultipleView.onClear;
                    AxeFormElement axeFormElement = textMultipleView.element;
                    // The element must be set before the clear button is used. If it is not, an
                    // uninitialized-property exception is raised and nothing is cleared.
                    if (axeFormElement == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("element");
                        throw null;
                    }
                    // The clear callback receives the element's name first, while the old keywords
                    // are still in place.
                    fileCallback2.invoke(axeFormElement.getName());
                    // A new empty list is stored as the view's keywords and handed to the adapter.
                    // The old list is replaced, not emptied.
                    ArrayList keywordList = (ArrayList) (textMultipleView.keywords = new ArrayList());
                    textMultipleView.adapter.setKeywords(keywordList);
                    // Visibility is updated last, after the keywords have been reset.
                    textMultipleView.updateVisibility();
                    return;
                }
            case 19:
                {
                    BackgroundInstructionsFragment backgroundInstructionsFragment = (BackgroundInstructionsFragment) target;
                    Intrinsics.checkNotNullParameter("this$0", backgroundInstructionsFragment);
                    NavHostFragment.findNavController(backgroundInstructionsFragment).navigateUp();
                    return;
                }
            case 20:
                {
                    // Opens the auto-start manager of the device maker, chosen by the device brand.
                    BackgroundSettingsFragment backgroundSettingsFragment = (BackgroundSettingsFragment) target;
                    int defaultFlags = BackgroundSettingsFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter("this$0", backgroundSettingsFragment);
                    AutoStartHelper.Companion.getClass();
                    // The helper's brand, package, intent and action fields drive every branch
                    // below.
                    AutoStartHelper value = (AutoStartHelper) AutoStartHelper.instance.getValue();
                    Context context = backgroundSettingsFragment.requireContext();
                    value.getClass();
                    // The brand is lowercased with Locale.ROOT so the comparison does not change
                    // with the device locale. It is then checked against the brands in order, and
                    // the first match decides.
                    String brand = Build.BRAND;
                    Intrinsics.checkNotNullExpressionValue("BRAND", brand);
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue("ROOT", locale);
                    String lowerCase = brand.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue("(this as java.lang.String).toLowerCase(locale)", lowerCase);
                    boolean started;
                    if (Intrinsics.areEqual(lowerCase, value.brand1)) {
                        String pkg = value.pkg1;
                        // A one-package brand passes that package and the intents built for it to
                        // tryLaunch. The boolean it returns decides, at the end, whether the
                        // not-found message is shown.
                        started = AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg),
                                RedactUtils.listOf(new Intent[]{AutoStartHelper.buildIntent(pkg, value.intent1a, false), AutoStartHelper.buildIntent(pkg, value.intent1b, false)}), true);
                    } else if (Intrinsics.areEqual(lowerCase, value.brandA) || Intrinsics.areEqual(lowerCase, value.brandB) || Intrinsics.areEqual(lowerCase, value.brandC)) {
                        // Brands A, B and C share one package and one intent.
                        String pkg = value.pkg2;
                        started = AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg), RedactUtils.wrapSingle(AutoStartHelper.buildIntent(pkg, value.intent2, false)), true);
                    } else if (Intrinsics.areEqual(lowerCase, value.brand3)) {
                        String pkg = value.pkg3;
                        started = AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg), RedactUtils.wrapSingle(AutoStartHelper.buildIntent(pkg, value.intent3, false)), true);
                    } else if (Intrinsics.areEqual(lowerCase, value.brand4)) {
                        String pkg = value.pkg4;
                        started = AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg), RedactUtils.wrapSingle(AutoStartHelper.buildIntent(pkg, value.intent4, false)), true);
                    } else if (Intrinsics.areEqual(lowerCase, value.brand5)) {
                        String pkg = value.pkg5;
                        started = AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg),
                                RedactUtils.listOf(new Intent[]{AutoStartHelper.buildIntent(pkg, value.intent5a, false), AutoStartHelper.buildIntent(pkg, value.intent5b, false)}), true);
                    } else {
                        // This brand has its own ending: when tryLaunch fails, this app's details
                        // page in system settings is opened instead.
                        if (Intrinsics.areEqual(lowerCase, value.brand6)) {
                            String[] packages = new String[2];
                            String firstPackage = value.pkg6a;
                            packages[0] = firstPackage;
                            String secondPackage = packages[1] = value.pkg6b;
                            // With two packages, the first and third intents target the first
                            // package and the second intent targets the second.
                            if (AutoStartHelper.tryLaunch(context, RedactUtils.listOf(packages),
                                    RedactUtils.listOf(new Intent[]{AutoStartHelper.buildIntent(firstPackage, value.intent6a, false), AutoStartHelper.buildIntent(secondPackage, value.intent6b, false),
                                    AutoStartHelper.buildIntent(firstPackage, value.intent6c, false)}), true)) {
                                return;
                            }
                            try {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.addCategory("android.intent.category.DEFAULT");
                                // The "package:" URI built from this app's own package name makes
                                // the system open this app's details page.
                                intent.setData(Uri.parse(Intrinsics.stringPlus("package:", context.getPackageName())));
                                context.startActivity(intent);
                                return;
                            } catch (Exception e) {
                                // If even the details page can't be started, the stack trace is
                                // printed and the not-found message is shown.
                                e.printStackTrace();
                                String message = backgroundSettingsFragment.getString(R.string.redact_settings_auto_start_manager_not_found);
                                Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                                backgroundSettingsFragment.showMessage(message, -1);
                                return;
                            }
                        }
                        // Same layout as the brand above, but a failed launch falls through to the
                        // shared not-found message instead of the details page.
                        if (Intrinsics.areEqual(lowerCase, value.brand7)) {
                            String[] packages = new String[2];
                            String firstPackage = value.pkg7a;
                            packages[0] = firstPackage;
                            String secondPackage = packages[1] = value.pkg7b;
                            started = AutoStartHelper.tryLaunch(context, RedactUtils.listOf(packages),
                                    RedactUtils.listOf(new Intent[]{AutoStartHelper.buildIntent(firstPackage, value.intent7a, false), AutoStartHelper.buildIntent(secondPackage, value.intent7b, false),
                                    AutoStartHelper.buildIntent(firstPackage, value.intent7c, false)}), true);
                        } else if (Intrinsics.areEqual(lowerCase, value.brand8)) {
                            String pkg = value.pkg8;
                            started = AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg), RedactUtils.wrapSingle(AutoStartHelper.buildIntent(pkg, value.intent8, false)), true);
                        } else {
                            // The check is inverted: any brand other than brand9 is handled here.
                            // brand10 gets its fallback and unknown brands go straight to the
                            // message, while brand9 continues below.
                            if (!Intrinsics.areEqual(lowerCase, value.brand9)) {
                                if (Intrinsics.areEqual(lowerCase, value.brand10)) {
                                    String pkg = value.pkg10;
                                    if (AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg), RedactUtils.wrapSingle(AutoStartHelper.buildIntent(pkg, value.intent10, false)), true)) {
                                        return;
                                    }
                                    // The brand10 fallback is a bare intent that carries only an
                                    // action and no package, tried through tryStartIntents.
                                    Intent intent = new Intent();
                                    intent.setAction(value.action10);
                                    if (AutoStartHelper.tryStartIntents(context, RedactUtils.wrapSingle(intent))) {
                                        return;
                                    }
                                }
                                // Reached by an unknown brand, or by brand10 when both of its
                                // attempts fail.
                                String message = backgroundSettingsFragment.getString(R.string.redact_settings_auto_start_manager_not_found);
                                Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                                backgroundSettingsFragment.showMessage(message, -1);
                                return;
                            }
                            // brand9 passes one package with three intents.
                            String pkg = value.pkg9;
                            started = AutoStartHelper.tryLaunch(context, RedactUtils.wrapSingle(pkg),
                                    RedactUtils.listOf(new Intent[]{AutoStartHelper.buildIntent(pkg, value.intent9a, false), AutoStartHelper.buildIntent(pkg, value.intent9b, false),
                                    AutoStartHelper.buildIntent(pkg, value.intent9c, false)}), true);
                        }
                    }
                    // A successful launch ends the click; otherwise the user sees the not-found
                    // message.
                    if (started) {
                        return;
                    }
                    String message = backgroundSettingsFragment.getString(R.string.redact_settings_auto_start_manager_not_found);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                    backgroundSettingsFragment.showMessage(message, -1);
                    return;
                }
            case 21:
                {
                    ExperimentalSettingsFragment experimentalSettingsFragment = (ExperimentalSettingsFragment) target;
                    Intrinsics.checkNotNullParameter("this$0", experimentalSettingsFragment);
                    NavHostFragment.findNavController(experimentalSettingsFragment).navigateUp();
                    return;
                }
            default:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) target;
                    int initialIndex = SettingsFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                    // The empty bundle means the billing action gets no arguments.
                    Bundle bundle = new Bundle();
                    NavController findNavController = NavHostFragment.findNavController(settingsFragment);
                    Intrinsics.checkNotNullParameter("<this>", findNavController);
                    // getAction looks on the current destination and then its parent graphs.
                    // Navigating only when the action is found avoids the IllegalArgumentException
                    // that navigate throws for an unknown action, and a null current destination
                    // skips navigation as well.
                    NavDestination currentDestination = findNavController.getCurrentDestination();
                    if ((currentDestination != null ? currentDestination.getAction(R.id.action_global_settings_to_billing) : null) != null) {
                        findNavController.navigate(R.id.action_global_settings_to_billing, bundle, null);
                    }
                    return;
                }
        }
    }
}
