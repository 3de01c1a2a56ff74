/*
 * Data binding for the session report screen. It reads the session, setup and stats LiveData of
 * the ReportViewModel and fills the icon, title, summary, speed, duration and mode-specific
 * labels; two buttons are shown only when the session failed. Each source has a dirty bit: session
 * 1, stats 2, setup 4, view model 8 and full refresh 16. onFieldChange, setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings then clears the bits and updates
 * only the views whose mask matches, so views change only during that pass.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.axe.redaction.view.report.ReportViewModel;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.ipc.AxeState;

import kotlin.NoWhenBranchMatchedException;

public final class StatsReportBinding extends ReportFragmentBinding {
    /**
     * Maps the layout ids of views without binding expressions to slots 11 to 14 of the array
     * built by mapBindings; slots 0 to 10 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final AppCompatImageView iconView;

    public final MaterialTextView logsButtonView;
    /**
     * Bit set of pending updates, decoded by the masks in executeBindings and always read or
     * changed under this object's lock.
     */
    public long mDirtyFlags;

    public final MaterialTextView averageSpeedView;

    public final MaterialTextView durationView;

    public final MaterialTextView summaryView;

    public final MaterialTextView titleView;

    static {
        VIEW_IDS.put(R.id.icon_avg, 11);
        VIEW_IDS.put(R.id.icon_preview, 12);
        VIEW_IDS.put(R.id.icon_duration, 13);
        VIEW_IDS.put(R.id.btn_return_logs, 14);
    }

    public StatsReportBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is the size of the view array, covering slots 0 to 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEW_IDS));
    }

    private StatsReportBinding(DataBindingComponent bindingComponent, View view, Object[] objArrBindings) {
        super(bindingComponent, view, (MaterialButton) objArrBindings[10], (MaterialButton) objArrBindings[14], (MaterialTextView) objArrBindings[7], (MaterialTextView) objArrBindings[5], (MaterialTextView) objArrBindings[3]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArrBindings[11];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArrBindings[13];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArrBindings[12];
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the layout marker that mapBindings used to find
        // it.
        this.continueButton.setTag(null);
        ((LinearLayoutCompat) objArrBindings[0]).setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) objArrBindings[1];
        this.iconView = appCompatImageView4;
        appCompatImageView4.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) objArrBindings[2];
        this.titleView = materialTextView;
        materialTextView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) objArrBindings[4];
        this.averageSpeedView = materialTextView2;
        materialTextView2.setTag(null);
        MaterialTextView materialTextView3 = (MaterialTextView) objArrBindings[6];
        this.summaryView = materialTextView3;
        materialTextView3.setTag(null);
        MaterialTextView materialTextView4 = (MaterialTextView) objArrBindings[8];
        this.durationView = materialTextView4;
        materialTextView4.setTag(null);
        MaterialTextView materialTextView5 = (MaterialTextView) objArrBindings[9];
        this.logsButtonView = materialTextView5;
        materialTextView5.setTag(null);
        this.modeText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass; until executeBindings runs, no view shows model data.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j11;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportViewModel reportViewModel = this.viewModel;
        int i11 = 0;
        int i13 = 0;
        RedactStatsReport redactStatsReport = null;
        AxeMode axeMode = null;
        AxeState axeState = null;
        long duration = 0L;
        String string = null;
        String string2 = null;
        // 31 covers every bit; when none is set, nothing needs to be read.
        if ((31 & j11) != 0) {
            // 29 means session, setup, view model or full refresh. Session and setup are read
            // together because the icon and title depend on both the mode and the state.
            if ((j11 & 29) != 0) {
                LiveData liveData2 = reportViewModel != null ? reportViewModel.session : null;
                LiveData liveData3 = reportViewModel != null ? reportViewModel.setup : null;
                // Registration ids 0, 1 and 2 are the ids onFieldChange receives when the matching
                // LiveData changes.
                updateLiveDataRegistration(0, liveData2);
                updateLiveDataRegistration(2, liveData3);
                RedactSession redactSessionD = liveData2 != null ? (RedactSession) liveData2.getValue() : null;
                RedactSetup redactSetupD = liveData3 != null ? (RedactSetup) liveData3.getValue() : null;
                axeState = redactSessionD != null ? redactSessionD.getState() : null;
                axeMode = redactSetupD != null ? redactSetupD.getMode() : null;
                // The button flag is computed only when a bit in 25 (session, view model, full
                // refresh) is set, since setup alone cannot change visibility. For example, state
                // FAILED with flags 1 gives 1, while flags 4 gives 0 and also skips the visibility
                // block below.
                i13 = ((j11 & 25) == 0 || axeState != AxeState.FAILED) ? 0 : 1;
            }
            // 26 means stats, view model or full refresh.
            if ((j11 & 26) != 0) {
                LiveData liveData = reportViewModel != null ? reportViewModel.statsReport : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    redactStatsReport = (RedactStatsReport) liveData.getValue();
                }
                double d;
                // With no report yet, speed 0.0, count 0 and duration 0 are shown.
                if (redactStatsReport != null) {
                    d = redactStatsReport.getDeletedPerSecond();
                    i11 = redactStatsReport.getDeletedTotal();
                    duration = redactStatsReport.getDuration();
                } else {
                    d = 0.0d;
                }
                // The formatted strings are built here and applied further down under the same
                // mask.
                string2 = this.averageSpeedView.getResources().getString(R.string.report_average_speed_format, Double.valueOf(d));
                string = this.summaryView.getResources().getString(R.string.report_message_count_summary_format, Integer.valueOf(i11));
            }
        }
        if ((j11 & 25) != 0) {
            // Both buttons appear only for a FAILED session and are removed from the layout
            // otherwise.
            this.continueButton.setVisibility(i13 != 0 ? View.VISIBLE : View.GONE);
            this.logsButtonView.setVisibility(i13 != 0 ? View.VISIBLE : View.GONE);
        }
        if ((29 & j11) != 0) {
            AppCompatImageView appCompatImageView = this.iconView;
            // With no mode yet, the icon and the title keep whatever they showed before.
            if (axeMode != null) {
                int i12;
                // Preview has its own pair of icons and the two delete modes share another pair; a
                // FAILED state selects the other resource of the pair.
                switch (axeMode) {
                    case DRY_RUN:
                        i12 = axeState == AxeState.FAILED ? 2131231010 : 2131230925;
                        break;
                    case SELECT_AND_DELETE:
                    case DELETE:
                        i12 = axeState == AxeState.FAILED ? 2131231006 : 2131230926;
                        break;
                    default:
                        // Reached only by an enum constant with no branch here, such as a newly
                        // added mode.
                        throw new NoWhenBranchMatchedException();
                }
                appCompatImageView.setImageResource(i12);
            }
            TextView textView = this.titleView;
            if (axeMode != null) {
                int i12;
                // Unlike the icon, the title has its own string for each mode, plus a separate
                // string for a failed state.
                switch (axeMode) {
                    case DRY_RUN:
                        i12 = axeState == AxeState.FAILED ? R.string.stats_report_title_preview_failed
                                : R.string.stats_report_title_preview;
                        break;
                    case SELECT_AND_DELETE:
                        i12 = axeState == AxeState.FAILED ? R.string.stats_report_title_select_failed
                                : R.string.stats_report_title_select;
                        break;
                    case DELETE:
                        i12 = axeState == AxeState.FAILED ? R.string.stats_report_title_delete_failed
                                : R.string.stats_report_title_delete;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView.setText(i12);
            }
        }
        // The strings built above are applied together because the same mask gates both.
        if ((26 & j11) != 0) {
            TextViewBindingAdapter.setText(this.averageSpeedView, string2);
            TextViewBindingAdapter.setText(this.summaryView, string);
            MaterialTextView materialTextView = this.durationView;
            // The duration is a boxed primitive, so it is set on every stats pass, 0 included, and
            // formatted by DurationFormat with the view's context.
            Long lValueOf = duration;
            if (lValueOf != null) {
                lValueOf.longValue();
                Context context = materialTextView.getContext();
                materialTextView.setText(DurationFormat.format(context, lValueOf.longValue()));
            }
        }
        // 28 means setup, view model or full refresh; these labels depend only on the mode, so
        // session changes skip them.
        if ((j11 & 28) != 0) {
            TextView textView = this.modeText;
            if (axeMode != null) {
                int i12;
                switch (axeMode) {
                    case DRY_RUN:
                        i12 = R.string.stats_report_avg_duration_preview;
                        break;
                    case SELECT_AND_DELETE:
                        i12 = R.string.stats_report_avg_duration_select;
                        break;
                    case DELETE:
                        i12 = R.string.stats_report_avg_duration_delete;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView.setText(i12);
            }
            TextView textView2 = this.titleText;
            if (axeMode != null) {
                int i12;
                switch (axeMode) {
                    case DRY_RUN:
                        i12 = R.string.stats_report_summary_preview;
                        break;
                    case SELECT_AND_DELETE:
                        i12 = R.string.stats_report_summary_select;
                        break;
                    case DELETE:
                        i12 = R.string.stats_report_summary_delete;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView2.setText(i12);
            }
            TextView textView3 = this.detailText;
            if (axeMode != null) {
                int i12;
                switch (axeMode) {
                    case DRY_RUN:
                        i12 = R.string.stats_report_avg_speed_preview;
                        break;
                    case SELECT_AND_DELETE:
                        i12 = R.string.stats_report_avg_speed_select;
                        break;
                    case DELETE:
                        i12 = R.string.stats_report_avg_speed_delete;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView3.setText(i12);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-refresh bit included, means a pass is still pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them; the full-refresh bit alone matches
            // every mask in executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Maps a LiveData change to its dirty bit: registration 0 (session) sets 1, registration 1
     * (stats) sets 2 and registration 2 (setup) sets 4. Only change id 0 is accepted; anything
     * else returns false and marks nothing, while true lets the framework schedule a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i11, Object obj, int i12) {
        if (i11 != 0) {
            if (i11 != 1) {
                if (i11 != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) obj;
                if (i12 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            LiveData liveData2 = (LiveData) obj;
            if (i12 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        LiveData liveData3 = (LiveData) obj;
        if (i12 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ReportViewModel reportViewModel) {
        // Bit 8 is in every mask, so a new view model re-registers all three LiveData against it
        // and refreshes every view.
        this.viewModel = reportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies observers of this binding's view-model property before the rebind is queued.
        notifyPropertyChanged(34);
        requestRebind();
    }
}
