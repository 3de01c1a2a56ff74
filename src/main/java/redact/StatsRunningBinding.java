/*
 * Data-binding class that fills a running-stats panel from a RedactDataSource view model. Run
 * state, stats report and setup are each observed as LiveData, and their values drive the count,
 * speed, duration, status and label texts. Observers and setViewModel set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and updates only the views whose
 * inputs changed. Bit 1 is state, 2 stats, 4 setup, 8 the view model and 16 a full invalidation,
 * which appears in every mask, so a full rebind refreshes everything.
 */
package redact;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.ipc.AxeState;

import kotlin.NoWhenBranchMatchedException;

public final class StatsRunningBinding extends StatsRunningBindingBase {

    /**
     * Views that are mapped by id but have no bindings, namely the three icons placed at binding
     * slots 8 to 10.
     */
    public static final SparseIntArray sViewIds;
    public final MaterialTextView countText;
    public long mDirtyFlags;
    public final View root;
    public final MaterialTextView speedText;
    public final MaterialTextView durationText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_avg, 8);
        sparseIntArray.put(R.id.icon_preview, 9);
        sparseIntArray.put(R.id.icon_duration, 10);
    }

    public StatsRunningBinding(DataBindingComponent component, View view) {
        // Eleven slots: tagged bound views fill slots 0 to 7, and the icons matched through
        // sViewIds fill slots 8 to 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewIds));
    }

    private StatsRunningBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayoutCompat) bindings[0], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]);
        AppCompatImageView iconAvg = (AppCompatImageView) bindings[8];
        AppCompatImageView iconDuration = (AppCompatImageView) bindings[10];
        AppCompatImageView iconPreview = (AppCompatImageView) bindings[9];
        // Starts with every bit set; invalidateAll below replaces this with the full-invalidation
        // bit 16 and requests the first rebind.
        this.mDirtyFlags = -1L;
        this.root = (View) bindings[1];
        // Layout tags of the bound views are cleared once they are mapped, and the root view then
        // stores this binding under R.id.dataBinding.
        this.root.setTag(null);
        this.speedText = (MaterialTextView) bindings[3];
        this.speedText.setTag(null);
        this.countText = (MaterialTextView) bindings[5];
        this.countText.setTag(null);
        this.durationText = (MaterialTextView) bindings[7];
        this.durationText.setTag(null);
        this.statsContainer.setTag(null);
        this.statusText.setTag(null);
        this.soFarLabel.setTag(null);
        this.perSecondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change signalled during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RedactDataSource model = this.viewModel;
        Long remaining = null;
        boolean running;
        RedactStatsReport stats;
        String cumString;
        String avgString;
        AxeMode mode;
        if ((0x1fL & dirtyFlags) != 0L) {
            LiveData<AxeState> state;
            if (model != null) {
                state = model.getState();
            } else {
                state = null;
            }
            // Slot 0 re-registers the observer on the current state LiveData and matches
            // localFieldId 0 in onFieldChange; slots 1 and 2 do the same for stats and setup.
            updateLiveDataRegistration(0, state);
            AxeState currentState;
            if (state != null) {
                currentState = state.getValue();
            } else {
                currentState = null;
            }
            // A missing model, LiveData or value counts as not running.
            if (currentState != null) {
                running = currentState.isRunning();
            } else {
                running = false;
            }
            // 0x1b means state, stats, model or full; stats are read here as well because the
            // duration text combines them with running.
            if ((dirtyFlags & 0x1bL) != 0L) {
                LiveData<RedactStatsReport> statsData;
                if (model != null) {
                    statsData = model.getStats();
                } else {
                    statsData = null;
                }
                updateLiveDataRegistration(1, statsData);
                if (statsData != null) {
                    stats = statsData.getValue();
                } else {
                    stats = null;
                }
                // 0x1a means stats, model or full; without a report the formats receive 0 and 0.0.
                if ((dirtyFlags & 0x1aL) != 0L) {
                    int deletedTotal;
                    double deletedPerSecond;
                    if (stats != null) {
                        deletedTotal = stats.getDeletedTotal();
                        deletedPerSecond = stats.getDeletedPerSecond();
                    } else {
                        deletedPerSecond = 0.0;
                        deletedTotal = 0;
                    }
                    cumString = this.countText.getResources()
                            .getString(R.string.report_message_count_summary_format, Integer.valueOf(deletedTotal));
                    avgString = this.speedText.getResources()
                            .getString(R.string.report_average_speed_format, Double.valueOf(deletedPerSecond));
                } else {
                    avgString = null;
                    cumString = null;
                }
            } else {
                avgString = null;
                cumString = null;
                stats = null;
            }
            // 0x1d means state, setup, model or full, because the status text needs both running
            // and mode.
            if ((dirtyFlags & 0x1dL) != 0L) {
                LiveData<RedactSetup> setupData;
                if (model != null) {
                    setupData = model.getSetup();
                } else {
                    setupData = null;
                }
                updateLiveDataRegistration(2, setupData);
                RedactSetup setup;
                if (setupData != null) {
                    setup = setupData.getValue();
                } else {
                    setup = null;
                }
                if (setup != null) {
                    mode = setup.getMode();
                } else {
                    mode = null;
                }
            } else {
                mode = null;
            }
        } else {
            running = false;
            mode = null;
            avgString = null;
            cumString = null;
            stats = null;
        }
        // Bit 16 alone: this layout setup runs on a full invalidation but never on a data change.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindingAdapters.setVisibility(8, this.root);
            ViewBindingAdapters.applyInsetsPadding(this.statsContainer, false, false, false, true);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.speedText, avgString);
            TextViewBindingAdapter.setText(this.countText, cumString);
            MaterialTextView countView = this.countText;
            Intrinsics.checkParameter("<this>", countView);
            // When a report exists, this overwrites the summary set just above. For example, 120
            // deleted with an estimate of 500 gives "120/500", and with no estimate just "120".
            // Without a report the zero summary stays.
            if (stats != null) {
                int deletedTotal = stats.getDeletedTotal();
                Integer estimateTotal = stats.getEstimateTotal();
                String deletedText = estimateTotal != null ? deletedTotal + "/" + estimateTotal : String.valueOf(deletedTotal);
                countView.setText(countView.getContext().getString(R.string.redact_stats_running_deleted_so_far, deletedText));
            }
        }
        if ((0x1bL & dirtyFlags) != 0L) {
            MaterialTextView durationView = this.durationText;
            Boolean runningValue = running;
            Intrinsics.checkParameter("<this>", durationView);
            boolean isRunning = runningValue != null ? runningValue.booleanValue() : true;
            if (stats != null) {
                remaining = stats.getEstimateDurationRemaining();
            }
            // No report shows unavailable, a finished run shows its elapsed duration, and a
            // running one shows the remaining estimate, or unavailable when there is no estimate;
            // for example, running with remaining 90000 formats 90000.
            if (stats == null) {
                durationView.setText(R.string.redact_stats_running_unavailable);
            } else if (!isRunning) {
                Context context = durationView.getContext();
                Intrinsics.checkExpression("getContext(...)", context);
                durationView.setText(DurationFormat.format(context, stats.getDuration()));
            } else if (remaining != null) {
                Context context = durationView.getContext();
                Intrinsics.checkExpression("getContext(...)", context);
                durationView.setText(DurationFormat.format(context, remaining.longValue()));
            } else {
                durationView.setText(durationView.getContext().getString(R.string.redact_stats_running_unavailable));
            }
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            TextView statusView = this.statusText;
            Boolean runningValue = running;
            Intrinsics.checkParameter("<this>", statusView);
            // A run that is not running, including one with no state yet, shows the DELETE
            // completion text in DELETE mode and the preview completion text for any other mode,
            // null included; otherwise it shows still running.
            if (runningValue != null && !runningValue) {
                if (mode == AxeMode.DELETE) {
                    statusView.setText(R.string.redact_stats_run_completed_delete);
                } else {
                    statusView.setText(R.string.redact_stats_run_completed_preview);
                }
            } else {
                statusView.setText(R.string.redact_stats_still_running);
            }
        }
        // 0x1c means setup, model or full. Both labels use preview strings for DRY_RUN and
        // SELECT_AND_DELETE and delete strings for DELETE; a null mode leaves them unchanged, and
        // any other constant throws NoWhenBranchMatchedException.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextView soFarView = this.soFarLabel;
            Intrinsics.checkParameter("<this>", soFarView);
            if (mode != null) {
                int textRes;
                switch (mode) {
                    case DRY_RUN:
                    case SELECT_AND_DELETE:
                        textRes = R.string.redact_stats_preview_so_far_running;
                        break;
                    case DELETE:
                        textRes = R.string.redact_stats_delete_so_far_running;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                soFarView.setText(textRes);
            }
            TextView perSecondView = this.perSecondLabel;
            Intrinsics.checkParameter("<this>", perSecondView);
            if (mode != null) {
                int textRes;
                switch (mode) {
                    case DRY_RUN:
                    case SELECT_AND_DELETE:
                        textRes = R.string.redact_stats_preview_per_second_running;
                        break;
                    case DELETE:
                        textRes = R.string.redact_stats_delete_per_second_running;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                perSecondView.setText(textRes);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than combined; bit 16 appears in every mask, so the
            // next pass refreshes every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration. Only fieldId 0
        // sets that slot's bit (1, 2 or 4); any other fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                LiveData element = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                LiveData element = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                LiveData element = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(RedactDataSource viewModel) {
        // Bit 8 appears in every data mask, so a new model re-reads all three LiveData values and
        // re-registers their observers.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
