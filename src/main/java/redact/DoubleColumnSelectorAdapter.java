package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list: each primary entry as a header, and under each expanded one its sorted secondary
 * entries as sub items.
 */
public final class DoubleColumnSelectorAdapter extends RecyclerView.e {

	public String selectedId;

	public final DoubleColumnSelectorActions actions;
	public final androidx.recyclerview.widget.e<Element> differ;
	public List<PrimaryDataFull> items;

	public DoubleColumnSelectorAdapter(DoubleColumnSelector.ActionHandler list) {
		actions = list;
		differ = new androidx.recyclerview.widget.e<>(this, DiffCallback.INSTANCE);
		items = EmptyLists.EMPTY;
	}

	@Override
	public final int c() {
		return differ.f.size();
	}

	@Override
	public final int e(int i) {
		// A row with no primary id shows as a header and all others as sub items; the layout id is
		// also the view type.
		if (((Element) differ.f.get(i)).element.getPrimaryId() == null) {
			return R.layout.item_double_column_selector_header;
		}
		return R.layout.item_double_column_selector_sub_item;
	}

	@Override
	public final void g(RecyclerView.a0 holder, int i) {
		ViewHolder viewHolder = (ViewHolder) holder;

		Object obj = differ.f.get(i);
		Intrinsics.e("get(...)", obj);
		Element element = (Element) obj;
		if (viewHolder instanceof ViewHolder.HeaderViewHolder) {
			RedactionItemBinding redactionItemBinding =
					((ViewHolder.HeaderViewHolder) viewHolder).binding;
			redactionItemBinding.setPrimaryData(element.element);
			// The header's enabled flag is whether it is the expanded entry.
			redactionItemBinding.setEnabled(element.expanded);
			redactionItemBinding.d();
		} else if ((viewHolder instanceof ViewHolder.ItemViewHolder)) {
			((ViewHolder.ItemViewHolder) viewHolder).binding.setPrimaryData(element.element);
		}
	}

	@Override
	public final RecyclerView.a0 h(RecyclerView recyclerView, int i) {
		Intrinsics.f("parent", recyclerView);
		ViewDataBinding binding;
		// Only the two layout ids from e are accepted; any other view type throws.
		if (i == R.layout.item_double_column_selector_header) {
			binding = BindingInflater.inflate(ViewExtensions.layoutInflater(recyclerView), i, recyclerView, false, null);
			Intrinsics.e("inflate(...)", binding);
			return new ViewHolder.HeaderViewHolder((RedactionItemBinding) binding, actions);
		} else if (i == R.layout.item_double_column_selector_sub_item) {
			binding = BindingInflater.inflate(ViewExtensions.layoutInflater(recyclerView), i, recyclerView, false, null);
			Intrinsics.e("inflate(...)", binding);
			return new ViewHolder.ItemViewHolder((SubItemBinding) binding, actions);
		} else {
			throw new IllegalStateException(Texts.concat("No view defined for viewType ", i).toString());
		}
	}

	// Rebuilds the list: every primary entry, followed by its sorted secondary entries when it is the expanded one.
	public final void submit(String expandedId, List list) {
		ArrayList<Element> elements = new ArrayList<>();
		for (PrimaryDataFull full : (List<PrimaryDataFull>) list) {
			// An entry expands when its primary's id matches expandedId; several expand if their
			// ids match.
			boolean expanded = Intrinsics.a(full.getPrimary().getId(), expandedId);
			elements.add(new Element(full.getPrimary(), expanded));
			if (expanded) {
				Iterable<PrimaryData> secondary = (Iterable) full.getSecondary();
				ArrayList children = new ArrayList<>();
				for (PrimaryData data : secondary) {
					// Entries without a primary id are dropped, since e would show them as
					// headers.
					if (data.getPrimaryId() != null) {
						children.add(data);
					}
				}
				Iterable sorted = (Iterable) Sorting.sortedWith(children, new PrimaryDataComparator<>());
				ArrayList<Element> childElements = new ArrayList<>(Sizes.sizeHint(sorted));
				for (PrimaryData data : (Iterable<PrimaryData>) sorted) {
					childElements.add(new Element(data, false));
				}
				Appending.addAll(childElements, elements);
			}
		}
		differ.b(elements);
	}

	public abstract static class ViewHolder extends RecyclerView.a0 {
		public ViewHolder(final View view) {
			super(view);
		}

		public static final class HeaderViewHolder extends ViewHolder {
			public final RedactionItemBinding binding;
			public HeaderViewHolder(final RedactionItemBinding redactionItemBinding, final DoubleColumnSelectorActions actions) {
				super(redactionItemBinding.d);
				Intrinsics.f("actions", actions);
				final View d = redactionItemBinding.d;
				Intrinsics.e("getRoot(...)", (Object) d);
				binding = redactionItemBinding;
				// Actions are bound once per holder; binding a row later only changes its data.
				redactionItemBinding.setViewState(actions);
			}
		}

		public static final class ItemViewHolder extends ViewHolder {
			public final SubItemBinding binding;
			public ItemViewHolder(final SubItemBinding subItemBinding, final DoubleColumnSelectorActions actions) {
				super(subItemBinding.d);
				Intrinsics.f("actions", actions);
				final View d = subItemBinding.d;
				Intrinsics.e("getRoot(...)", (Object) d);
				binding = subItemBinding;
				subItemBinding.setViewState(actions);
			}
		}
	}

	/**
	 * b matches on id alone, while a also needs the expanded flag equal, so expanding shows as a
	 * changed row with the same id.
	 */
	public static final class DiffCallback extends androidx.recyclerview.widget.p.e {
		public static final DiffCallback INSTANCE = new DiffCallback();
	
		@Override
		public final boolean a(Object o, Object o2) {
			Element element = (Element) o;
			Element element2 = (Element) o2;
			Intrinsics.f("oldItem", element);
			Intrinsics.f("newItem", element2);
			return Intrinsics.a(element, element2);
		}
	
		@Override
		public final boolean b(Object o, Object o2) {
			Intrinsics.f("oldItem", (Object) ((Element) o));
			Intrinsics.f("newItem", (Object) ((Element) o2));
			return Intrinsics.a(((Element) o).element.getId(), ((Element) o2).element.getId());
		}
	}

	public static final class Element {

		public final PrimaryData element;
		public final boolean expanded;
		
		public Element(final PrimaryData primaryData, final boolean b) {
			Intrinsics.f("element", primaryData);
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
			return Intrinsics.a(element, primaryData) && expanded == internalElement.expanded;
		}
		
		@Override
		public final int hashCode() {
			// Uses the same two fields as equals, so equal elements hash alike.
			return element.hashCode() * 31 + Boolean.hashCode(expanded);
		}
		
		@Override
		public final String toString() {
			return "InternalElement(element=" + element + ", expanded=" + expanded + ")";
		}
	}
}
