package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputLayout;

import dev.redact.app.R;

import java.util.Arrays;
import java.util.Locale;

import redact.ViewRefresher;

/**
 * Presenter for the text-input mode of the time picker. It keeps the hour and minute fields, their
 * chips and the AM/PM toggle in step with the TimeModel r.
 */
public final class h implements TimePickerView.OnSelectionChange, ViewRefresher {
  /**
   * Minute-field watcher. An empty field sets the minute to 0, and text that does not parse as an
   * int is ignored, leaving the model unchanged.
   */
  public final TextWatcherAdapter s =
      new TextWatcherAdapter() {
        @Override
        public final void afterTextChanged(Editable editable) {
          try {
            boolean empty = TextUtils.isEmpty(editable);
            h presenter = h.this;
            if (!empty) {
              int value = Integer.parseInt(editable.toString());
              presenter.r.setMinute(value);
            } else {
              presenter.r.setMinute(0);
            }
            return;
          } catch (NumberFormatException unused) {
            return;
          }
        }
      };
  /**
   * Hour-field watcher with the same rules as s: an empty field gives 0 and unparsable text is
   * dropped.
   */
  public final TextWatcherAdapter t =
      new TextWatcherAdapter() {
        @Override
        public final void afterTextChanged(Editable editable) {
          try {
            boolean empty = TextUtils.isEmpty(editable);
            h presenter = h.this;
            if (!empty) {
              int value = Integer.parseInt(editable.toString());
              presenter.r.setHour(value);
            } else {
              presenter.r.setHour(0);
            }
            return;
          } catch (NumberFormatException unused) {
            return;
          }
        }
      };
  public final LinearLayout q;
  public final ChipTextInputComboView v;
  public final EditText w;
  public final ChipTextInputComboView u;
  public final EditText x;
  /**
   * Stays null when the model's format is not 0, which makes f() a no-op.
   */
  public MaterialButtonToggleGroup y;
  public final TimeModel r;

