package dev.redact.axe.redaction.view.config.tabbed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import dev.redact.app.R
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import dev.redact.core.data.entity.dto.AxeFormElement
import dev.redact.core.data.entity.model.Axe
import kotlinx.coroutines.launch
import redact.AxeConfigEvaluator
import redact.BaseFragment
import redact.DoubleColumnSelectorActions
import redact.DoubleColumnSelectorAdapter
import redact.TabbedSelectorClickListener
import redact.ViewModelFactoryProvider
import redact.fetchSecondaryData
import redact.onSelectAllItems

/**
 * A page of an axe's form that selects data in tabs (tabbed_selector): each tab of the page's
 * element lists the items that JS provides for it (PROVIDE_DATA, stored as PrimaryData), and a
 * row's checkbox picks its item or leaves it. An item's action icon expands it: JS is asked once
 * for its sub items (fetchSecondaryData), which list under it. Select all picks or leaves every
 * item of the tab with the sub items of the expanded one (onSelectAllItems). Next and back go as
 * TabbedSelectorClickListener says.
 */
class TabbedSelectorFragment : BaseFragment() {
    /** The page's arguments: the axe, the index of the page among the visible ones, premium. */
    class Args(val axe: Axe, val actionId: Int, val isPremium: Boolean)

    companion object {
        @JvmField
        val defaultTab = 0
    }

    @JvmField
    val configureViewModel: Lazy<ConfigureAxeViewModel> = lazy {
        val entry = findNavController().getBackStackEntry(R.id.common_redact_graph)
        ViewModelProvider(entry.viewModelStore, ViewModelFactoryProvider.createFactory(requireActivity(), entry),
            entry.defaultViewModelCreationExtras)[ConfigureAxeViewModel::class.java]
    }

    private var shown: LiveData<List<PrimaryDataFull>>? = null

    fun getNavArgs() = requireArguments().let {
        Args(it.getSerializable("axe") as Axe, it.getInt("actionId"), it.getBoolean("isPremium"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tabbed_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val axe = getNavArgs().axe
        val model = configureViewModel.value
        val element = (AxeConfigEvaluator.getVisibleElements(axe, model.formValues)[getNavArgs().actionId] as List<AxeFormElement>).first()
        val tabs = element.tabs.orEmpty()
        val tabLayout = view.findViewById<TabLayout>(R.id.selector_tabs)!!
        lateinit var adapter: DoubleColumnSelectorAdapter
        adapter = DoubleColumnSelectorAdapter(object : DoubleColumnSelectorActions {
            override fun onItemChecked(item: PrimaryData) {
                model.setPrimarySelected(item.axeId, item.id, !item.selected)
            }

            // The item's sub items are stored under its context id, which JS's answer carries as its requestId;
            // the same id finds the item's content that JS is sent.
            override fun onItemExpanded(item: PrimaryData) {
                val tab = tabs[tabLayout.selectedTabPosition]
                adapter.selectedId = item.id
                adapter.submit(adapter.selectedId, adapter.items)
                model.viewModelScope.launch {
                    fetchSecondaryData(model, item.axeId, item.primaryContextId, item.primaryContextId, tab.dataProvider ?: tab.id)
                }
            }
        })
        view.findViewById<RecyclerView>(R.id.selector_list)!!.adapter = adapter
        view.findViewById<MaterialToolbar>(R.id.toolbar)!!.apply {
            title = element.title
            setNavigationOnClickListener(TabbedSelectorClickListener(this@TabbedSelectorFragment, 1))
        }
        view.findViewById<View>(R.id.btn_previous)!!.setOnClickListener(TabbedSelectorClickListener(this, 1))
        view.findViewById<View>(R.id.btn_next)!!.setOnClickListener(TabbedSelectorClickListener(this, 0))
        val selectAll = view.findViewById<CompoundButton>(R.id.select_all)!!
        selectAll.setOnClickListener {
            val tab = tabs[tabLayout.selectedTabPosition]
            val basketId = adapter.items.find { it.primary.id == adapter.selectedId }?.primary?.primaryContextId ?: tab.id
            model.onSelectAllItems(axe.id, tab.id, basketId, basketId, selectAll.isChecked, tab.dataProvider ?: tab.id)
        }
        tabLayout.apply {
            // The tab shown lists its items, which are asked of JS the first time.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    shown?.removeObservers(viewLifecycleOwner)
                    selectAll.isChecked = false
                    shown = model.observePrimary(axe.id, tabs[tab.position]).also {
                        it.observe(viewLifecycleOwner) { items ->
                            adapter.items = items
                            adapter.submit(adapter.selectedId, items)
                        }
                    }
                    model.fetchPrimary(axe.id, tabs[tab.position])
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            tabs.forEach { addTab(newTab().setText(it.title), false) }
            getTabAt(defaultTab)?.select()
        }
    }
}
