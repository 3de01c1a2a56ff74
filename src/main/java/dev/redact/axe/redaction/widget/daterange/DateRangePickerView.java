/*
 * Shows a date range editor with two modes, absolute calendar dates or relative offsets counted
 * back in days, weeks, months or years, and reports each edit as a nested map of "min" and "max"
 * bounds through the onDateChanged callback. bindElement sets the premium flag first, then
 * applyDateRange reads a map stored under "__dateRange", checks the matching type button and fills
 * either the date labels or the count inputs. Absolute edits go through updateDateLabels or the
 * MaterialDatePicker opened by showDatePicker, store start-of-day and end-of-day values, and emit
 * UTC epoch-millisecond strings via notifyAbsoluteChange. Relative edits emit millisecond offsets
 * plus the count and unit position via notifyRelativeChange. Without premium, a start date or
 * loaded relative start further back than one week becomes one week back, and notifyRelativeChange
 * resets a start offset past one month to one week.
 */
package dev.redact.axe.redaction.widget.daterange;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import redact.AppLog;
import redact.DateFocusListener;
import redact.DateRangeEndTextWatcher;
import redact.DateRangeTextWatcher;
import redact.DateRangeToggleListener;
import redact.DefaultDateCallback;
import redact.DefaultPremiumCallback;
import redact.FileCallback2;
import redact.FocusChangeHandler;
import redact.IdSupplier;
import redact.ItemClickListener;
import redact.Intrinsics;
import redact.ItemSelectListener;
import redact.Lambda;
import redact.MapBuilder;
import android.util.Pair;
import redact.ThemeColors;
import redact.TypeToggleListener;
import kotlin.Unit;
import redact.Pair2;
import redact.ValueConsumer;
import redact.ViewClickListener;
import redact.ViewClickListener2;
import redact.WidgetDateRangePickerBinding;

public final class DateRangePickerView extends LinearLayoutCompat {
    /**
     * Earliest selectable day, used as the lower bound of the start picker and of the end picker
     * while no start is set; toEpochMillis reads it as UTC midnight.
     */
    public static final LocalDateTime MIN_DATE = LocalDateTime.of(1990, Month.JANUARY, 1, 0, 0);
    /**
     * Absolute and relative ranges with null timestamps or offsets; setTypeVisibility emits one of
     * these and reapplies it when the user switches mode.
     */
    public static final Map<String, Object> defaultAbsoluteRange;
    public static final Map<String, Object> defaultRelativeRange;
    /**
     * Position of the weeks entry in every unit label list, where 0 is "now" or "all time" and 1
     * to 4 are days, weeks, months and years; it is the unit used when a non-premium start is
     * reset to one week.
     */
    public static final int WEEK_UNIT_INDEX;

    /**
     * The four label lists share positions 1 to 4 and differ only in singular or plural wording
     * and in whether position 0 reads "now" or "all time".
     */
    public final List<String> pluralUnitLabels;
    public final List<String> singularUnitLabels;
    public final List<String> pluralUnitAllTimeLabels;
    public final List<String> singularUnitAllTimeLabels;

    public final ArrayAdapter<String> pluralUnitsAllTimeAdapter;
    public final ArrayAdapter<String> singularUnitsAllTimeAdapter;
    public final ArrayAdapter<String> pluralUnitsAdapter;
    public final ArrayAdapter<String> singularUnitsAdapter;

