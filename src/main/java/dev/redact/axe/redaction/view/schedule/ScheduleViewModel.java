/*
 * Holds the inputs of a schedule form as observable values and turns them into a preview of
 * upcoming runs. Whenever the interval text, the time of day or the interval unit changes, the
 * three flows are combined and NextScheduleCoroutine rebuilds a list of three occurrences. Each
 * occurrence is one interval further on from today at the chosen time and is paired with a date
 * range taken from scheduleOptions. The start time is also mapped on its own to a short localized
 * string for display. scheduleOptions is a plain field read during each rebuild, so setting it
 * alone does not refresh the list; one of the three observed inputs must change afterwards.
 */
package dev.redact.axe.redaction.view.schedule;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import dev.redact.core.data.entity.model.ScheduleScalar;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;

import redact.Event;
import redact.Intrinsics;
import redact.ObservableData;
import redact.Pair2;
import redact.ScheduleOccurrence;
import kotlin.Unit;

public final class ScheduleViewModel extends ViewModel {
    /**
     * Free-form options read during each rebuild; only the "__dateRange" key is looked at here,
     * and because the combined flow does not observe this field, assign it before changing an
     * input if the preview should reflect it.
     */
    public Map<String, ?> scheduleOptions = MapsKt.emptyMap();

    /**
     * Interval entered as text and parsed with toIntOrNull on each rebuild, so the empty default
     * yields an empty schedule list.
     */
    public final ObservableData<String> pattern;
    public final ObservableData<String> tag;
    /**
     * Time of day at which every occurrence is placed; starts at midnight.
     */
    public final ObservableData<LocalTime> startTime;
    /**
     * Same object as startTime, held untyped; both the display mapping and the combined flow read
     * through this alias.
     */
    public final ObservableData startTimeData;
    public final ObservableData<Event<Unit>> scheduleResult;
    public final ObservableData scheduleResultData;
    /**
     * Unit of the interval, DAYS by default; the rebuild steps by DAYS or MONTHS and throws
     * NoWhenBranchMatchedException for any other value.
     */
    public final ObservableData<ScheduleScalar> intervalUnit;
    public final ObservableData intervalUnitData;
    /**
     * Start time formatted by ShortTimeFormatter, recomputed each time startTime changes.
     */
    public final LiveData nextSchedule;
    /**
     * List of ScheduleOccurrence values, or an empty list when the interval text is not an
     * integer, produced by the combined flow built at the end of the constructor.
     */
    public final LiveData schedules;

