/*
 * Shows a two-level list in a RecyclerView. submit flattens the primary entries, plus the children
 * of the one expanded entry, into Element rows and hands them to an AsyncListDiffer, which diffs
 * them against the shown list and updates the adapter. Counts, view types and binding all read the
 * differ's current list, so they reflect the last list it applied rather than the last one
 * submitted. The layout resource id doubles as the view type, which lets onCreateViewHolder
 * inflate it directly, and every holder gets the same actions object as its view state.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DoubleColumnSelectorAdapter extends RecyclerView.Adapter<DoubleColumnSelectorAdapter.ViewHolder> {

	public String selectedId;

	public final DoubleColumnSelectorActions actions;
	public final AsyncListDiffer<Element> differ;
	public List<PrimaryDataFull> items;

	public DoubleColumnSelectorAdapter(DoubleColumnSelectorActions list) {
		actions = list;
		// DiffCallback.INSTANCE holds no state and is shared by every adapter.
		differ = new AsyncListDiffer<>(this, DiffCallback.INSTANCE);
		items = Collections.emptyList();
	}

	@Override
	public final int getItemCount() {
		// Counts the differ's current list, not the items field.
		return differ.getCurrentList().size();
	}

	@Override
	public final int getItemViewType(int i) {
		// A null primary id marks a header row; any other row is a sub item.
		if (differ.getCurrentList().get(i).element.getPrimaryId() == null) {
			return R.layout.item_double_column_selector_header;
		}
		return R.layout.item_double_column_selector_sub_item;
	}

	@Override
	public final void onBindViewHolder(ViewHolder viewHolder, int i) {
		Object obj = differ.getCurrentList().get(i);
		Intrinsics.checkNotNullExpressionValue("get(...)", obj);
		Element element = (Element) obj;
		if (viewHolder instanceof ViewHolder.HeaderViewHolder) {
			RedactionItemBinding redactionItemBinding =
					((ViewHolder.HeaderViewHolder) viewHolder).binding;
			redactionItemBinding.setPrimaryData(element.element);
			// The header's enabled flag carries whether this entry is the expanded one.
			redactionItemBinding.setEnabled(element.expanded);
			// Binds right away rather than waiting for the next frame, so the row is filled before
			// it is drawn.
			redactionItemBinding.executePendingBindings();
		} else if ((viewHolder instanceof ViewHolder.ItemViewHolder)) {
			((ViewHolder.ItemViewHolder) viewHolder).binding.setPrimaryData(element.element);
		}
	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		Intrinsics.checkNotNullParameter("parent", recyclerView);
		// Only the two layout ids from getItemViewType are accepted; any other view type throws.
		if (i == R.layout.item_double_column_selector_header) {
			// Each view type inflates the layout with that id without attaching it to the parent,
			// as RecyclerView expects.
			return new ViewHolder.HeaderViewHolder((ItemDoubleColumnSelectorHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(LayoutInflater.from(recyclerView.getContext()), i, recyclerView, false, null), actions);
		} else if (i == R.layout.item_double_column_selector_sub_item) {
			return new ViewHolder.ItemViewHolder((SubItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(LayoutInflater.from(recyclerView.getContext()), i, recyclerView, false, null), actions);
		} else {
			throw new IllegalStateException("No view defined for viewType " + i);
		}
	}

	// Rebuilds the list: every primary entry, followed by its sorted secondary entries when it is the expanded one.
	public final void submit(String expandedId, List list) {
		ArrayList<Element> elements = new ArrayList<>();
		for (PrimaryDataFull full : (List<PrimaryDataFull>) list) {
			// For example, with entries a and b and expandedId "b", the rows become a, b
			// (expanded), then b's children sorted by name. When primary ids are distinct, at most
			// one entry expands.
			boolean expanded = Intrinsics.areEqual(full.getPrimary().getId(), expandedId);
			elements.add(new Element(full.getPrimary(), expanded));
			if (expanded) {
				Iterable<PrimaryData> secondary = (Iterable) full.getSecondary();
				ArrayList children = new ArrayList<>();
				for (PrimaryData data : secondary) {
					// Entries without a primary id are dropped, since getItemViewType would show them as
					// headers.
					if (data.getPrimaryId() != null) {
						children.add(data);
					}
				}
				// Sub items are listed by name.
				Iterable sorted = CollectionsKt.sortedWith(children, (a, b) -> String.valueOf(((PrimaryData) a).getName()).compareTo(String.valueOf(((PrimaryData) b).getName())));
				ArrayList<Element> childElements = new ArrayList<>();
				for (PrimaryData data : (Iterable<PrimaryData>) sorted) {
					childElements.add(new Element(data, false));
				}
				elements.addAll(childElements);
			}
		}
		// The whole list is replaced at once. The diff is computed off the main thread, and the
		// adapter is updated when it completes.
		differ.submitList(elements);
	}

	public abstract static class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(final View view) {
			super(view);
		}

		public static final class HeaderViewHolder extends ViewHolder {
			public final RedactionItemBinding binding;
			public HeaderViewHolder(final RedactionItemBinding redactionItemBinding, final DoubleColumnSelectorActions actions) {
				super(redactionItemBinding.getRoot());
				Intrinsics.checkNotNullParameter("actions", actions);
				final View d = redactionItemBinding.getRoot();
				Intrinsics.checkNotNullExpressionValue("getRoot(...)", (Object) d);
				binding = redactionItemBinding;
				// The shared actions object is set once per holder here, not on every bind.
				redactionItemBinding.setViewState(actions);
			}
		}

		public static final class ItemViewHolder extends ViewHolder {
			public final SubItemBinding binding;
			public ItemViewHolder(final SubItemBinding subItemBinding, final DoubleColumnSelectorActions actions) {
				super(subItemBinding.getRoot());
				Intrinsics.checkNotNullParameter("actions", actions);
				final View d = subItemBinding.getRoot();
				Intrinsics.checkNotNullExpressionValue("getRoot(...)", (Object) d);
				binding = subItemBinding;
				subItemBinding.setViewState(actions);
			}
		}
	}

	/**
	 * areItemsTheSame matches on id alone, while areContentsTheSame also needs the expanded flag equal, so expanding shows as a
	 * changed row with the same id.
	 */
	public static final class DiffCallback extends DiffUtil.ItemCallback<Element> {
		public static final DiffCallback INSTANCE = new DiffCallback();
	
		@Override
		public final boolean areContentsTheSame(Element element, Element element2) {
			Intrinsics.checkNotNullParameter("oldItem", element);
			Intrinsics.checkNotNullParameter("newItem", element2);
			// Element equality covers both the data and the expanded flag.
			return Intrinsics.areEqual(element, element2);
		}
	
		@Override
		public final boolean areItemsTheSame(Element o, Element o2) {
			Intrinsics.checkNotNullParameter("oldItem", o);
			Intrinsics.checkNotNullParameter("newItem", o2);
			// Ids alone decide identity, so a row whose data or expanded flag changes is reported
			// as changed rather than as removed and inserted.
			return Intrinsics.areEqual(o.element.getId(), o2.element.getId());
		}
	}

	public static final class Element {

		public final PrimaryData element;
		public final boolean expanded;
		
		public Element(final PrimaryData primaryData, final boolean b) {
			Intrinsics.checkNotNullParameter("element", primaryData);
			element = primaryData;
			expanded = b;
		}
		
		@Override
		public final boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Element)) {
				return false;
			}
			final Element internalElement = (Element) o;
			
			final PrimaryData primaryData = internalElement.element;
			// Two rows are equal only when both data and expanded flag match; hashCode mixes the
			// same two fields.
			return Intrinsics.areEqual(element, primaryData) && expanded == internalElement.expanded;
		}
		
		@Override
		public final int hashCode() {
			return element.hashCode() * 31 + Boolean.hashCode(expanded);
		}
		
		@Override
		public final String toString() {
			return "InternalElement(element=" + element + ", expanded=" + expanded + ")";
		}
	}
}