    public final WidgetDateRangePickerBinding binding;
    /**
     * Absolute bounds: the start holds midnight of its day and the end holds 23:59:59 of its day;
     * null means that side of the range is open.
     */
    public LocalDateTime startDateTime = null;
    public LocalDateTime endDateTime = null;
    /**
     * Unit positions for the relative inputs, indexing the label lists; 0 means no count applies
     * and hides the count field.
     */
    public int startUnitIndex = 0;
    public int endUnitIndex = 0;
    // False while the toggle groups are checked programmatically, so no change is emitted.
    public boolean ignoreEvents = true;
    /**
     * Set only in bindElement; it decides whether the lock overlay shows and whether start dates
     * and relative offsets are clamped.
     */
    public boolean isPremium = false;
    public FileCallback2<? super Map<String, ? extends Object>, Unit> onDateChangedCallback = DefaultDateCallback.INSTANCE;
    /**
     * Has to be set through setFragmentManager before showDatePicker runs, since the picker dialog
     * is shown on it.
     */
    public FragmentManager fragmentManager;
    public IdSupplier<Unit> onPremiumLockClickCallback = DefaultPremiumCallback.INSTANCE;
    /**
     * Formats label text with the device locale's short date style.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);

    static {
        // Both default maps repeat the shape notifyAbsoluteChange and notifyRelativeChange emit,
        // with each bound as a map of value and "type".
        Pair[] absoluteRange = new Pair[2];
        Map absoluteMin = MapBuilder.mapOf(new Pair<>("timestamp", null), new Pair<>("type", "absolute"));
        absoluteRange[0] = new Pair<>("min", absoluteMin);
        Map absoluteMax = MapBuilder.mapOf(new Pair<>("timestamp", null), new Pair<>("type", "absolute"));
        absoluteRange[1] = new Pair<>("max", absoluteMax);
        defaultAbsoluteRange = MapBuilder.mapOf(absoluteRange);
        Pair[] relativeRange = new Pair[2];
        Map relativeMin = MapBuilder.mapOf(new Pair<>("offset", null), new Pair<>("type", "relative"));
        relativeRange[0] = new Pair<>("min", relativeMin);
        Map relativeMax = MapBuilder.mapOf(new Pair<>("offset", null), new Pair<>("type", "relative"));
        relativeRange[1] = new Pair<>("max", relativeMax);
        defaultRelativeRange = MapBuilder.mapOf(relativeRange);
        WEEK_UNIT_INDEX = 2;
    }

    public DateRangePickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates the layout and attaches it to this view, so the bound children become children
        // of this LinearLayoutCompat.
        binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_date_range_picker, this, true, null);

        // The start unit field uses an "all time" list and the end unit field a "now" list,
        // because position 0 means an open start or an end at the present moment.
        pluralUnitLabels = CollectionsKt.listOf(new String[]{context.getString(R.string.relative_now),
                context.getString(R.string.relative_days),
                context.getString(R.string.relative_weeks),
                context.getString(R.string.relative_months),
                context.getString(R.string.relative_years)});
        singularUnitLabels = CollectionsKt.listOf(new String[]{context.getString(R.string.relative_now),
                context.getString(R.string.relative_day),
                context.getString(R.string.relative_week),
                context.getString(R.string.relative_month),
                context.getString(R.string.relative_year)});
        pluralUnitAllTimeLabels = CollectionsKt.listOf(new String[]{context.getString(R.string.relative_all_time),
                context.getString(R.string.relative_days),
                context.getString(R.string.relative_weeks),
                context.getString(R.string.relative_months),
                context.getString(R.string.relative_years)});
        singularUnitAllTimeLabels = CollectionsKt.listOf(new String[]{context.getString(R.string.relative_all_time),
                context.getString(R.string.relative_day),
                context.getString(R.string.relative_week),
                context.getString(R.string.relative_month),
                context.getString(R.string.relative_year)});

        // All four adapters use the same list_item row layout and are backed by the label lists
        // above, so positions in the dropdown match unit positions.
        pluralUnitsAllTimeAdapter = new ArrayAdapter<>(context, R.layout.list_item, pluralUnitAllTimeLabels);
        singularUnitsAllTimeAdapter = new ArrayAdapter<>(context, R.layout.list_item, singularUnitAllTimeLabels);
        pluralUnitsAdapter = new ArrayAdapter<>(context, R.layout.list_item, pluralUnitLabels);
        singularUnitsAdapter = new ArrayAdapter<>(context, R.layout.list_item, singularUnitLabels);

        // 16dp converted to pixels for top and bottom padding only.
        int padding = (int) ThemeColors.dpToPx(context, 16);
        setPadding(0, padding, 0, padding);
        setOrientation(VERTICAL);

        // Wires the toggle groups, labels, dropdowns and text fields to listener objects that hold
        // this view; the same listener class is reused for the end label and the premium lock
        // button, told apart by its second argument.
        binding.typeToggleGroup.addOnButtonCheckedListener(new TypeToggleListener(this));
        binding.startDateLabel.setOnClickListener(new ViewClickListener2(16, this));
        binding.endDateLabel.setOnClickListener(new ViewClickListener(this, 0));
        binding.dateToggleGroup.addOnButtonCheckedListener(new DateRangeToggleListener(this));
        // The start field begins with the plural "all time" labels and the end field with the
        // plural "now" labels.
        binding.startDateUnitInput.setAdapter(pluralUnitsAllTimeAdapter);
        binding.endDateUnitInput.setAdapter(pluralUnitsAdapter);
        binding.startDateUnitInput.setOnItemClickListener(new ItemClickListener(1, this));
        binding.endDateUnitInput.setOnItemClickListener(new ItemSelectListener(1, this));
        binding.startDateValueText.setOnFocusChangeListener(new DateFocusListener(2, this));
        binding.endDateValueText.setOnFocusChangeListener(new FocusChangeHandler(1, this));
        binding.startDateValueText.addTextChangedListener(new DateRangeTextWatcher(this));
        binding.endDateValueText.addTextChangedListener(new DateRangeEndTextWatcher(this));
    }

    // Always fails; the view has to be created with a Context.
    public DateRangePickerView() {
        super(null);
        throw null;
    }

    /**
     * Casts the stored wildcard-typed callback to the exact map type; the cast is unchecked and
     * does nothing at run time.
     */
    public final FileCallback2<Map<String, ? extends Object>, Unit> getOnDateChanged() {
        return (FileCallback2<Map<String, ? extends Object>, Unit>) (FileCallback2) onDateChangedCallback;
    }

