/*
 * Builds one page of a form flow from its arguments: the axe, the page index, and a premium flag
 * that is only passed on to the next page. The answers live in a ConfigureAxeViewModel kept in the
 * common_redact_graph back stack entry, so every page of the flow reads and writes the same
 * values. The page index picks a group among the visible elements, and the first element of that
 * group gives the title and the rows.
 */
package dev.redact.axe.redaction.view.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import dev.redact.app.R
import dev.redact.core.data.entity.dto.AxeFormElement
import dev.redact.core.data.entity.model.Axe
import redact.ActionDispatcher
import redact.AxeConfigEvaluator
import redact.BaseFragment
import redact.SelectCategoryToCommonConfigArgs
import redact.SelectCategoryToOptionsArgs
import redact.ViewModelFactoryProvider

/**
 * A page of an axe's form that holds tabs (tabs): a row for each tab of the page's element. A tap
 * keeps the tab's id under the element's name and goes on to the next visible page, or to the
 * options after the last.
 */
class TabsFragment : BaseFragment() {
    /**
     * Resolved on first use, which needs the fragment attached to a NavController that has
     * common_redact_graph on its back stack; getBackStackEntry throws otherwise.
     */
    private val viewModel: ConfigureAxeViewModel by lazy {
        val entry = findNavController().getBackStackEntry(R.id.common_redact_graph)
        ViewModelProvider(entry.viewModelStore, ViewModelFactoryProvider.createFactory(requireActivity(), entry),
            entry.defaultViewModelCreationExtras)[ConfigureAxeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_redact_category_selector, container, false)
        val axe = requireArguments().getSerializable("axe") as Axe
        val page = requireArguments().getInt("actionId")
        val premium = requireArguments().getBoolean("isPremium")
        // An index beyond the visible groups throws, and an empty group makes first() throw.
        val element = (AxeConfigEvaluator.getVisibleElements(axe, viewModel.formValues)[page] as List<AxeFormElement>).first()
        root.findViewById<MaterialToolbar>(R.id.toolbar)!!.apply {
            title = element.title
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        val list = root.findViewById<ViewGroup>(R.id.category_list)!!
        // Null tabs give an empty page with no rows.
        element.tabs.orEmpty().forEach { tab ->
            val row = inflater.inflate(R.layout.item_redact_common_category, list, false) as TextView
            row.text = tab.title
            row.setOnClickListener {
                viewModel.addForm(element.name, tab.id)
                val next = page + 1
                // Visible pages are counted again after addForm, because visibility is computed
                // from the form values. Example: with 4 visible pages, a tap on page 2 opens page
                // 3; on page 3, next is 4, which equals the size, so the options open.
                val action = if (next < AxeConfigEvaluator.getVisibleElements(axe, viewModel.formValues).size) {
                    SelectCategoryToCommonConfigArgs(axe, next, premium)
                } else {
                    SelectCategoryToOptionsArgs(axe.id)
                }
                ActionDispatcher.navigate(findNavController(), action)
            }
            list.addView(row)
        }
        return root
    }
}
