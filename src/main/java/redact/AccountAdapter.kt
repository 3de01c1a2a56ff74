/*
 * Shows each signed-in account as a row with its name. A tap on the row, or on its sign-out
 * button, reaches the callbacks with that row's account. ListAdapter diffs each new list against
 * the old one through SameAccount, so only changed rows are rebound.
 */
package redact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.redact.app.R
import dev.redact.core.data.entity.model.AxeAuth

/** The account picker's rows: a tap on one picks the account, its button signs it out. */
class AccountAdapter(private val callbacks: SelectAccountCallbacks) : ListAdapter<AxeAuth, AccountAdapter.RowHolder>(SameAccount) {

    class RowHolder(val binding: ItemAccountBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to the list itself; the binding
         * is then built over the inflated view.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_redact_account, parent, false)
        return RowHolder(ItemAccountBindingImpl(null, view))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val auth = getItem(position)
        holder.binding.accountName.text = auth.name
        // Both listeners capture this bind's account, so a recycled holder reports the account it
        // was last bound to, not an earlier one.
        holder.binding.root.setOnClickListener { callbacks.onAuthSelected(auth) }
        holder.binding.accountLogout.setOnClickListener { callbacks.onLogout(auth) }
    }

    private object SameAccount : DiffUtil.ItemCallback<AxeAuth>() {
        /**
         * A row stays the same item only when both id and axeId match; if they do and equals also
         * holds, the row is not redrawn.
         */
        override fun areItemsTheSame(oldItem: AxeAuth, newItem: AxeAuth) = oldItem.id == newItem.id && oldItem.axeId == newItem.axeId

        override fun areContentsTheSame(oldItem: AxeAuth, newItem: AxeAuth) = oldItem == newItem
    }
}
