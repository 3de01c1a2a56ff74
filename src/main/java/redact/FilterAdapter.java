/*
 * RecyclerView adapter for a single-choice filter list: an "All" entry followed by one entry per
 * axe item, each marked as selected or not. Callers set items and selectedId and then call
 * rebuildItems, which turns them into FilterElement rows and submits them to an AsyncListDiffer.
 * The differ works out the changes against the previous list and applies them to this adapter.
 * Item count and binding always read the differ's current list, not items, so nothing changes on
 * screen until rebuildItems is called.
 */
package redact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LogFilterActions actions;
    public final AsyncListDiffer<FilterElement> differ;
    /**
     * A null value means "All" is selected. Otherwise the entity whose id equals this value is the
     * one marked selected.
     */
    public String selectedId;
    /**
     * Source data only; edits here are not shown until rebuildItems runs.
     */
    public List<AxeFilterItem> items;

    /**
     * Items count as the same row when their itemId matches, and as the same content only when id,
     * name and selected all match. Toggling the selection therefore rebinds the existing rows
     * instead of removing and re-adding them.
     */
    public static final class FilterDiffCallback extends DiffUtil.ItemCallback<Object> {
        public static final FilterDiffCallback INSTANCE = new FilterDiffCallback();

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            FilterElement filterElement = (FilterElement) oldItem;
            FilterElement otherElement = (FilterElement) newItem;
            Intrinsics.checkParameterNotNull("oldItem", filterElement);
            Intrinsics.checkParameterNotNull("newItem", otherElement);
            return Intrinsics.areEqual(filterElement, otherElement);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            FilterElement filterElement = (FilterElement) oldItem;
            FilterElement otherElement = (FilterElement) newItem;
            Intrinsics.checkParameterNotNull("oldItem", filterElement);
            Intrinsics.checkParameterNotNull("newItem", otherElement);
            return Intrinsics.areEqual(filterElement.itemId, otherElement.itemId);
        }
    }

    public static final class FilterElement {
        public final String itemId;
        public final String itemName;
        public final boolean isSelected;

        public FilterElement(String id, String name, boolean selected) {
            Intrinsics.checkParameterNotNull("id", id);
            Intrinsics.checkParameterNotNull("name", name);
            this.itemId = id;
            this.itemName = name;
            this.isSelected = selected;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterElement)) {
                return false;
            }
            FilterElement filterElement = (FilterElement) other;
            if (!Intrinsics.areEqual(this.itemId, filterElement.itemId) || !Intrinsics.areEqual(this.itemName, filterElement.itemName) || this.isSelected != filterElement.isSelected) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Uses the same three fields as equals, so equal elements hash equally.
            return Boolean.hashCode(this.isSelected) + (this.itemId.hashCode() * 31 + this.itemName.hashCode()) * 31;
        }

        @Override // java.lang.Object
        public String toString() {
            return "FilterElement(id=" + this.itemId + ", name=" + this.itemName + ", selected=" + this.isSelected + ')';
        }
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ItemLogFilterBinding binding;

        public FilterViewHolder(ItemLogFilterBinding itemBinding, LogFilterActions logFilterActions) {
            super(itemBinding.getRoot());
            Intrinsics.checkParameterNotNull("actions", logFilterActions);
            this.binding = itemBinding;
            // The actions object is attached once, when the holder is created, so every row's
            // binding shares the adapter's single actions instance.
            itemBinding.setViewModel(logFilterActions);
        }
    }

    public FilterAdapter(LogFilterActions logFilterActions) {
        Intrinsics.checkParameterNotNull("actions", logFilterActions);
        this.actions = logFilterActions;
        // The differ reports its computed changes to this adapter, which is why the adapter never
        // calls notify methods itself.
        this.differ = new AsyncListDiffer<>(this, (DiffUtil.ItemCallback) FilterDiffCallback.INSTANCE);
        this.items = java.util.Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // This is the differ's list, so the count reflects the last applied result, not the latest
        // items.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkParameterNotNull("parent", recyclerView);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemLogFilterBinding viewDataBindingInflate = androidx.databinding.ViewDataBinding.inflateInternal(LayoutInflater.from(recyclerView.getContext()), R.layout.item_log_filter, recyclerView, false, null);
        Intrinsics.checkExpressionNotNull("inflate(...)", viewDataBindingInflate);
        return new FilterViewHolder((ItemLogFilterBinding) viewDataBindingInflate, this.actions);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        FilterElement filterElement = this.differ.getCurrentList().get(i);
        String id = filterElement.itemId;
        ItemLogFilterBinding itemLogFilterBinding = filterViewHolder.binding;
        // The subtitle shows the raw id, and the title shows the display name.
        itemLogFilterBinding.setSubtitle(id);
        itemLogFilterBinding.setTitle(filterElement.itemName);
        itemLogFilterBinding.setSelected(filterElement.isSelected);
    }

    public final void rebuildItems() {
        ArrayList elements = new ArrayList();
        // Example: with selectedId "a1" and items with ids a1 and b2, the list becomes all(false),
        // a1(true), b2(false).
        elements.add(new FilterElement("all", "All", this.selectedId == null));
        Iterable<AxeFilterItem> iterable = this.items;
        ArrayList axeElements = new ArrayList();
        for (AxeFilterItem axeFilterItem : iterable) {
            axeElements.add(new FilterElement(axeFilterItem.getEntity().getId(), axeFilterItem.getEntity().getName(), Intrinsics.areEqual(this.selectedId, axeFilterItem.getEntity().getId())));
        }
        elements.addAll(axeElements);
        // A fresh list is built on every call, because AsyncListDiffer ignores a submit of the
        // same list instance it already holds.
        this.differ.submitList(elements);
    }
}
