package dev.redact.axe.redaction.view.config.tabbed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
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
import redact.AxeConfigEvaluator
import redact.BaseFragment
import redact.DoubleColumnSelectorActions
import redact.DoubleColumnSelectorAdapter
import redact.TabbedSelectorClickListener
import redact.ViewModelFactoryProvider

/**
 * A page of an axe's form that selects data in tabs (tabbed_selector): each tab of the page's
 * element lists the items that JS provides for it (PROVIDE_DATA, stored as PrimaryData), and a
 * row's checkbox picks its item or leaves it. Next and back go as TabbedSelectorClickListener says.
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
        val adapter = DoubleColumnSelectorAdapter(object : DoubleColumnSelectorActions {
            override fun onItemChecked(item: PrimaryData) {
                model.setPrimarySelected(item.axeId, item.id, !item.selected)
            }
        })
        view.findViewById<RecyclerView>(R.id.selector_list)!!.adapter = adapter
        view.findViewById<MaterialToolbar>(R.id.toolbar)!!.apply {
            title = element.title
            setNavigationOnClickListener(TabbedSelectorClickListener(this@TabbedSelectorFragment, 1))
        }
        view.findViewById<View>(R.id.btn_previous)!!.setOnClickListener(TabbedSelectorClickListener(this, 1))
        view.findViewById<View>(R.id.btn_next)!!.setOnClickListener(TabbedSelectorClickListener(this, 0))
        val tabs = element.tabs.orEmpty()
        view.findViewById<TabLayout>(R.id.selector_tabs)!!.apply {
            // The tab shown lists its items, which are asked of JS the first time.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    shown?.removeObservers(viewLifecycleOwner)
                    shown = model.observePrimary(axe.id, tabs[tab.position]).also {
                        it.observe(viewLifecycleOwner) { items -> adapter.submit(null, items) }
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