  public h(LinearLayout linearLayout, TimeModel timeModel) {
    LinearLayout container = linearLayout;
    TimeModel model = timeModel;
    this.q = container;
    this.r = timeModel;
    Resources resources = linearLayout.getResources();
    ChipTextInputComboView minuteCombo =
        (ChipTextInputComboView)
            linearLayout.findViewById(R.id.material_minute_text_input);
    this.u = minuteCombo;
    ChipTextInputComboView hourCombo =
        (ChipTextInputComboView) linearLayout.findViewById(R.id.material_hour_text_input);
    this.v = hourCombo;
    TextView minuteLabel =
        (TextView) minuteCombo.findViewById(R.id.material_label);
    TextView hourLabel =
        (TextView) hourCombo.findViewById(R.id.material_label);
    minuteLabel.setText(resources.getString(R.string.material_timepicker_minute));
    hourLabel.setText(resources.getString(R.string.material_timepicker_hour));
    // Selection ids as in Calendar: 12 for minutes, 10 for hours.
    minuteCombo.setTag(R.id.selection_type, 12);
    hourCombo.setTag(R.id.selection_type, 10);
    // Only format 0 shows the AM/PM toggle; h$d treats format 1 as 24-hour.
    if (model.format == 0) {
      MaterialButtonToggleGroup materialButtonToggleGroup =
          (MaterialButtonToggleGroup)
              linearLayout.findViewById(R.id.material_clock_period_toggle);
      this.y = materialButtonToggleGroup;
      g periodListener = new g(this);
      materialButtonToggleGroup.addOnButtonCheckedListener(periodListener);
      this.y.setVisibility(View.VISIBLE);
      // Checks the AM or PM button from the model before any input arrives.
      f();
    }
    View.OnClickListener onClickListener =
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            // Reads the selection id stored with setTag above, so every clickable combo must carry
            // that tag or the unboxing fails.
            int selection = (Integer) view.getTag(R.id.selection_type);
            onSelectionChanged(selection);
          }
        };
    hourCombo.setOnClickListener(onClickListener);
    minuteCombo.setOnClickListener(onClickListener);
    TextView chipEditText = hourCombo.getTextInput().getEditText();
    // Appends the model's filter after the existing ones instead of replacing them, so two
    // existing filters become three.
    InputFilter[] filter = chipEditText.getFilters();
    InputFilter[] newFilters = Arrays.copyOf(filter, filter.length + 1);
    newFilters[filter.length] = model.getHourInputValidator();
    chipEditText.setFilters(newFilters);
    chipEditText = minuteCombo.getTextInput().getEditText();
    filter = chipEditText.getFilters();
    newFilters = Arrays.copyOf(filter, filter.length + 1);
    newFilters[filter.length] = model.getMinuteInputValidator();
    chipEditText.setFilters(newFilters);
    TextInputLayout hourLayout =
        hourCombo.getTextInput();
    this.w = hourLayout.getEditText();
    TextInputLayout minuteLayout =
        minuteCombo.getTextInput();
    this.x = minuteLayout.getEditText();
    TimePickerTextInputKeyController onEditorActionListener =
        new TimePickerTextInputKeyController(hourCombo, minuteCombo, model);
    h$d hourDelegate = new h$d(container.getContext(), model);
    hourCombo.setChipDelegate(hourDelegate);
    Context context = container.getContext();
    Context baseContext = context;
    h$e delegate = new h$e(baseContext, model);
    minuteCombo.setChipDelegate(delegate);
    // The watchers are attached before e(model). e() detaches them while writing text and
    // reattaches them afterwards, so the initial text does not write back into the model.
    this.w.addTextChangedListener(this.t);
    this.x.addTextChangedListener(this.s);
    e(model);
    EditText hourField = hourLayout.getEditText();
    EditText minuteField = minuteLayout.getEditText();
    // No extract UI; "next" on the hour field, "done" on the minute field.
    hourField.setImeOptions(268435461);
    minuteField.setImeOptions(268435462);
    hourField.setOnEditorActionListener(onEditorActionListener);
    hourField.setOnKeyListener(onEditorActionListener);
    minuteField.setOnKeyListener(onEditorActionListener);
  }

  @Override
  public final void onSelectionChanged(int selection) {
    r.selection = selection;
    boolean minuteSelected = selection == 12;
    u.setChecked(minuteSelected);
    boolean hourSelected = selection == 10;
    v.setChecked(hourSelected);
    f();
  }

  @Override
  public final void b() {
    // 0 is View.VISIBLE. Reapplying the stored selection makes the checked chip match the model
    // again.
    q.setVisibility(View.VISIBLE);
    onSelectionChanged(r.selection);
  }

  // Syncs the checked state of both inputs with the model's selection.
  public final void c() {
    TimeModel model = this.r;
    boolean minuteSelected = model.selection == 12;
    u.setChecked(minuteSelected);
    boolean hourSelected = model.selection == 10;
    v.setChecked(hourSelected);
  }

  @Override
  public final void d() {
    // The keyboard is hidden with the focused field's window token before the layout is hidden.
    // With no focused child, or no input service, that step is skipped.
    View view = q.getFocusedChild();
    if (view != null) {
      InputMethodManager imm =
          ContextCompat.getSystemService(
              view.getContext(), InputMethodManager.class);
      if (imm != null) {
        IBinder token = view.getWindowToken();
        int flags = 0;
        imm.hideSoftInputFromWindow(token, flags);
      }
    }
    // 8 is View.GONE.
    q.setVisibility(View.GONE);
  }

  @Override
  public final void invalidate() {
    e(r);
  }

  /**
   * Writes the model's hour and minute into both inputs. The field watchers are removed first and
   * re-added at the end, so these programmatic edits do not feed back into the model.
   */
  public final void e(TimeModel timeModel) {
    TimeModel model = timeModel;
    EditText hourEditText = this.w;
    TextWatcher hourWatcher = this.t;
    hourEditText.removeTextChangedListener(hourWatcher);
    EditText minuteEditText = this.x;
    TextWatcher minuteWatcher = this.s;
    minuteEditText.removeTextChangedListener(minuteWatcher);
    Resources resources = q.getResources();
    Configuration configuration = resources.getConfiguration();
    Locale locale = configuration.locale;
    // Zero-padded to two digits in the resources' locale, so minute 5 becomes "05".
    String minute = String.format(locale, "%02d", new Object[] {Integer.valueOf(model.minute)});
    String hour = String.format(locale, "%02d", new Object[] {Integer.valueOf(model.getHourForDisplay())});
    ChipTextInputComboView minuteInput = this.u;
    minute =
        TimeModel.formatText(minuteInput.getResources(), minute, "%02d");
    // The combo sets its chip's text, and its field's text too unless the value is empty, with its
    // own watcher detached for the same reason as the field watchers.
    minuteInput.setText(minute);
    ChipTextInputComboView hourInput = this.v;
    hour = TimeModel.formatText(hourInput.getResources(), hour, "%02d");
    hourInput.setText(hour);
    hourEditText.addTextChangedListener(hourWatcher);
    minuteEditText.addTextChangedListener(minuteWatcher);
    f();
  }

  /**
   * Checks AM when the model's w is 0 and PM for any other value. Does nothing when there is no
   * toggle.
   */
  public final void f() {
    MaterialButtonToggleGroup materialButtonToggleGroup = y;
    if (materialButtonToggleGroup == null) {
      return;
    }
    int checkedId = r.period == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button;
    materialButtonToggleGroup.check(checkedId);
  }
}
