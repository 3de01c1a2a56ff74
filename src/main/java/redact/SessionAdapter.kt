/*
 * Shows recent RedactSession rows in a RecyclerView. onCreateViewHolder inflates the row layout
 * and wraps it in a binding. onBindViewHolder writes the session's axeId into the row and sets its
 * click handler. SameSession lets ListAdapter diff each submitted list, matching rows by id and
 * then by equality.
 */
package redact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.redact.app.R
import dev.redact.core.data.entity.model.RedactSession

/** The dashboard's recent sessions, each with its axe; a click on a row goes to the listener. */
class SessionAdapter(private val listener: DashboardClickListener) : ListAdapter<RedactSession, SessionAdapter.RowHolder>(SameSession) {

    class RowHolder(val binding: ItemDashboardRecentSessionBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_recent_session, parent, false)
        return RowHolder(ItemDashboardRecentSessionBindingImpl(null, view))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val session = getItem(position)
        holder.binding.recentSessionAxe.text = session.axeId
        // The lambda captures the session read at bind time, so a recycled row reports the session
        // it shows now, not an earlier one.
        holder.binding.root.setOnClickListener { listener.onSessionSelected(session) }
    }

    private object SameSession : DiffUtil.ItemCallback<RedactSession>() {
        override fun areItemsTheSame(oldItem: RedactSession, newItem: RedactSession) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RedactSession, newItem: RedactSession) = oldItem == newItem
    }
}
