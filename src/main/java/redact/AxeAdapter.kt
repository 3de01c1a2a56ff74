/*
 * Shows a list of AxeFilterItem as tiles in a RecyclerView, with ListAdapter diffing each
 * submitted list against the last one on a background thread through SameAxe. Each holder wraps a
 * tile binding tied to the given lifecycle owner. Binding a holder fills in the name and a click
 * listener from the item at that position.
 */
package redact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.redact.app.R
import dev.redact.app.view.dashboard.DashboardViewModel
import dev.redact.billing.BillingViewModel

/** The dashboard's axe tiles, each with the axe's name; a click on a tile goes to the view model. */
class AxeAdapter(
    private val viewModel: DashboardViewModel,
    private val billingViewModel: BillingViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<AxeFilterItem, AxeAdapter.TileHolder>(SameAxe) {

    class TileHolder(val binding: ItemDashboardAxeTileBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_axe_tile, parent, false)
        /**
         * The row is inflated unattached because RecyclerView adds it itself. The lifecycle owner
         * lets the binding observe LiveData for as long as the owner is alive.
         */
        return TileHolder(ItemDashboardAxeTileBindingImpl(null, view).apply { setLifecycleOwner(lifecycleOwner) })
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val item = getItem(position)
        holder.binding.axeTileName.text = item.entity.name
        holder.binding.root.setOnClickListener { viewModel.onAxeClicked(item) }
    }

    private object SameAxe : DiffUtil.ItemCallback<AxeFilterItem>() {
        /**
         * Two items are the same tile when their entity ids match. Their contents are then
         * compared with equals, so only an item that changed is rebound.
         */
        override fun areItemsTheSame(oldItem: AxeFilterItem, newItem: AxeFilterItem) = oldItem.entity.id == newItem.entity.id

        override fun areContentsTheSame(oldItem: AxeFilterItem, newItem: AxeFilterItem) = oldItem == newItem
    }
}
