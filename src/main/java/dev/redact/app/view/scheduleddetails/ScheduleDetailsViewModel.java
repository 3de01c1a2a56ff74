/*
 * Holds the state for viewing and editing one schedule and derives its next runs. Setting
 * scheduleId and then emitting on loadTrigger loads the schedule into scheduleFlow. While
 * loadedSchedule is observed, each loaded value is copied into the editable count, name, enabled,
 * time and scalar fields. nextSchedules combines the loaded schedule with the count text, scalar
 * and time, and rebuilds three upcoming occurrences, each with an optional window read from the
 * setup's config JSON. A separate chain maps ids pushed into scheduleIdInput to a status.
 */
package dev.redact.app.view.scheduleddetails;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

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
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import redact.AbstractIdProvider;
import redact.ChangeAxeStateUseCase;
import redact.DeleteScheduleUseCase;
import redact.Event;
import redact.FileCallback2;
import redact.FilterNotNullFlow;
import redact.GetScheduledAxeUseCase;
import redact.GetStatusUseCase;
import redact.HasSchedulePermissionUseCase;
import redact.Intrinsics;
import redact.Pair2;
import redact.ScheduleOccurrence;
import redact.ScheduledAxeWithSetup;
import redact.UpdateScheduledAxeUseCase;

public final class ScheduleDetailsViewModel extends ViewModel {
    public final GetStatusUseCase statusUseCase;
    public final DeleteScheduleUseCase deleteUseCase;
    public final UpdateScheduledAxeUseCase updateUseCase;
    public final HasSchedulePermissionUseCase permissionCheck;
    public final MutableLiveData<Event<Unit>> deleteEvents;
    /**
     * deleteEventsLive, updateEventsLive and confirmEventsLive are the same objects as their
     * mutable fields, typed as LiveData for observers.
     */
    public final LiveData deleteEventsLive;
    public final MutableLiveData<Event<Unit>> updateEvents;
    public final LiveData updateEventsLive;
    /**
     * Each id set here switches statusLive to that id's source; it does not affect scheduleId,
     * which alone drives the schedule load.
     */
    public final MutableLiveData<String> scheduleIdInput;
    /**
     * The confirmation dialog sets this when exact alarms cannot be scheduled, and the dialog's
     * own observer then opens the system settings.
     */
    public final MutableLiveData<Event<Unit>> confirmEvents;
    public final LiveData confirmEventsLive;
    /**
     * Must be non-null whenever loadTrigger emits, because ScheduleLoader reads it at that moment
     * and throws IllegalArgumentException on null; a change takes effect only at the next trigger.
     */
    public String scheduleId;
    /**
     * Count as editable text; nextSchedules parses it and yields an empty list while it is not an
     * integer, as with the initial empty string.
     */
    public final MutableLiveData<String> countText;
    public final MutableLiveData<String> nameText;
    public final MutableLiveData<Boolean> enabledState;
    public final MutableLiveData<LocalTime> timeState;
    public final LiveData timeLive;
    public final MutableLiveData<ScheduleScalar> scalarState;
    public final LiveData scalarLive;
    public final LiveData timeLabel;
    public final LiveData statusLive;
    /**
     * Each emission reloads the schedule for the current scheduleId; the Unit it carries is
     * ignored.
     */
    public final MutableLiveData<Unit> loadTrigger;
    public final LiveData scheduleFlow;
    /**
     * Must be observed for loaded values to reach the editable fields: the mapping runs only while
     * this LiveData has an active observer, and its own value is just Unit.
     */
    public final LiveData loadedSchedule;
    public final LiveData nextSchedules;