    public final IdSupplier<Unit> getOnPremiumLockClick() {
        return onPremiumLockClickCallback;
    }

    public final void setFragmentManager(FragmentManager fm) {
        fragmentManager = fm;
    }

    public final void setOnDateChanged(FileCallback2<? super Map<String, ? extends Object>, Unit> callback) {
        onDateChangedCallback = callback;
    }

    /**
     * The lock button gets its click listener only when this setter runs, so the button stays
     * inert until a callback is given.
     */
    public final void setOnPremiumLockClick(IdSupplier<Unit> callback) {
        onPremiumLockClickCallback = callback;
        binding.premiumLockButton.setOnClickListener(new ViewClickListener(this, 1));
    }

    /**
     * Returns a fresh empty LinkedHashMap on each call, so a caller can fill it without touching
     * any state in the view.
     */
    public Map<String, Object> getRedactConfig() {
        return new LinkedHashMap<>();
    }

    public final void bindElement(AxeFormElement e, boolean isNetworkPremium, Map<String, ? extends Object> dateRange, boolean isOrgPremium) {
        // Premium if either the network flag or the org flag is true; this has to be set before
        // the button colours and applyDateRange, which both read it.
        isPremium = isNetworkPremium || isOrgPremium;
        View lockedContainer = binding.premiumLockedContainer;
        // The lock overlay shows only for non-premium users.
        lockedContainer.setVisibility(isPremium ? View.GONE : View.VISIBLE);
        // Colours and enables or disables the all-time, year and month buttons according to the
        // premium flag.
        MaterialButton button = binding.btnAllTime;
        setButtonPremiumColor(button);
        button = binding.btnYear;
        setButtonPremiumColor(button);
        button = binding.btnMonth;
        setButtonPremiumColor(button);
        applyDateRange(dateRange);
    }