    public ScheduleViewModel() {
        pattern = new ObservableData<>("");
        tag = new ObservableData<>("");
        startTime = new ObservableData<>(LocalTime.MIDNIGHT);
        startTimeData = startTime;
        scheduleResult = new ObservableData<>();
        scheduleResultData = scheduleResult;
        intervalUnit = new ObservableData<>(ScheduleScalar.DAYS);
        intervalUnitData = intervalUnit;
        nextSchedule = Transformations.map(startTimeData, ShortTimeFormatter.INSTANCE);

        // Builds the next three run times from the interval, the time of day and the unit.
        final class NextScheduleCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
            /**
             * Latest inputs, copied in by invoke; each combination runs on a fresh instance
             * holding its own copy.
             */
            public String intervalText;
            public LocalTime timeOfDay;
            public ScheduleScalar scalar;

            public NextScheduleCoroutine(Continuation<? super NextScheduleCoroutine> continuation) {
                super(4, (Continuation) continuation);
            }

            /**
             * Called by combine with the latest interval text, start time and unit plus a
             * continuation; it builds a new instance holding those values and runs the body at
             * once, and the body's return value becomes the combined flow's next value.
             */
            @Override
            public final Object invoke(Object first, Object second, Object third, Object fourth) {
                String intervalText = (String) first;
                LocalTime timeOfDay = (LocalTime) second;
                ScheduleScalar scalar = (ScheduleScalar) third;
                Continuation continuation = (Continuation) fourth;
                NextScheduleCoroutine coroutine = new NextScheduleCoroutine(continuation);
                coroutine.intervalText = intervalText;
                coroutine.timeOfDay = timeOfDay;
                coroutine.scalar = scalar;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }

            /**
             * Computes the list without suspending: parse the interval, resolve the optional
             * date-range limits, then step three times from today at the chosen time.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure; invoke always passes Unit here.
                ResultKt.throwOnFailure(result);
                String intervalText = this.intervalText;
                LocalTime timeOfDay = this.timeOfDay;
                ScheduleScalar scalar = this.scalar;
                Intrinsics.checkNotNull(intervalText);
                Intrinsics.checkNotNull(scalar);
                ScheduleViewModel model = ScheduleViewModel.this;
                // Non-integer text such as "", "abc" or a number beyond the Int range gives null,
                // which takes the else branch and publishes an empty list.
                Integer interval = StringsKt.toIntOrNull(intervalText);
                Object schedules;
                if (interval != null) {
                    long amount = interval.intValue();
                    // Today's date at the chosen time; it need not lie in the future, because the
                    // first occurrence is already one interval later.
                    LocalDateTime next = LocalDateTime.now().with(timeOfDay);
                    ArrayList entries = new ArrayList<>();
                    schedules = entries;
                    // Optional date range limits: either absolute timestamps or offsets in milliseconds.
                    Object dateRange = model.scheduleOptions.get("__dateRange");
                    // The range applies only when the option is a map that TypeIntrinsics treats
                    // as mutable; any other value, or no value, leaves both limits null.
                    boolean isMap = TypeIntrinsics.isMutableMap(dateRange);
                    Boundary maxBoundary = null;
                    Map rangeMap;
                    if (isMap) {
                        rangeMap = (Map) dateRange;
                    } else {
                        rangeMap = null;
                    }
                    Pair2 bounds;
                    if (rangeMap == null) {
                        bounds = new Pair2<>(null, null);
                    } else {
                        // A missing or non-map min or max becomes an empty map, so its limit below
                        // comes out null without extra checks.
                        Object minValue = rangeMap.get("min");
                        Map minMap;
                        if (TypeIntrinsics.isMutableMap(minValue)) {
                            minMap = (Map) minValue;
                        } else {
                            minMap = null;
                        }
                        if (minMap == null) {
                            minMap = new LinkedHashMap<>();
                        }
                        Object maxValue = rangeMap.get("max");
                        Map maxMap;
                        if (TypeIntrinsics.isMutableMap(maxValue)) {
                            maxMap = (Map) maxValue;
                        } else {
                            maxMap = null;
                        }
                        if (maxMap == null) {
                            maxMap = new LinkedHashMap<>();
                        }
                        // Only the min entry's type decides how both limits are read; the max
                        // entry's type is ignored, and a missing type counts as absolute.
                        Object typeValue = minMap.get("type");
                        String type;
                        if (typeValue instanceof String) {
                            type = (String) typeValue;
                        } else {
                            type = null;
                        }
                        if (Intrinsics.areEqual(type == null ? "absolute" : type, "absolute")) {
                            // Values must be strings of epoch milliseconds; non-string values
                            // count as absent, and a non-numeric string makes Long.parseLong throw
                            // NumberFormatException out of this computation.
                            Object minTimestampValue = minMap.get("timestamp");
                            String minTimestamp;
                            if (minTimestampValue instanceof String) {
                                minTimestamp = (String) minTimestampValue;
                            } else {
                                minTimestamp = null;
                            }
                            Long minMillis;
                            if (minTimestamp != null) {
                                minMillis = Long.parseLong(minTimestamp);
                            } else {
                                minMillis = null;
                            }
                            Boundary.AbsoluteBoundary minBoundary;
                            if (minMillis != null) {
                                // Converted in UTC, so a timestamp of "0" becomes midnight at the
                                // epoch whatever the device zone.
                                LocalDateTime minTime = Instant.ofEpochMilli(minMillis)
                                        .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toLocalDateTime();
                                Intrinsics.checkNotNullExpressionValue("toLocalDateTime(...)", minTime);
                                minBoundary = new Boundary.AbsoluteBoundary(minTime);
                            } else {
                                minBoundary = null;
                            }
                            Object maxTimestampValue = maxMap.get("timestamp");
                            String maxTimestamp;
                            if (maxTimestampValue instanceof String) {
                                maxTimestamp = (String) maxTimestampValue;
                            } else {
                                maxTimestamp = null;
                            }
                            Long maxMillis;
                            if (maxTimestamp != null) {
                                maxMillis = Long.parseLong(maxTimestamp);
                            } else {
                                maxMillis = null;
                            }
                            if (maxMillis != null) {
                                LocalDateTime maxTime = Instant.ofEpochMilli(maxMillis)
                                        .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toLocalDateTime();
                                Intrinsics.checkNotNullExpressionValue("toLocalDateTime(...)", maxTime);
                                maxBoundary = new Boundary.AbsoluteBoundary(maxTime);
                            }
                            bounds = new Pair2<>(minBoundary, maxBoundary);
                        } else {
                            // Any other type reads an offset in milliseconds from each entry;
                            // resolveBoundary later subtracts it from each occurrence, so
                            // "3600000" puts that limit one hour before the run.
                            Object minOffsetValue = minMap.get("offset");
                            String minOffsetText;
                            if (minOffsetValue instanceof String) {
                                minOffsetText = (String) minOffsetValue;
                            } else {
                                minOffsetText = null;
                            }
                            Number minOffset;
                            if (minOffsetText != null) {
                                minOffset = Long.parseLong(minOffsetText);
                            } else {
                                minOffset = null;
                            }
                            Boundary.OffsetBoundary minBoundary;
                            if (minOffset != null) {
                                long offsetMillis = minOffset.longValue();
                                minBoundary = new Boundary.OffsetBoundary(offsetMillis);
                            } else {
                                minBoundary = null;
                            }
                            Object maxOffsetValue = maxMap.get("offset");
                            String maxOffsetText;
                            if (maxOffsetValue instanceof String) {
                                maxOffsetText = (String) maxOffsetValue;
                            } else {
                                maxOffsetText = null;
                            }
                            Number maxOffset;
                            if (maxOffsetText != null) {
                                maxOffset = Long.parseLong(maxOffsetText);
                            } else {
                                maxOffset = null;
                            }
                            if (maxOffset != null) {
                                long offsetMillis = maxOffset.longValue();
                                maxBoundary = new Boundary.OffsetBoundary(offsetMillis);
                            }
                            bounds = new Pair2<>(minBoundary, maxBoundary);
                        }
                    }
                    Boundary minBound = (Boundary) bounds.first;
                    Boundary maxBound = (Boundary) bounds.second;
                    // Three previews, each one interval after the previous: with "2" and DAYS at
                    // 09:00 they fall 2, 4 and 6 days after today at 09:00. Zero repeats today's
                    // time three times, and a negative interval steps into the past.
                    for (int i = 0; i < 3; i++) {
                        switch (scalar) {
                            case DAYS:
                                next = next.plusDays(amount);
                                break;
                            case MONTHS:
                                // plusMonths clamps to the last valid day, and each later step
                                // starts from the clamped date, so a 31st plus one month in a
                                // 30-day month gives the 30th and the next step stays on the 30th.
                                next = next.plusMonths(amount);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Intrinsics.checkNotNull(next);
                        // Absolute limits come out the same for every entry, while offset limits
                        // move with each occurrence.
                        LocalDateTime rangeStart = ScheduleViewModel.resolveBoundary(minBound, next);
                        LocalDateTime rangeEnd = ScheduleViewModel.resolveBoundary(maxBound, next);
                        Pair2 range = new Pair2<>(rangeStart, rangeEnd);
                        // Each entry holds its 0-based index, the run time and the (start, end)
                        // pair, and either side of that pair may be null.
                        entries.add(new ScheduleOccurrence(i, next, range));
                    }
                } else {
                    schedules = CollectionsKt.emptyList();
                }
                return schedules;
            }
        }

        schedules = FlowLiveDataConversions.asLiveData(
                FlowKt.combine(
                        FlowLiveDataConversions.asFlow(pattern),
                        FlowLiveDataConversions.asFlow(startTimeData),
                        FlowLiveDataConversions.asFlow(intervalUnitData),
                        new NextScheduleCoroutine(null)));
    }

    // Absolute boundaries are used as they are; offsets are subtracted from the scheduled time.
    public static LocalDateTime resolveBoundary(Boundary boundary, LocalDateTime localDateTime) {
        LocalDateTime plusSeconds;
        // No boundary means no limit on that side, so null is returned.
        if (boundary == null) {
            plusSeconds = null;
        } else if (boundary instanceof Boundary.AbsoluteBoundary) {
            plusSeconds = ((Boundary.AbsoluteBoundary) boundary).time;
        } else {
            // Any Boundary subclass other than the two nested below throws
            // NoWhenBranchMatchedException.
            if (!(boundary instanceof Boundary.OffsetBoundary)) {
                throw new NoWhenBranchMatchedException();
            }
            // toSeconds truncates toward zero, so 1500 ms subtracts one second and an offset under
            // 1000 ms subtracts nothing; a negative offset moves the limit after the scheduled
            // time.
            long seconds =
                    TimeUnit.MILLISECONDS.toSeconds(((Boundary.OffsetBoundary) boundary).offsetMillis);
            plusSeconds = localDateTime.with(localDateTime).minusSeconds(seconds);
        }
        return plusSeconds;
    }

    /**
     * One side of a date range: either a fixed local date-time or a distance in milliseconds
     * before each occurrence.
     */
    public static abstract class Boundary {
        public static final class AbsoluteBoundary extends Boundary {
            /**
             * When built by the rebuild above, this is already converted from UTC epoch
             * milliseconds.
             */
            public final LocalDateTime time;

            public AbsoluteBoundary(LocalDateTime localDateTime) {
                this.time = localDateTime;
            }
        }

        public static final class OffsetBoundary extends Boundary {
            /**
             * Milliseconds; resolveBoundary applies only the whole seconds.
             */
            public final long offsetMillis;

            public OffsetBoundary(long j) {
                this.offsetMillis = j;
            }
        }
    }
}
