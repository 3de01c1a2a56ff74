/*
 * Provides static helpers that push report data into views: a header list for a deleted item,
 * button labels and a title chosen by AxeMode, and a status text with a matching colour. Each
 * helper returns without touching the view when its main input is null. The mode-based helpers
 * throw ExecutorException for a mode they do not cover. StatusSwitchMaps turns ThingDisplayStatus
 * ordinals into the case numbers that setStatusText branches on.
 */
package redact;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.entity.model.ThingDeletedPill;
import dev.redact.ipc.AxeState;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class ReportBindingAdapters {
    public static final void bindDeletedItems(RecyclerView recyclerView, ThingDeleted thingDeleted, ReportListener reportListener) {
        Intrinsics.checkNotNullParameter("<this>", recyclerView);
        // A null item or listener leaves the list and its adapter untouched.
        if (thingDeleted == null) {
            return;
        }
        if (reportListener == null) {
            return;
        }
        // If the RecyclerView holds an adapter of some other type, that adapter is replaced.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ThingHeaderAdapter thingHeaderAdapter = adapter instanceof ThingHeaderAdapter ? (ThingHeaderAdapter) adapter : null;
        // The adapter is created once and reused on later calls, so the listener from the first
        // call stays in effect; item animations are turned off at that point.
        if (thingHeaderAdapter == null) {
            thingHeaderAdapter = new ThingHeaderAdapter(reportListener);
            recyclerView.setAdapter(thingHeaderAdapter);
            recyclerView.setItemAnimator(null);
        }
        // Items go in a fixed order: the sender, then the date, then each pill in list order. For
        // example, a username, a date and two pills give four items.
        ArrayList arrayList = new ArrayList();
        String username = thingDeleted.getUsername();
        Long date = thingDeleted.getDate();
        if (username != null) {
            // The flag tells the sender row whether a date row follows it.
            arrayList.add(new ThingHeaderAdapter.ThingContent.SenderContent(username, date != null));
        }
        if (date != null) {
            // Epoch milliseconds are read in the device's default time zone, so 0 shows as
            // 1970-01-01T00:00 only where that zone is UTC.
            LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.longValue()), ZoneId.systemDefault());
            Intrinsics.checkNotNull(ofInstant);
            arrayList.add(new ThingHeaderAdapter.ThingContent.DateContent(ofInstant));
        }
        List<ThingDeletedPill> pills = thingDeleted.getPills();
        if (pills != null) {
            for (ThingDeletedPill thingDeletedPill : pills) {
                arrayList.add(new ThingHeaderAdapter.ThingContent.PillContent(thingDeletedPill));
            }
        }
        thingHeaderAdapter.submitList(arrayList);
    }

    public static final void setContinueLabel(MaterialButton materialButton, AxeMode axeMode) {
        int i;
        Intrinsics.checkNotNullParameter("<this>", materialButton);
        // A null mode leaves the button's current text as it was.
        if (axeMode == null) {
            return;
        }
        // Uses the same mapping as setPauseLabel: each of the three modes has its own continue
        // string.
        switch (axeMode) {
            case DRY_RUN:
                i = R.string.redact_running_preview_continue;
                break;
            case DELETE:
                i = R.string.redact_running_delete_continue;
                break;
            case SELECT_AND_DELETE:
                i = R.string.redact_running_select_continue;
                break;
            default:
                throw new ExecutorException();
        }
        materialButton.setText(i);
    }

    public static final void setPauseLabel(MaterialButton materialButton, AxeMode axeMode) {
        int i;
        Intrinsics.checkNotNullParameter("<this>", materialButton);
        if (axeMode == null) {
            return;
        }
        if (axeMode == AxeMode.DRY_RUN) {
            i = R.string.redact_running_preview_pause;
        } else if (axeMode == AxeMode.DELETE) {
            i = R.string.redact_running_delete_pause;
        } else if (axeMode == AxeMode.SELECT_AND_DELETE) {
            i = R.string.redact_running_select_pause;
        } else {
            // Reached only by a mode other than these three.
            throw new ExecutorException();
        }
        materialButton.setText(i);
    }

    public static final void setStatusText(MaterialTextView materialTextView, ThingDisplayStatus thingDisplayStatus) {
        int i;
        Intrinsics.checkNotNullParameter("<this>", materialTextView);
        if (thingDisplayStatus == null) {
            i = -1;
        } else {
            // A null status uses -1, which, like an unmapped 0, matches no branch below and leaves
            // the text and colour unchanged.
            i = StatusSwitchMaps.$SwitchMap$dev$redact$core$data$entity$dto$ThingDisplayStatus[thingDisplayStatus.ordinal()];
        }
        // The case numbers are 1 for dry run, 2 for deleted, 3 for failed deletion and 4 for
        // deleting. Cases 1 and 4 take the theme's colorOnBackground, while 2 and 3 use fixed
        // colour resources.
        if (i != 1) {
            if (i == 2) {
                materialTextView.setText(R.string.redact_thing_status_deleted);
                Context context = materialTextView.getContext();
                materialTextView.setTextColor(ContextCompat.getColor(context, R.color.deleted));
                return;
            } else if (i != 3) {
                if (i == 4) {
                    materialTextView.setText(R.string.redact_thing_status_deleting);
                    Context context2 = materialTextView.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
                    materialTextView.setTextColor(ThemeColors.resolveColor(context2, R.attr.colorOnBackground));
                    return;
                }
                return;
            } else {
                materialTextView.setText(R.string.redact_thing_status_failed_delete);
                Context context3 = materialTextView.getContext();
                materialTextView.setTextColor(ContextCompat.getColor(context3, R.color.failed_delete));
                return;
            }
        }
        materialTextView.setText(R.string.redact_thing_status_dry_run);
        Context context4 = materialTextView.getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context4);
        materialTextView.setTextColor(ThemeColors.resolveColor(context4, R.attr.colorOnBackground));
    }

    /**
     * Lookup tables from enum ordinal to case number, filled once in the static initializer; each
     * try lets the entry for a constant missing at run time stay 0.
     */
    public static final class StatusSwitchMaps {
        public static final int[] $SwitchMap$dev$redact$core$data$entity$dto$ThingDisplayStatus;
        public static final int[] $SwitchMap$dev$redact$core$data$entity$model$AxeMode;

        static {
            int[] statusMap = new int[ThingDisplayStatus.values().length];
            try {
                statusMap[ThingDisplayStatus.DRY_RUN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                statusMap[ThingDisplayStatus.DELETED.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                statusMap[ThingDisplayStatus.FAILED_DELETION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                statusMap[ThingDisplayStatus.DELETING.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$dev$redact$core$data$entity$dto$ThingDisplayStatus = statusMap;
            int[] modeMap = new int[AxeMode.values().length];
            try {
                modeMap[AxeMode.DRY_RUN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                modeMap[AxeMode.DELETE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                modeMap[AxeMode.SELECT_AND_DELETE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$dev$redact$core$data$entity$model$AxeMode = modeMap;
        }
    }

    public static final void setTitleForMode(MaterialTextView materialTextView, AxeMode axeMode, AxeState axeState) {
        int i;
        Intrinsics.checkNotNullParameter("<this>", materialTextView);
        if (axeMode == null) {
            return;
        }
        // A missing state counts as ACTIVE, so the title then depends on what isRunning returns
        // for ACTIVE.
        if (axeState == null) {
            axeState = AxeState.ACTIVE;
        }
        // Picks one of six title strings: each of the three modes has a running title and a
        // completed title, chosen by axeState.isRunning().
        if (axeMode != AxeMode.DRY_RUN) {
            if (axeMode != AxeMode.DELETE) {
                if (axeMode != AxeMode.SELECT_AND_DELETE) {
                    throw new ExecutorException();
                }
                if (axeState.isRunning()) {
                    i = R.string.redact_running_select_title;
                } else {
                    i = R.string.redact_running_select_title_completed;
                }
            } else if (axeState.isRunning()) {
                i = R.string.redact_running_delete_title;
            } else {
                i = R.string.redact_running_delete_title_completed;
            }
        } else if (axeState.isRunning()) {
            i = R.string.redact_running_dry_run_title;
        } else {
            i = R.string.redact_running_dry_run_title_completed;
        }
        materialTextView.setText(i);
    }
}