    /**
     * Each level falls back to an empty map when the key is missing or holds a non-map, and a
     * missing or non-string "type" counts as absolute; any other type string takes the relative
     * branch.
     */
    public final void applyDateRange(Map<String, ? extends Object> dateRange) {
        Object value = dateRange.get("__dateRange");
        Map<String, Object> range = null;
        if (value instanceof Map) {
            range = (Map<String, Object>) value;
        }
        if (range == null) {
            range = new LinkedHashMap<>();
        }

        value = range.get("min");
        Map<String, Object> min = null;
        if (value instanceof Map) {
            min = (Map<String, Object>) value;
        }
        if (min == null) {
            min = new LinkedHashMap<>();
        }

        value = range.get("max");
        Map<String, Object> max = null;
        if (value instanceof Map) {
            max = (Map<String, Object>) value;
        }
        if (max == null) {
            max = new LinkedHashMap<>();
        }

        value = min.get("type");
        String minType = null;
        if (value instanceof String) {
            minType = (String) value;
        }
        if (minType == null) {
            minType = "absolute";
        }

        if (Intrinsics.areEqual(minType, "absolute")) {
            // ignoreEvents is cleared around the check so that setTypeVisibility, if reached
            // during it, neither emits nor calls back into this method.
            ignoreEvents = false;
            binding.typeToggleGroup.check(R.id.btn_absolute);
            ignoreEvents = true;
            value = min.get("timestamp");
            String minTimestampText = null;
            if (value instanceof String) {
                minTimestampText = (String) value;
            }

            // Timestamps are read as decimal strings of epoch milliseconds; a string that is not a
            // number makes Long.parseLong throw NumberFormatException.
            Long minTimestamp = minTimestampText != null ? Long.parseLong(minTimestampText) : null;
            LocalDate startDate = minTimestamp != null ? epochMillisToLocalDate(minTimestamp) : null;
            Object maxValue = max.get("timestamp");
            String maxTimestampText = null;
            if (maxValue instanceof String) {
                maxTimestampText = (String) maxValue;
            }

            Long maxTimestamp = maxTimestampText != null ? Long.parseLong(maxTimestampText) : null;
            LocalDate endDate = maxTimestamp != null ? epochMillisToLocalDate(maxTimestamp) : null;
            // With both bounds open, the all-time button is checked; when either bound is set, the
            // date toggle group is left as it was.
            if (startDate == null && endDate == null) {
                binding.dateToggleGroup.check(R.id.btn_all_time);
            }

            // This both fills the labels and emits the absolute range, so loading an absolute
            // range always calls onDateChanged once.
            updateDateLabels(startDate, endDate);
        } else {
            ignoreEvents = false;
            binding.typeToggleGroup.check(R.id.btn_relative);
            ignoreEvents = true;
            // A missing count or position yields ("0", 0), so a default relative range starts with
            // no unit.
            Pair2 startPair = parseRelativeValue(min);
            String startValue = (String) startPair.first;
            int startUnit = ((Number) startPair.second).intValue();
            ChronoUnit startChronoUnit;
            switch (startUnit) {
                case 1:
                    startChronoUnit = ChronoUnit.DAYS;
                    break;
                case 2:
                    startChronoUnit = ChronoUnit.WEEKS;
                    break;
                case 3:
                    startChronoUnit = ChronoUnit.MONTHS;
                    break;
                case 4:
                    startChronoUnit = ChronoUnit.YEARS;
                    break;
                default:
                    startChronoUnit = null;
            }

            Integer startCount = StringsKt.toIntOrNull(startValue);
            Long startMillis = null;
            if (startCount != null && startChronoUnit != null) {
                // ChronoUnit durations are fixed lengths, so a month counts as about 30.44 days;
                // for example 3 in position 1 gives 3 × 86,400,000 = 259,200,000 ms.
                startMillis = startChronoUnit.getDuration().toMillis() * startCount.intValue();
            }

            // Without premium, the relative start is limited to one week.
            long freeTierLimit = ChronoUnit.WEEKS.getDuration().toMillis();
            Pair count;
            // For example 3 days gives 259,200,000 ms, under the 604,800,000 ms of one week, and
            // is kept; 2 weeks gives 1,209,600,000 ms and is replaced by 1 week, as is a start
            // with no unit.
            if (!isPremium && (startMillis == null || startMillis > freeTierLimit)) {
                count = new Pair<>("1", WEEK_UNIT_INDEX);
            } else {
                count = new Pair<>(startValue, startUnit);
            }

            String startText = (String) count.first;
            // Only the stored position changes here; the start unit dropdown's adapter and text
            // are not set by this branch.
            startUnitIndex = ((Number) count.second).intValue();
            binding.startDateValueText.setText(startText);
            // Position 0 hides and clears the count field, since "all time" or "now" takes no
            // count.
            setInputEnabled(binding.startDateValueInput, binding.startDateValueText, startUnitIndex != 0);
            Pair2 endPair = parseRelativeValue(max);
            String endValue = (String) endPair.first;
            endUnitIndex = ((Number) endPair.second).intValue();
            binding.endDateValueText.setText(endValue);
            setInputEnabled(binding.endDateValueInput, binding.endDateValueText, endUnitIndex != 0);
        }
    }

