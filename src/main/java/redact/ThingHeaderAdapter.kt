/*
 * Shows three kinds of header rows, a deleted pill, a date and a sender name, in a RecyclerView
 * through ListAdapter. Each ThingContent subtype maps to a layout id in getItemViewType.
 * onCreateViewHolder inflates that layout and wraps it in the matching ThingViewHolder, and
 * onBindViewHolder copies the content's fields onto that holder's binding. ThingDiffCallback lets
 * ListAdapter work out row moves and updates when a new list is submitted. Rows are matched by
 * pill text, date or sender, then compared for content. The ReportListener passed to the adapter
 * reaches only pill rows.
 */
package redact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.redact.app.R
import dev.redact.core.data.entity.model.ThingDeletedPill
import java.time.LocalDateTime

internal class ThingHeaderAdapter(private val delegate: ReportListener) :
    ListAdapter<ThingHeaderAdapter.ThingContent, RecyclerView.ViewHolder>(
        ThingDiffCallback
    ) {
    /**
     * One subtype per row kind, each carrying only the data its binding displays.
     */
    sealed class ThingContent {
        data class PillContent(val pill: ThingDeletedPill) :
            ThingHeaderAdapter.ThingContent()

        data class DateContent(val date: LocalDateTime) :
            ThingHeaderAdapter.ThingContent()

        /**
         * In ThingDiffCallback, sender is the row's identity, while drawDivider only decides
         * whether the row is rebound.
         */
        data class SenderContent(val sender: String, val drawDivider: Boolean) :
            ThingHeaderAdapter.ThingContent()
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can hand viewType straight to the
     * inflater; a new ThingContent subclass needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val element = getItem(position)
        // For example, a DateContent at position 3 yields R.layout.item_thing_header_date, which
        // onCreateViewHolder then receives as viewType.
        return when (element) {
            is ThingHeaderAdapter.ThingContent.PillContent -> R.layout.item_thing_header_pill
            is ThingHeaderAdapter.ThingContent.DateContent -> R.layout.item_thing_header_date
            is ThingHeaderAdapter.ThingContent.SenderContent -> R.layout.item_thing_header_sender_name
            else -> error("No viewType defined for element $element at position $position")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // These casts rely on getItemViewType and onCreateViewHolder agreeing: a holder is only ever built for the layout id of
        // the element type it is bound to.
        val viewHolder = holder as ThingHeaderAdapter.ThingViewHolder
        val element = getItem(position)
        when (viewHolder) {
            is ThingHeaderAdapter.ThingViewHolder.PillViewHolder ->
                viewHolder.binding.pill =
                    (element as ThingHeaderAdapter.ThingContent.PillContent).pill
            is ThingHeaderAdapter.ThingViewHolder.DateViewHolder ->
                viewHolder.binding.dateTime =
                    (element as ThingHeaderAdapter.ThingContent.DateContent).date
            is ThingHeaderAdapter.ThingViewHolder.SenderViewHolder -> {
                (element as ThingHeaderAdapter.ThingContent.SenderContent).let {
                    viewHolder.binding.sender = it.sender
                    viewHolder.binding.drawDivider = it.drawDivider
                }
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType; attachToParent is false because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val viewHolder = when (viewType) {
            R.layout.item_thing_header_pill -> {
                // Only pill rows get the delegate, which PillViewHolder's init stores as its
                // binding's viewModel.
                ThingHeaderAdapter.ThingViewHolder.PillViewHolder(
                    DeletedPillBinding(null, view),
                    delegate
                )
            }
            R.layout.item_thing_header_date -> {
                ThingHeaderAdapter.ThingViewHolder.DateViewHolder(
                    ItemThingHeaderDateBinding(null, view)
                )
            }
            R.layout.item_thing_header_sender_name -> {
                ThingHeaderAdapter.ThingViewHolder.SenderViewHolder(
                    ItemThingHeaderSenderNameBinding(null, view)
                )
            }
            else -> error("No view defined for viewType $viewType")
        }

        return viewHolder
    }

    /**
     * An object, since it holds no state; DiffUtil calls areContentsTheSame only for pairs that
     * areItemsTheSame has already matched.
     */
    object ThingDiffCallback :
        DiffUtil.ItemCallback<ThingHeaderAdapter.ThingContent>() {
        override fun areContentsTheSame(
            oldItem: ThingHeaderAdapter.ThingContent,
            newItem: ThingHeaderAdapter.ThingContent,
        ): Boolean {
            // PillContent has pill as its only field, so this gives the same result as data class
            // equality.
            if (oldItem is ThingHeaderAdapter.ThingContent.PillContent && newItem is ThingHeaderAdapter.ThingContent.PillContent) {
                return oldItem.pill == newItem.pill
            }
            // Any pair that is not two pills is compared by value, so a changed divider flag counts as a change.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ThingHeaderAdapter.ThingContent,
            newItem: ThingHeaderAdapter.ThingContent,
        ): Boolean {
            if (oldItem is ThingHeaderAdapter.ThingContent.PillContent && newItem is ThingHeaderAdapter.ThingContent.PillContent) {
                // Pills are matched by text alone, so any other change to a pill with the same
                // text is an in-place update rather than a removal and insertion.
                return oldItem.pill.text == newItem.pill.text
            }
            if (oldItem is ThingHeaderAdapter.ThingContent.DateContent && newItem is ThingHeaderAdapter.ThingContent.DateContent) {
                // A date row is identified by its exact LocalDateTime, so a changed date counts as
                // a different item, not an edit.
                return oldItem.date == newItem.date
            }
            if (oldItem is ThingHeaderAdapter.ThingContent.SenderContent && newItem is ThingHeaderAdapter.ThingContent.SenderContent) {
                // For example, SenderContent("a", false) followed by SenderContent("a", true) is
                // the same item with changed content, so only that row is rebound.
                return oldItem.sender == newItem.sender
            }
            // Rows of different kinds are never the same item, so a row that changes kind is
            // removed and a new one inserted.
            return false
        }
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can set fields without looking up views
     * again.
     */
    sealed class ThingViewHolder(bindingRoot: View) : RecyclerView.ViewHolder(bindingRoot) {
        class PillViewHolder(
            val binding: ThingDeletedPillBinding,
            delegate: ReportListener,
        ) : ThingHeaderAdapter.ThingViewHolder(
            binding.root
        ) {
            init {
                // This runs once when the holder is built, not on every bind, because the delegate
                // is the same for every row.
                binding.viewModel = delegate
            }
        }

        class SenderViewHolder(val binding: SenderNameBinding) :
            ThingHeaderAdapter.ThingViewHolder(
                binding.root
            )

        class DateViewHolder(val binding: DateTimeBinding) :
            ThingHeaderAdapter.ThingViewHolder(
                binding.root
            )
    }
}
