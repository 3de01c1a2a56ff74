/*
 * Shows a schedule's upcoming runs as a RecyclerView list, with one inflated row per
 * ScheduleOccurrence. ListAdapter compares each new list with the old one through DIFF on a
 * background thread. It matches rows by occurrence index and rebinds only the rows whose content
 * changed. onBindViewHolder then fills in the run time and the range text, using one shared short,
 * localized formatter.
 */
package redact;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * The schedule details' next runs: one item_schedule_occurrence row per run, with when it runs and
 * the date range of what it deletes.
 */
public final class ScheduledDetailsAdapter extends ListAdapter<ScheduleOccurrence, ScheduledDetailsAdapter.ViewHolder> {
    /**
     * Two rows count as the same item when their index matches. A recomputed schedule therefore
     * keeps each row in place and rebinds it only when the occurrence's equals reports a change.
     */
    public static final DiffUtil.ItemCallback<ScheduleOccurrence> DIFF = new DiffUtil.ItemCallback<ScheduleOccurrence>() {
        @Override
        public boolean areItemsTheSame(ScheduleOccurrence oldItem, ScheduleOccurrence newItem) {
            return oldItem.getIndex() == newItem.getIndex();
        }

        @Override
        public boolean areContentsTheSame(ScheduleOccurrence oldItem, ScheduleOccurrence newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Built once when the class loads, in the SHORT style of the default locale at that moment.
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);

    public ScheduledDetailsAdapter() {
        super(DIFF);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView runAt;
        public final TextView range;

        public ViewHolder(android.view.View view) {
            super(view);
            this.runAt = view.findViewById(R.id.occurrence_run_at);
            this.range = view.findViewById(R.id.occurrence_range);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView, while the parent
        // still supplies its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_occurrence, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScheduleOccurrence item = getItem(position);
        holder.runAt.setText(item.getRunAt().format(FORMAT));
        // Both ends of getRange's pair are cast to LocalDateTime and formatted separately into the
        // range string. A pair of (null, t) therefore shows an ellipsis for the open start and t's
        // short date for the end.
        holder.range.setText(holder.itemView.getContext().getString(R.string.redact_schedule_range,
                format((LocalDateTime) item.getRange().first), format((LocalDateTime) item.getRange().second)));
    }

    /** An open end of the range shows as an ellipsis. */
    private static String format(LocalDateTime time) {
        return time == null ? "…" : time.format(FORMAT);
    }
}