    /**
     * Reads the stored count and unit position, which notifyRelativeChange writes; values that are
     * not Integer instances, such as Long or Double, count as 0. For example count 3 and position
     * 2 give ("3", 2).
     */
    public static Pair2 parseRelativeValue(Map rangeBoundary) {
        Object countValue = rangeBoundary.get("count");
        Integer count = (countValue instanceof Integer) ? (Integer) countValue : null;
        int countInt = count != null ? count.intValue() : 0;

        Object positionValue = rangeBoundary.get("position");
        Integer position = (positionValue instanceof Integer) ? (Integer) positionValue : null;
        int unitIndex = position != null ? position.intValue() : 0;

        return new Pair2<>(String.valueOf(countInt), unitIndex);
    }

    /**
     * Reads the instant in UTC rather than the device zone, so a value made by toEpochMillis from
     * a day's midnight maps back to that same day.
     */
    public static LocalDate epochMillisToLocalDate(long timestamp) {
        return Instant.ofEpochMilli(timestamp).atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toLocalDate();
    }

    /**
     * Treats the local date-time as UTC, matching epochMillisToLocalDate, so the emitted
     * timestamps carry no device time-zone offset.
     */
    public static long toEpochMillis(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toInstant().toEpochMilli();
    }

    public final void updateDateLabels(LocalDate startDate, LocalDate endDate) {
        // Without premium, the start can be at most one week ago.
        LocalDate weekAgo = LocalDate.now().minusWeeks(1L);
        // For non-premium users a null start also becomes one week ago, so the free range never
        // stays open at the start.
        if (!isPremium && (startDate == null || startDate.isBefore(weekAgo))) {
            startDate = weekAgo;
        }

        binding.startDateLabel.setText((startDate != null) ? startDate.format(dateFormatter) : "");
        binding.endDateLabel.setText((endDate != null) ? endDate.format(dateFormatter) : "");

        startDateTime = startDate != null ? startDate.atStartOfDay() : null;
        // For a given day D, adding a day, taking midnight and stepping back one second gives D at
        // 23:59:59, so the end bound includes its whole day.
        endDateTime = endDate != null ? endDate.plusDays(1L).atStartOfDay().minusSeconds(1L) : null;

        // Every call emits, including the one made while a range is being loaded.
        notifyAbsoluteChange();
    }

