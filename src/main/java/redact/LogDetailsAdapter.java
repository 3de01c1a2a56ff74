package redact;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;
import dev.redact.app.view.logdetails.LogDetailsViewModel;

public final class LogDetailsAdapter extends BaseListAdapter {
   public final ReportListener delegate;

   public LogDetailsAdapter(LogDetailsViewModel delegate) {
      super(DiffCallback.INSTANCE);
      this.delegate = delegate;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LogItemViewHolder viewHolder = (LogItemViewHolder) holder;
      LogItem item = (LogItem) getItem(position);
      viewHolder.binding.setItem(item);
   }

   @Override
   public final RecyclerView.ViewHolder h(RecyclerView parent, int viewType) {
      ViewDataBinding inflated = DataBindingInflater.inflate(ViewExtensions.layoutInflater(parent), R.layout.item_log_thing, parent, false, null);
      ItemLogThingBinding binding = (ItemLogThingBinding) inflated;
      ReportListener delegate = this.delegate;
      return new LogItemViewHolder(binding, delegate);
   }

   public final class LogItemViewHolder extends RecyclerView.ViewHolder {
      public final ItemLogThingBinding binding;

      public LogItemViewHolder(ItemLogThingBinding binding, ReportListener delegate) {
         super(binding.d);
         this.binding = binding;
         binding.setDelegate(delegate);
      }
   }

   public static final class DiffCallback extends DiffUtil.ItemCallback<LogItem> {
      public static final DiffCallback INSTANCE = new DiffCallback();

      @Override
      public boolean areItemsTheSame(LogItem oldItem, LogItem newItem) {
         return Intrinsics.a(oldItem.entry.getId(), newItem.entry.getId());
      }

      @Override
      public boolean areContentsTheSame(LogItem oldItem, LogItem newItem) {
         return Intrinsics.a(oldItem, newItem);
      }
   }
}
