/*
 * Collects a schedule and hands it to the confirmation destination. Text fields push every edit
 * into the ScheduleViewModel's LiveData, the unit buttons set the interval unit, and the time
 * picker writes the start time. The view model in turn publishes the upcoming runs and the
 * formatted time, which the list and the time label show. Confirm reads those values back, so it
 * sees whatever was last entered.
 */
package dev.redact.axe.redaction.view.schedule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.timepicker.MaterialTimePicker;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduleScalar;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;

import kotlin.text.StringsKt;

import redact.ActionScheduleToScheduleConfirmation;
import redact.BaseFragment;
import redact.ClickActionHandler;
import redact.FragmentRedactScheduleBinding;
import redact.ScheduleOccurrence;
import redact.ScheduledDetailsAdapter;

/**
 * The schedule of the axe's setup: the interval (pattern) in days or months, the time of day and
 * the schedule's name (tag), with the next three runs; confirm asks in the confirmation dialog.
 */
public final class ScheduleFragment extends BaseFragment {
    public static final int REQUEST_NONE = 0;
    public FragmentRedactScheduleBinding binding;

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call during the
     * fragment's lifetime, so onCreateView and later taps share one state.
     */
    public ScheduleViewModel getViewModel() {
        return new ViewModelProvider(this).get(ScheduleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentRedactScheduleBinding(null, inflater.inflate(R.layout.fragment_redact_schedule, container, false));
        ScheduledDetailsAdapter adapter = new ScheduledDetailsAdapter();
        binding.nextRuns.setAdapter(adapter);
        ScheduleViewModel model = getViewModel();
        // Observers are bound to the view lifecycle, so a recreated view registers afresh and the
        // old binding is released.
        model.schedules.observe(getViewLifecycleOwner(), runs -> adapter.submitList((List<ScheduleOccurrence>) runs));
        model.nextSchedule.observe(getViewLifecycleOwner(), time -> binding.timeText.setText((String) time));
        follow(binding.intervalInput, model.pattern);
        follow(binding.tagInput, model.tag);
        // Any checked id other than unit_months selects DAYS, including -1, which RadioGroup
        // reports when the check is cleared.
        binding.unitGroup.setOnCheckedChangeListener((group, id) ->
                model.intervalUnit.setValue(id == R.id.unit_months ? ScheduleScalar.MONTHS : ScheduleScalar.DAYS));
        binding.timeText.setOnClickListener(v -> pickTime(model));
        binding.toolbar.setNavigationOnClickListener(new ClickActionHandler(11, this));
        binding.confirmButton.setOnClickListener(v -> confirm(model));
        return binding.getRoot();
    }

    /**
     * One-way: each edit sets the LiveData to the field's whole text, and nothing here writes the
     * value back into the field.
     */
    private static void follow(android.widget.TextView input, MutableLiveData<String> value) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                value.setValue(s.toString());
            }
        });
    }

    private void pickTime(ScheduleViewModel model) {
        // startTime must already hold a value; an empty LiveData makes getHour throw.
        LocalTime time = model.startTime.getValue();
        MaterialTimePicker picker = new MaterialTimePicker.Builder().setHour(time.getHour()).setMinute(time.getMinute()).build();
        // Only the positive button stores the time, so dismissing the picker leaves startTime as
        // it was.
        picker.addOnPositiveButtonClickListener(v -> model.startTime.setValue(LocalTime.of(picker.getHour(), picker.getMinute())));
        picker.show(getParentFragmentManager(), "time_picker");
    }

    /** With a whole number of days or months, the confirmation gets today's run time in epoch seconds. */
    private void confirm(ScheduleViewModel model) {
        // Example: "3" gives 3 and goes on, while "" or "3.5" gives null, and the tap does
        // nothing.
        Integer count = StringsKt.toIntOrNull(model.pattern.getValue());
        if (count == null) {
            return;
        }
        // Combines today's date with the chosen time in the device's zone. A time already past
        // still yields today, so 08:00 chosen at 10:00 gives an instant two hours ago.
        long time = LocalDateTime.now().with(model.startTime.getValue()).atZone(ZoneId.systemDefault()).toEpochSecond();
        // requireArguments throws when the fragment was opened without arguments.
        NavHostFragment.findNavController(this).navigate(new ActionScheduleToScheduleConfirmation(count, model.intervalUnit.getValue(), time,
                requireArguments().getString("axeId"), model.tag.getValue()));
    }
}
