package redact

import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter as AdapterDelegate
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dev.redact.app.R
import dev.redact.app.view.logs.LogViewModel
import java.time.LocalDate

/**
 * Pages LogElement rows into a RecyclerView, mixing log rows with date header rows; each view type
 * is the row's layout resource id, so onCreateViewHolder can inflate the viewType value directly.
 */
class LogAdapter(actions: LogViewModel) :
    AdapterDelegate<LogAdapter.LogElement, RecyclerView.ViewHolder>(LogAdapter.LogDiffCallback.DIFF_CALLBACK) {

    /**
     * The view model is held through its LogActions type, and every ItemViewHolder receives this
     * same instance.
     */
    val actions: LogActions = actions

    sealed class LogElement {
        /**
         * The wrapped item is nullable; an Item holding null still gets the log row layout and
         * binds a null item.
         */
        data class Item(
            val item: LogItem?
        ) : LogElement()

        data class Date(
            val date: LocalDate
        ) : LogElement()
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a paging placeholder, and null is grouped with Item, so
        // placeholders are drawn as empty log rows.
        return when (val currentElement = getItem(position)) {
            is LogElement.Item, null -> R.layout.item_session_log
            is LogElement.Date -> R.layout.item_session_log_date
            else -> throw IllegalStateException(
                "Undefined viewType for position $position. Item is $currentElement"
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder given to this adapter is built by onCreateViewHolder
        // below.
        with(holder as LogViewHolder) {
            val currentElement = getItem(position)

            when (this) {
                is LogViewHolder.ItemViewHolder -> {
                    // The as? cast binds null for a placeholder position instead of throwing.
                    binding.setItem((currentElement as? LogElement.Item)?.item)
                }
                is LogViewHolder.DateViewHolder -> {
                    // A DateViewHolder is only made for the date layout, which getItemViewType
                    // picks only for Date elements, so this hard cast matches.
                    binding.setDate((currentElement as LogElement.Date).date)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The binding type is inferred from the ItemViewHolder parameter; attachToRoot is
            // false because RecyclerView attaches the row view itself.
            R.layout.item_session_log -> {
                LogViewHolder.ItemViewHolder(
                    androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false),
                    actions
                )
            }
            R.layout.item_session_log_date -> {
                LogViewHolder.DateViewHolder(
                    ItemSessionLogDateBinding(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
                )
            }
            else -> throw IllegalStateException("Undefined view for viewType $viewType")
        }

    sealed class LogViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class ItemViewHolder(
            val binding: ItemSessionLogBinding,
            val actions: LogActions
        ) : LogViewHolder(binding.root), View.OnCreateContextMenuListener {
            init {
                // Listeners go on itemContainer rather than the root view, so taps and long
                // presses are only caught inside that container.
                val itemView: View = binding.itemContainer
                with(binding) {
                    // The actions are set once per holder, and the layout keeps using them for
                    // each item this holder is later bound to.
                    setActions(this@ItemViewHolder.actions)
                }

                with(itemView) {
                    // Registering this holder makes a long press on the container build the menu
                    // in onCreateContextMenu.
                    setOnCreateContextMenuListener(this@ItemViewHolder)
                    setOnClickListener(ItemClickListener())
                }
            }

            override fun onCreateContextMenu(
                menu: ContextMenu,
                view: View,
                menuInfo: ContextMenu.ContextMenuInfo?
            ) {
                // Each menu listener reads binding.item when it is clicked, so it acts on whatever
                // row the holder is bound to at that moment.
                menu.add("Preview")
                    .setOnMenuItemClickListener(PreviewMenuListener(this))
                menu.add("Delete")
                    .setOnMenuItemClickListener(DeleteMenuListener(this))
            }

            /** A tap on the row opens its log. */
            inner class ItemClickListener : View.OnClickListener {
                /**
                 * A recycled holder reports its current item here, which is null while it shows a
                 * placeholder.
                 */
                override fun onClick(view: View) = actions.onSessionSelected(binding.item)
            }

            /** "Preview" opens the log of the row the holder is bound to. */
            class PreviewMenuListener(private val holder: ItemViewHolder) : MenuItem.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    holder.actions.onSessionSelected(holder.binding.item)
                    // Returning true marks the menu click as handled.
                    return true
                }
            }

            /** "Delete" asks to delete the log of the row the holder is bound to. */
            class DeleteMenuListener(private val holder: ItemViewHolder) : MenuItem.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // The bound item is passed to onSessionChanged.
                    holder.actions.onSessionChanged(holder.binding.item)
                    return true
                }
            }
        }

        class DateViewHolder(val binding: ItemSessionLogDateBinding) : LogViewHolder(binding.root)
    }

    class LogDiffCallback : DiffUtil.ItemCallback<LogElement>() {
        /**
         * Two Item rows match when their wrapped items are equal, two Date rows when their dates
         * are equal; an Item and a Date never match.
         */
        override fun areItemsTheSame(oldItem: LogElement, newItem: LogElement): Boolean =
            if (oldItem is LogElement.Item && newItem is LogElement.Item) {
                oldItem.item == newItem.item
            } else {
                oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: LogElement, newItem: LogElement): Boolean =
            when {
                oldItem is LogElement.Item && newItem is LogElement.Item -> {
                    // Only name is compared, so two items with equal names, or two null items,
                    // count as the same content.
                    oldItem.item?.name == newItem.item?.name
                }
                oldItem is LogElement.Date && newItem is LogElement.Date -> {
                    oldItem.date == newItem.date
                }
                else -> false
            }

        companion object {
            /**
             * This single instance is passed to the adapter's constructor.
             */
            val DIFF_CALLBACK = LogDiffCallback()
        }
    }
}