    public final void showDatePicker(final boolean isStart) {
        Long currentSelection;
        // The start picker opens on the current start; the end picker opens on the current end, or
        // on the start when no end is set, or on no selection.
        if (isStart) {
            LocalDateTime start = startDateTime;
            if (start != null) {
                currentSelection = toEpochMillis(start);
            } else {
                currentSelection = null;
            }
        } else {
            LocalDateTime end = endDateTime;
            if (end == null) {
                end = startDateTime;
                if (end == null) {
                    currentSelection = null;
                } else {
                    currentSelection = toEpochMillis(end);
                }
            } else {
                currentSelection = toEpochMillis(end);
            }
        }

        // The upper bound is today at hour 23 with the current minutes and seconds, read as UTC,
        // so today stays selectable.
        LocalDateTime now = LocalDateTime.now().withHour(23);
        long todayMillis = toEpochMillis(now);
        // The list of validators is mutable because the lower-bound validator is added once it is
        // known; both must pass for a day to be selectable.
        ArrayList validators = CollectionsKt.arrayListOf(new CalendarConstraints.DateValidator[]{DateValidatorPointBackward.before(todayMillis)});
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setEnd(todayMillis);
        long minMillis;
        // The end picker cannot go before the chosen start; without a start both pickers are
        // bounded by MIN_DATE.
        if (isStart) {
            minMillis = toEpochMillis(MIN_DATE);
        } else {
            LocalDateTime start = startDateTime;
            if (start != null) {
                minMillis = toEpochMillis(start);
            } else {
                minMillis = toEpochMillis(MIN_DATE);
            }
        }

        validators.add(DateValidatorPointForward.from(minMillis));
        builder.setStart(minMillis);
        builder.setValidator(CompositeDateValidator.allOf(validators));
        CalendarConstraints constraints = builder.build();
        int titleRes;
        if (isStart) {
            titleRes = R.string.date_range_pick_start_date;
        } else {
            titleRes = R.string.date_range_pick_end_date;
        }

        MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
        pickerBuilder.setTitleText(titleRes);
        pickerBuilder.setCalendarConstraints(constraints);
        pickerBuilder.setSelection(currentSelection);
        TypedValue typedValue = new TypedValue();
        // The picker's theme comes from the materialCalendarTheme attribute of the current theme;
        // if the theme lacks it, this throws IllegalArgumentException naming the attribute.
        if (!getContext().getTheme().resolveAttribute(R.attr.materialCalendarTheme, typedValue, true)) {
            throw new IllegalArgumentException(getContext().getResources().getResourceName(R.attr.materialCalendarTheme));
        }
        pickerBuilder.setTheme(typedValue.data);
        MaterialDatePicker picker = pickerBuilder.build();

        // Runs only when the user confirms with the positive button; the selection arrives as
        // epoch milliseconds of the chosen day in UTC.
        final class OnDatePicked extends Lambda implements FileCallback2 {
            @Override
            public final Object invoke(Object o) {
                long selection = (Long) o;
                DateRangePickerView view = DateRangePickerView.this;
                LocalDate date = epochMillisToLocalDate(selection);
                // Only the start is clamped to one week ago for non-premium users; the end keeps
                // the chosen day.
                if (isStart) {
                    LocalDate weekAgo = LocalDate.now().minusWeeks(1L);
                    if (!view.isPremium && date.isBefore(weekAgo)) {
                        date = weekAgo;
                    }
                }

                if (isStart) {
                    view.binding.startDateLabel.setText(date != null ? date.format(view.dateFormatter) : "");
                    view.startDateTime = date != null ? date.atStartOfDay() : null;
                } else {
                    view.binding.endDateLabel.setText(date != null ? date.format(view.dateFormatter) : "");
                    // Stores 23:59:59 of the chosen day, the same rule updateDateLabels uses, so
                    // either path emits the same bounds.
                    view.endDateTime = date != null ? date.plusDays(1L).atStartOfDay().minusSeconds(1L) : null;
                }

                view.notifyAbsoluteChange();
                return Unit.INSTANCE;
            }

            OnDatePicked() {
                super(1);
            }
        }

        picker.addOnPositiveButtonClickListener(new ValueConsumer(new OnDatePicked()));
        FragmentManager manager = fragmentManager;
        // A null fragmentManager goes to throwUninitializedPropertyAccessException instead of
        // reaching picker.show.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
        }