    public ScheduleDetailsViewModel(
            final GetScheduledAxeUseCase getScheduledAxe,
            final GetStatusUseCase getStatus,
            final DeleteScheduleUseCase deleteSchedule,
            final UpdateScheduledAxeUseCase updateScheduledAxe,
            final ChangeAxeStateUseCase changeAxeState,
            final HasSchedulePermissionUseCase hasSchedulePermission
    ) {
        super();
        Intrinsics.checkParameter("getScheduledAxe", getScheduledAxe);
        Intrinsics.checkParameter("getStatus", getStatus);
        Intrinsics.checkParameter("deleteSchedule", deleteSchedule);
        Intrinsics.checkParameter("updateScheduledAxe", updateScheduledAxe);
        Intrinsics.checkParameter("changeAxeState", changeAxeState);
        Intrinsics.checkParameter("hasSchedulePermission", hasSchedulePermission);
        this.statusUseCase = getStatus;
        this.deleteUseCase = deleteSchedule;
        this.updateUseCase = updateScheduledAxe;
        this.permissionCheck = hasSchedulePermission;
        this.deleteEvents = new MutableLiveData<>();
        this.deleteEventsLive = this.deleteEvents;
        this.updateEvents = new MutableLiveData<>();
        this.updateEventsLive = this.updateEvents;
        this.scheduleIdInput = new MutableLiveData<>();
        this.confirmEvents = new MutableLiveData<>();
        this.confirmEventsLive = this.confirmEvents;
        this.countText = new MutableLiveData<>("");
        this.nameText = new MutableLiveData<>("");
        this.enabledState = new MutableLiveData<>(Boolean.FALSE);
        this.timeState = new MutableLiveData<>(LocalTime.MIDNIGHT);
        this.timeLive = this.timeState;
        this.scalarState = new MutableLiveData<>(ScheduleScalar.DAYS);
        this.scalarLive = this.scalarState;
        // Starts as the short form of midnight and follows every later change to timeState.
        this.timeLabel = Transformations.map(this.timeLive, ShortTimeFormatter.instance);

        // switchMap calls this with each new id and drops the previous id's source, so only the
        // latest id's status is delivered.
        final class StatusLoader extends AbstractIdProvider implements FileCallback2 {
            StatusLoader() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                final String id = (String) o;
                final GetStatusUseCase useCase = statusUseCase;
                Intrinsics.checkNotNull(id);
                return FlowLiveDataConversions.asLiveData(useCase.repository.getSchedule(id));
            }
        }
        // The repository source is observed, and the status extracted, only while statusLive
        // itself has an observer.
        this.statusLive = Transformations.map(Transformations.switchMap(this.scheduleIdInput, new StatusLoader()), StatusMapper.instance);
        this.loadTrigger = new MutableLiveData<>();

        // Ignores the trigger value and observes the repository for whatever scheduleId holds at
        // that moment; each trigger replaces the previous source.
        final class ScheduleLoader extends AbstractIdProvider implements FileCallback2 {
            ScheduleLoader() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                final String id = scheduleId;
                if (id == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return FlowLiveDataConversions.asLiveData(getScheduledAxe.repository.observeStatus(id));
            }
        }
        // Round-trips through Flow so that FilterNotNullFlow can wrap the source before it becomes
        // LiveData again; scheduleFlow then feeds both loadedSchedule and nextSchedules.
        final Flow scheduleSource = FlowLiveDataConversions.asFlow(Transformations.switchMap(this.loadTrigger, new ScheduleLoader()));
        this.scheduleFlow = FlowLiveDataConversions.asLiveData(new FilterNotNullFlow(scheduleSource));

