/*
 * Routes clicks from many unrelated screens through one listener: the integer actionId picks a
 * branch, and target is cast to the type that branch needs. Each branch first checks its target
 * for null, then does one action, such as opening a store page, starting a log deletion,
 * navigating up or back, toggling a checkbox, opening a community link or adding a keyword.
 * Pairing an id with a target of the wrong type throws ClassCastException on click. Any id without
 * its own case, such as 0, 1 or 14, reaches the default branch and is treated as a settings
 * screen.
 */
package redact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.checkbox.MaterialCheckBox;

import dev.redact.app.R;
import dev.redact.app.view.UpdateRequiredActivity;
import dev.redact.app.view.logsdelete.DeleteLogConfirmationDialog;
import dev.redact.app.view.logsdelete.DeleteLogViewModel;
import dev.redact.axe.auth.view.auth.BasicAuthFragment;
import dev.redact.axe.auth.view.authboot.AuthBootFragment;
import dev.redact.axe.redaction.view.options.ConfigErrorRedactDialog;
import dev.redact.axe.redaction.view.report.StatsReportDialog;
import dev.redact.axe.redaction.view.running.selectdelete.SelectDeleteFragment;
import dev.redact.axe.redaction.view.schedule.ScheduleFragment;
import dev.redact.axe.redaction.widget.textinput.TextInputView;
import dev.redact.axe.redaction.widget.textmultiple.TextMultipleView;
import dev.redact.core.data.entity.dto.AxeFormElement;
import dev.redact.settings.view.start.SettingsFragment;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime type of target.
     */
    public final int actionId;
    /**
     * Receiver of the chosen action, cast in onClick; a null target fails that branch's not-null
     * check.
     */
    public final Object target;

    public ClickActionHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            /* Cases 0 and 1 wait for their targets, the text field's clear and password end icon
               delegates, which are in no file.
            case 0:
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) target;
                EditText editText = clearDelegate.editText;
                // With no EditText the click does nothing, and the icon state is left as it was.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshIconState();
                    return;
                }
                return;
            case 1:
                PasswordToggleIconDelegate toggleDelegate = (PasswordToggleIconDelegate) target;
                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // Changing the transformation method moves the cursor, so the saved end is put
                    // back afterwards. An end of -1, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = toggleDelegate.textView;
                    // Masking is switched on unless the text is currently masked.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.textView.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshIconState();
                    return;
                }
                return;
            */
            case 2:
                UpdateRequiredActivity updateRequiredActivity = (UpdateRequiredActivity) target;
                int updateFlag = UpdateRequiredActivity.DEFAULT_VALUE;
                // Throws at once if the handler was built with a null target, before any store
                // lookup.
                Intrinsics.checkNotNullParameter("this$0", updateRequiredActivity);
                try {
                    // First asks an installed store app, through a market URI built from this
                    // app's own package name.
                    updateRequiredActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + updateRequiredActivity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    // No app handles that URI, so the store's web page opens instead; if nothing
                    // handles this one either, the exception escapes onClick.
                    updateRequiredActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + updateRequiredActivity.getPackageName())));
                    return;
                }
            case 3:
                DeleteLogConfirmationDialog deleteLogConfirmationDialog = (DeleteLogConfirmationDialog) target;
                Intrinsics.checkNotNullParameter("this$0", deleteLogConfirmationDialog);
                // The view model and navigation arguments are read through their holders at click
                // time, not when the handler is built.
                DeleteLogViewModel deleteLogViewModel = (DeleteLogViewModel) deleteLogConfirmationDialog.viewModel.getValue();
                String sessionId = ((DeleteLogConfirmationArgs) deleteLogConfirmationDialog.args.getValue()).getSessionId();
                // A null session id throws here, before any deletion starts.
                Intrinsics.checkNotNullExpressionValue("getSessionId(...)", sessionId);
                // Launches deleteSession with this id in the view model's scope and returns
                // without waiting for it to finish.
                ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(deleteLogViewModel), null, null, (scope, cont) -> DeleteSessionCoroutineKt.deleteSession(deleteLogViewModel, sessionId, (Continuation) cont), 3);
                return;
            case 4:
                BasicAuthFragment basicAuthFragment = (BasicAuthFragment) target;
                int basicAuthIndex = BasicAuthFragment.baseIndex;
                Intrinsics.checkNotNullParameter("this$0", basicAuthFragment);
                NavHostFragment.findNavController(basicAuthFragment).navigateUp();
                return;
            case 5:
                AuthBootFragment authBootFragment = (AuthBootFragment) target;
                int startValue = AuthBootFragment.START_VALUE;
                Intrinsics.checkNotNullParameter("this$0", authBootFragment);
                // Goes through the activity's back dispatcher, so registered back callbacks run
                // before the default back behavior.
                authBootFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                ItemConfigCheckboxBooleanBinding itemConfigCheckboxBooleanBinding = (ItemConfigCheckboxBooleanBinding) target;
                Intrinsics.checkNotNullParameter("$this_apply", itemConfigCheckboxBooleanBinding);
                MaterialCheckBox materialCheckBox = itemConfigCheckboxBooleanBinding.checkbox;
                // A click anywhere on the row flips the box; setChecked notifies the box's change
                // listeners when the state changes.
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                return;
            case 7:
                AxeFormAdapter axeFormAdapter = (AxeFormAdapter) target;
                Intrinsics.checkNotNullParameter("this$0", axeFormAdapter);
                // Only forwards the upgrade click to the adapter's view model.
                axeFormAdapter.getViewModel().premiumUpgradeClick();
                return;
            case 8:
                ConfigErrorRedactDialog configErrorRedactDialog = (ConfigErrorRedactDialog) target;
                int configDialogFlag = ConfigErrorRedactDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter("this$0", configErrorRedactDialog);
                // Pops up to and including the options destination, so both the dialog and the
                // options screen close; if options is not on the stack, nothing is popped.
                NavHostFragment.findNavController(configErrorRedactDialog).popBackStack(R.id.options, true);
                return;
            case 9:
                StatsReportDialog statsReportDialog = (StatsReportDialog) target;
                int statsDialogFlag = StatsReportDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", statsReportDialog);
                try {
                    // The fixed community link opens through IntentUtils with the dialog's
                    // context.
                    IntentUtils.openUrl(statsReportDialog.requireContext(), "https://community.example/discord");
                    return;
                } catch (Throwable error) {
                    // Any failure while opening, from any cause, shows this same message; duration
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(statsReportDialog.requireContext(), statsReportDialog.getString(R.string.axe_failed_no_browser_found), 0).show();
                    return;
                }
            case 10:
                SelectDeleteFragment selectDeleteFragment = (SelectDeleteFragment) target;
                int initialPosition = SelectDeleteFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter("this$0", selectDeleteFragment);
                NavHostFragment.findNavController(selectDeleteFragment).navigateUp();
                return;
            case 11:
                ScheduleFragment scheduleFragment = (ScheduleFragment) target;
                int requestNone = ScheduleFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter("this$0", scheduleFragment);
                NavHostFragment.findNavController(scheduleFragment).navigateUp();
                return;
            case 12:
                TextInputView textInputView = (TextInputView) target;
                int inputIndex = TextInputView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("this$0", textInputView);
                // The view only invokes onPremiumButtonClick; the actual premium action belongs to
                // whoever set it.
                textInputView.onPremiumButtonClick.invoke();
                return;
            case 13:
                TextMultipleView textMultipleView = (TextMultipleView) target;
                int multipleIndex = TextMultipleView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("this$0", textMultipleView);
                AxeFormElementBinding binding = textMultipleView.binding;
                Editable inputText = binding.input.getText();
                // Null editable text counts as empty, and blank text such as "  " is ignored with
                // no change.
                String keyword = inputText != null ? inputText.toString() : null;
                if (keyword != null && !StringsKt.isBlank(keyword)) {
                    // A new list is built from the current keywords plus the typed text, untrimmed
                    // and with no duplicate check; for ["a"] and "b" it is ["a", "b"], and the old
                    // list object is left as it was.
                    ArrayList newKeywords = new ArrayList(textMultipleView.keywords);
                    newKeywords.add(keyword);
                    textMultipleView.keywords = newKeywords;
                    // The adapter receives the same new list the view now holds.
                    textMultipleView.adapter.setKeywords(newKeywords);
                    Function2 callback = textMultipleView.onKeywordAdded;
                    AxeFormElement axeFormElement = textMultipleView.element;
                    if (axeFormElement != null) {
                        // The element's name and the full new list are reported before the input
                        // is cleared.
                        callback.invoke(axeFormElement.getName(), newKeywords);
                        Editable remainingText = binding.input.getText();
                        if (remainingText != null) {
                            remainingText.clear();
                        }
                        // Called only after the input is cleared and the list updated.
                        textMultipleView.updateVisibility();
                        return;
                    }
                    // Reaching here means element was never set; this throws after keywords and
                    // the adapter were already updated, and the callback is not called.
                    Intrinsics.throwUninitializedProperty("element");
                    throw null;
                }
                return;
            default:
                // Every unmatched id lands here, so target must be a SettingsFragment for any of
                // them.
                SettingsFragment settingsFragment = (SettingsFragment) target;
                int initialIndex = SettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                NavHostFragment.findNavController(settingsFragment).navigateUp();
                return;
        }
    }
}