        picker.show(manager, "date_range_picker");
    }

    /**
     * Reacts only to a button becoming checked, so the uncheck event that comes with a switch is
     * ignored; ids other than the two type buttons do nothing.
     */
    public static void onTypeToggleChecked(DateRangePickerView view, int checkedId, boolean isChecked) {
        if (isChecked) {
            if (checkedId == R.id.btn_absolute) {
                view.setTypeVisibility("absolute");
            } else if (checkedId == R.id.btn_relative) {
                view.setTypeVisibility("relative");
            }
        }
    }

    private final void setTypeVisibility(String type) {
        boolean isAbsolute = Intrinsics.areEqual(type, "absolute");
        View dateToggleGroup = binding.dateToggleGroup;
        // The absolute widgets and the relative container are shown in opposite states, so only
        // one mode's inputs are visible at a time.
        dateToggleGroup.setVisibility(isAbsolute ? View.VISIBLE : View.GONE);
        View startDateAbsolute = binding.startDateAbsolute;
        startDateAbsolute.setVisibility(isAbsolute ? View.VISIBLE : View.GONE);
        View endDateAbsolute = binding.endDateAbsolute;
        endDateAbsolute.setVisibility(isAbsolute ? View.VISIBLE : View.GONE);
        View containerRelativeDate = binding.containerRelativeDate;
        containerRelativeDate.setVisibility(!isAbsolute ? View.VISIBLE : View.GONE);
        Map range;
        if (isAbsolute) {
            range = defaultAbsoluteRange;
        } else {
            range = defaultRelativeRange;
        }

        // On a user switch, the emptied range is emitted as it is and then reapplied wrapped under
        // "__dateRange", the key applyDateRange reads, which resets the inputs for the new mode.
        if (ignoreEvents) {
            ((FileCallback2) onDateChangedCallback).invoke(range);
            applyDateRange(MapBuilder.mapOf(new Pair<>("__dateRange", range)));
        }
    }

    /**
     * Premium buttons use the normal selector colours and stay enabled; otherwise they take the
     * premium theme colours and are disabled, so they cannot be chosen.
     */
    private final void setButtonPremiumColor(MaterialButton btn) {
        if (isPremium) {
            btn.setEnabled(true);
            btn.setTextColor(getContext().getResources().getColorStateList(R.color.redact_text_btn_text_color_selector, getContext().getTheme()));
            btn.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.redact_btn_text_btn_bg_color_selector, getContext().getTheme()));
        } else {
            btn.setTextColor(ThemeColors.resolveColor(getContext(), R.attr.redactPremium));
            btn.setBackgroundTintList(ColorStateList.valueOf(ThemeColors.resolveColor(getContext(), R.attr.redactPremiumBackground)));
            btn.setEnabled(false);
        }
    }

    public final void notifyAbsoluteChange() {
        LocalDateTime start = startDateTime;
        // Each bound becomes a decimal epoch-millisecond string, or null when open, in the same
        // shape applyDateRange reads back, though without the "__dateRange" wrapper.
        String min = start != null ? Long.valueOf(toEpochMillis(start)).toString() : null;
        LocalDateTime end = endDateTime;
        String max = end != null ? Long.valueOf(toEpochMillis(end)).toString() : null;
        Map value = MapBuilder.mapOf(new Pair<>("min", MapBuilder.mapOf(new Pair<>("timestamp", min), new Pair<>("type", "absolute"))), new Pair<>("max", MapBuilder.mapOf(new Pair<>("timestamp", max), new Pair<>("type", "absolute"))));
        ((FileCallback2) onDateChangedCallback).invoke(value);
    }

    public final void notifyRelativeChange() {
        Editable startText = binding.startDateValueText.getText();
        // Text that is not an integer, or empty text, gives a null count, and position 0 gives no
        // unit; either makes that offset null.
        Integer from = startText != null ? StringsKt.toIntOrNull(startText.toString()) : null;
        ChronoUnit unitsFrom;
        switch (startUnitIndex) {
            case 1:
                unitsFrom = ChronoUnit.DAYS;
                break;
            case 2:
                unitsFrom = ChronoUnit.WEEKS;
                break;
            case 3:
                unitsFrom = ChronoUnit.MONTHS;
                break;
            case 4:
                unitsFrom = ChronoUnit.YEARS;
                break;
            default:
                unitsFrom = null;
        }
        Long offsetMillisFrom = null;
        if (from != null && unitsFrom != null) {
            offsetMillisFrom = unitsFrom.getDuration().toMillis() * from.intValue();
        }

        Editable endText = binding.endDateValueText.getText();
        Integer to = endText != null ? StringsKt.toIntOrNull(endText.toString()) : null;
        ChronoUnit unitTo;
        switch (endUnitIndex) {
            case 1:
                unitTo = ChronoUnit.DAYS;
                break;
            case 2:
                unitTo = ChronoUnit.WEEKS;
                break;
            case 3:
                unitTo = ChronoUnit.MONTHS;
                break;
            case 4:
                unitTo = ChronoUnit.YEARS;
                break;
            default:
                unitTo = null;
        }
        // The end offset is kept as a string, while the start offset stays a Long until the
        // premium check has compared it.
        String offsetMillisTo = null;
        if (to != null && unitTo != null) {
            offsetMillisTo = String.valueOf(unitTo.getDuration().toMillis() * to.intValue());
        }

        AppLog.INSTANCE.log("Current offsets: " + offsetMillisFrom + ", " + offsetMillisTo);
        long monthsMillis = ChronoUnit.MONTHS.getDuration().toMillis();
        // The free limit here is one fixed-length month, 2,629,746,000 ms: 4 weeks (2,419,200,000
        // ms) is kept, while 5 weeks (3,024,000,000 ms) or an open start is reset to 1 week.
        if (!isPremium && (offsetMillisFrom == null || offsetMillisFrom > monthsMillis)) {
            TextInputEditText startValueText = binding.startDateValueText;
            startValueText.setText("1");
            int unitIndex = startUnitIndex = WEEK_UNIT_INDEX;
            MaterialAutoCompleteTextView unitInput = binding.startDateUnitInput;
            // Switches the start dropdown to the singular "all time" labels and shows "week"
            // without filtering the dropdown, to match the count of 1.
            unitInput.setAdapter(singularUnitsAllTimeAdapter);
            unitInput.setText(singularUnitAllTimeLabels.get(unitIndex), false);
            setInputEnabled(binding.startDateValueInput, startValueText, true);
            offsetMillisFrom = ChronoUnit.WEEKS.getDuration().toMillis();
            from = 1;
        }

        // Count and position are emitted along with the offset so applyDateRange can rebuild the
        // inputs through parseRelativeValue; a null end count reads back as 0.
        Map minMap = MapBuilder.mapOf(new Pair<>("offset", offsetMillisFrom != null ? String.valueOf(offsetMillisFrom) : null), new Pair<>("type", "relative"), new Pair<>("count", from), new Pair<>("position", Integer.valueOf(startUnitIndex)));
        Map maxMap = MapBuilder.mapOf(new Pair<>("offset", offsetMillisTo), new Pair<>("type", "relative"), new Pair<>("count", to), new Pair<>("position", Integer.valueOf(endUnitIndex)));
        Map value = MapBuilder.mapOf(new Pair<>("min", minMap), new Pair<>("max", maxMap));
        ((FileCallback2) onDateChangedCallback).invoke(value);
    }

    /**
     * Disabling hides the count field, makes it unfocusable and clears its text, so a hidden field
     * never keeps a count that would be emitted.
     */
    public static void setInputEnabled(TextInputLayout inputLayout, TextInputEditText input, boolean isEnabled) {
        input.setCursorVisible(isEnabled);
        input.setFocusable(isEnabled);
        input.setFocusableInTouchMode(isEnabled);
        if (!isEnabled) {
            input.setText("");
        }
        inputLayout.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }
}