        // Overwrites all five editable fields from the loaded schedule, so unsaved edits are
        // replaced whenever the repository emits again while loadedSchedule is observed.
        final class ScheduleApplier extends AbstractIdProvider implements FileCallback2 {
            ScheduleApplier() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                final ScheduledAxeWithSetup it = (ScheduledAxeWithSetup) o;
                Intrinsics.checkParameter("it", it);
                timeState.setValue(it.schedule.getTime());
                scalarState.setValue(it.schedule.getScalar());
                // Stored as text to match the count field that nextSchedules parses, e.g. 3
                // becomes "3".
                countText.setValue(String.valueOf(it.schedule.getCount()));
                nameText.setValue(it.schedule.getName());
                enabledState.setValue(it.schedule.getEnabled());
                return Unit.INSTANCE;
            }
        }
        this.loadedSchedule = Transformations.map(this.scheduleFlow, new ScheduleApplier());

        // combine waits until each of these four has emitted once, then recomputes whenever any of
        // them emits, so no runs appear before a schedule loads.
        final Flow flow = FlowLiveDataConversions.asFlow(this.scheduleFlow);
        final Flow flow2 = FlowLiveDataConversions.asFlow(this.countText);
        final Flow flow3 = FlowLiveDataConversions.asFlow(this.scalarLive);
        final Flow flow4 = FlowLiveDataConversions.asFlow(this.timeLive);

        // Computes the next three runs of the schedule, each with its optional date range
        final class NextSchedulesBlock extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
            public ScheduledAxeWithSetup schedule;
            public String countValue;
            public ScheduleScalar scalar;
            public LocalTime time;

            NextSchedulesBlock(final Continuation<? super NextSchedulesBlock> continuation) {
                super(5, (Continuation) continuation);
            }

            @Override
            public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
                // A new instance per call keeps each combination's values apart from the shared
                // instance given to combine; p5 is the caller's continuation.
                final NextSchedulesBlock block = new NextSchedulesBlock((Continuation) p5);
                block.schedule = (ScheduledAxeWithSetup) p1;
                block.countValue = (String) p2;
                block.scalar = (ScheduleScalar) p3;
                block.time = (LocalTime) p4;
                return block.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(final Object outcome) {
                final CoroutineSingletons label = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(outcome);
                final ScheduledAxeWithSetup axe = this.schedule;
                final String countText = this.countValue;
                final ScheduleScalar scalar = this.scalar;
                final LocalTime time = this.time;
                Intrinsics.checkNotNull(countText);
                // Text such as "" or "2x" gives null and so an empty list; "-1" parses and makes
                // the runs step backwards, and "0" repeats the start three times.
                final Integer parseIntOrNull = StringsKt.toIntOrNull(countText);
                Object items;
                if (parseIntOrNull != null) {
                    final int count = parseIntOrNull;
                    final LocalDateTime lastRanAt = axe.schedule.getLastRanAt();
                    // Counting starts from the last run, or from the scheduled time when the
                    // schedule has never run.
                    final LocalDateTime start = lastRanAt == null ? axe.schedule.getScheduledAt() : lastRanAt;
                    final String configJson = axe.setup.getConfigJson();
                    final Map config = (Map) new Gson().fromJson(configJson, new ConfigMapTypeToken().getType());
                    // Keeps the start's date but replaces its time of day, e.g. a start at 09:10
                    // with time 07:30 gives 07:30 on that same day.
                    LocalDateTime next = start.with(time);
                    final ArrayList<ScheduleOccurrence> list = new ArrayList<>();
                    items = list;

                    // "__dateRange" holds optional "min"/"max" bounds, either absolute timestamps or offsets
                    final Object rangeValue = config.get("__dateRange");
                    // A missing or non-map "__dateRange" leaves both bounds null, so every window
                    // is (null, null).
                    final Map range = TypeIntrinsics.isMutableMap(rangeValue) ? (Map) rangeValue : null;
                    DateBound maxBound = null;
                    Pair2 bounds;
                    if (range == null) {
                        bounds = new Pair2<>(null, null);
                    } else {
                        final Object minValue = range.get("min");
                        // A missing min or max becomes an empty map, so the lookups below give
                        // null instead of failing.
                        Map min = TypeIntrinsics.isMutableMap(minValue) ? (Map) minValue : null;
                        if (min == null) {
                            min = new LinkedHashMap<>();
                        }
                        final Object maxValue = range.get("max");
                        Map max = TypeIntrinsics.isMutableMap(maxValue) ? (Map) maxValue : null;
                        if (max == null) {
                            max = new LinkedHashMap<>();
                        }
                        final Object typeValue = min.get("type");
                        final String type = typeValue instanceof String ? (String) typeValue : null;
                        // Only min's "type" picks the mode for both sides: a missing type or
                        // "absolute" reads "timestamp" values, and anything else reads "offset"
                        // values.
                        if (Intrinsics.areEqual(type == null ? "absolute" : type, "absolute")) {
                            final Object minStamp = min.get("timestamp");
                            final String minText = minStamp instanceof String ? (String) minStamp : null;
                            // Values must be strings of whole milliseconds: a JSON number is not a
                            // String here and gives no bound, while non-numeric text throws
                            // NumberFormatException.
                            final Long minMillis = minText != null ? Long.valueOf(Long.parseLong(minText)) : null;
                            DateBound minBound;
                            if (minMillis != null) {
                                // Epoch milliseconds are read in UTC, e.g. "86400000" gives
                                // midnight one day after the epoch, with no zone attached.
                                final LocalDateTime minTime = Instant.ofEpochMilli(minMillis)
                                        .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toLocalDateTime();
                                Intrinsics.checkExpression("toLocalDateTime(...)", minTime);
                                minBound = new DateBound.AbsoluteBound(minTime);
                            } else {
                                minBound = null;
                            }
                            final Object maxStamp = max.get("timestamp");
                            final String maxText = maxStamp instanceof String ? (String) maxStamp : null;
                            final Long maxMillis = maxText != null ? Long.valueOf(Long.parseLong(maxText)) : null;
                            if (maxMillis != null) {
                                final LocalDateTime maxTime = Instant.ofEpochMilli(maxMillis)
                                        .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toLocalDateTime();
                                Intrinsics.checkExpression("toLocalDateTime(...)", maxTime);
                                maxBound = new DateBound.AbsoluteBound(maxTime);
                            }
                            bounds = new Pair2<>(minBound, maxBound);
                        } else {
                            final Object minOffsetValue = min.get("offset");
                            final String minText = minOffsetValue instanceof String ? (String) minOffsetValue : null;
                            // Offsets stay as raw milliseconds here and are applied to each
                            // occurrence in resolveBound.
                            final Number minOffset = minText != null ? Long.valueOf(Long.parseLong(minText)) : null;
                            DateBound minBound;
                            if (minOffset != null) {
                                minBound = new DateBound.OffsetBound(minOffset.longValue());
                            } else {
                                minBound = null;
                            }
                            final Object maxOffsetValue = max.get("offset");
                            final String maxText = maxOffsetValue instanceof String ? (String) maxOffsetValue : null;
                            final Number maxOffset = maxText != null ? Long.valueOf(Long.parseLong(maxText)) : null;
                            if (maxOffset != null) {
                                maxBound = new DateBound.OffsetBound(maxOffset.longValue());
                            }
                            bounds = new Pair2<>(minBound, maxBound);
                        }
                    }
                    final DateBound lower = (DateBound) bounds.first;
                    final DateBound upper = (DateBound) bounds.second;
                    // Each pass first advances by count units, so the start itself is never
                    // listed; with count 2 and DAYS from day D at 07:30, the runs are D+2, D+4 and
                    // D+6 at 07:30.
                    for (int i = 0; i < 3; i++) {
                        // Only DAYS and MONTHS are handled; any other scalar throws
                        // NoWhenBranchMatchedException.
                        switch (scalar) {
                            case DAYS:
                                next = next.plusDays(count);
                                break;
                            case MONTHS:
                                // plusMonths clamps to the month's last valid day, and because
                                // next accumulates, the shorter day carries into later runs, e.g.
                                // the 31st stepped through a 30-day month continues on the 30th.
                                next = next.plusMonths(count);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Intrinsics.checkNotNull(next);
                        // Absolute bounds give every occurrence the same window side, offset
                        // bounds move with the occurrence, and null leaves that side open.
                        final LocalDateTime from = ScheduleDetailsViewModel.resolveBound(lower, next);
                        final LocalDateTime to = ScheduleDetailsViewModel.resolveBound(upper, next);
                        final Pair2 window = new Pair2<>(from, to);
                        list.add(new ScheduleOccurrence(i, next, window));
                    }
                } else {
                    items = CollectionsKt.emptyList();
                }
                return items;
            }
        }
        // A null continuation suffices here: this instance only serves as the function passed to
        // combine, and each call builds its own block.
        final NextSchedulesBlock block = new NextSchedulesBlock(null);
        // asLiveData starts collecting the combined flow when nextSchedules gains an active
        // observer and stops after a timeout once it has none.
        this.nextSchedules = FlowLiveDataConversions.asLiveData(FlowKt.combine(flow, flow2, flow3, flow4, block));
    }

    /**
     * Converts one bound for one occurrence: null stays null, an absolute bound returns its fixed
     * time, and an offset bound is subtracted from the occurrence, so both min and max offsets
     * land earlier than the run.
     */
    public static LocalDateTime resolveBound(final DateBound bound, final LocalDateTime time) {
        if (bound == null) {
            return null;
        }
        if (bound instanceof DateBound.AbsoluteBound) {
            return ((DateBound.AbsoluteBound) bound).dateTime;
        }
        if (bound instanceof DateBound.OffsetBound) {
            // offsets are stored in milliseconds
            final long toSeconds = TimeUnit.MILLISECONDS.toSeconds(((DateBound.OffsetBound) bound).offsetMillis);
            return time.with(time).minusSeconds(toSeconds);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * One side of a window, as either a fixed time or a millisecond offset taken back from each
     * occurrence.
     */
    public abstract static class DateBound
    {
        public static final class AbsoluteBound extends ScheduleDetailsViewModel.DateBound
        {
            public final LocalDateTime dateTime;

            public AbsoluteBound(final LocalDateTime dateTime) {
                this.dateTime = dateTime;
            }
        }

        public static final class OffsetBound extends ScheduleDetailsViewModel.DateBound
        {
            public final long offsetMillis;

            public OffsetBound(final long offsetMillis) {
                this.offsetMillis = offsetMillis;
            }
        }
    }
}
