/*
 * Shows paged ThingDeleted items in a RecyclerView. onCreateViewHolder inflates one row layout,
 * wraps it in a binding and hands the binding the listener given at construction, which is the
 * view model acting as a ReportListener. onBindViewHolder then only swaps the bound item.
 * DiffCallback tells the paging adapter which rows are the same item and which have changed when
 * new data arrives.
 */
package redact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;
import dev.redact.app.view.logdetails.LogDetailsViewModel;
import dev.redact.core.data.entity.model.ThingDeleted;

public final class LogDetailsAdapter extends PagingDataAdapter<ThingDeleted, RecyclerView.ViewHolder> {
   public final ReportListener delegate;

   public LogDetailsAdapter(LogDetailsViewModel delegate) {
      super(DiffCallback.INSTANCE);
      this.delegate = delegate;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LogItemViewHolder viewHolder = (LogItemViewHolder) holder;
      // getItem can return null for a placeholder position, and in that case the binding receives
      // null.
      ThingDeleted item = getItem(position);
      viewHolder.binding.setItem(item);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemLogThingBinding binding = new ItemLogThingBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_thing, parent, false));
      ReportListener delegate = this.delegate;
      return new LogItemViewHolder(binding, delegate);
   }

   public final class LogItemViewHolder extends RecyclerView.ViewHolder {
      public final ItemLogThingBinding binding;

      public LogItemViewHolder(ItemLogThingBinding binding, ReportListener delegate) {
         super(binding.getRoot());
         this.binding = binding;
         // The delegate is set once per holder here rather than on each bind, because it is the
         // same for every row.
         binding.setDelegate(delegate);
      }
   }

   public static final class DiffCallback extends DiffUtil.ItemCallback<ThingDeleted> {
      public static final DiffCallback INSTANCE = new DiffCallback();

      @Override
      public boolean areItemsTheSame(ThingDeleted oldItem, ThingDeleted newItem) {
         // Rows count as the same item when their ids match, and full equality then decides
         // whether the row must be rebound.
         return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
      }

      @Override
      public boolean areContentsTheSame(ThingDeleted oldItem, ThingDeleted newItem) {
         return Intrinsics.areEqual(oldItem, newItem);
      }
   }
}
