package redact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dev.redact.app.R
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import dev.redact.core.data.entity.dto.AxeFormElement
import dev.redact.core.data.entity.dto.FormType
import dev.redact.core.data.entity.model.Axe

/**
 * A page of an axe's form (common_config): the visible elements of the page `page` listed through
 * AxeFormAdapter on the values that ConfigureAxeViewModel shares with the other screens of
 * common_redact_graph. Next opens the following visible page (a page of tabs, a tabbed selector or another page of
 * elements), or the options after the last.
 */
class ConfigureAxeFragment : BaseFragment() {
    @JvmField
    val viewModelLazy: Lazy<ConfigureAxeViewModel> = lazy {
        val entry = findNavController().getBackStackEntry(R.id.common_redact_graph)
        ViewModelProvider(entry.viewModelStore, ViewModelFactoryProvider.createFactory(requireActivity(), entry),
            entry.defaultViewModelCreationExtras)[ConfigureAxeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRedactConfigPageBinding(null, inflater.inflate(R.layout.fragment_redact_config_page, container, false))
        val axe = requireArguments().getSerializable("axe") as Axe
        val page = requireArguments().getInt("page")
        val premium = requireArguments().getBoolean("premium")
        val model = viewModelLazy.value
        binding.formList.adapter = AxeFormAdapter(model, childFragmentManager).apply {
            this.axe = axe
            this.premium = premium
            @Suppress("UNCHECKED_CAST")
            elements = AxeConfigEvaluator.getVisibleElements(axe, model.formValues)[page] as List<AxeFormElement>
            submitElements()
        }
        binding.toolbar.title = axe.name
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.nextButton.setOnClickListener {
            // Pages are worked out again from the values given so far, which may show or hide some.
            val pages = AxeConfigEvaluator.getVisibleElements(axe, model.formValues)
            val next = page + 1
            val action = if (next < pages.size) {
                when ((pages[next] as List<AxeFormElement>).first().type) {
                    FormType.TABBED_DATA_SELECTOR -> ActionCommonConfigToTabbedSelectorArgs(axe, next, premium)
                    FormType.TABS -> ActionTabsSelectorToTabs(axe, next, premium)
                    else -> ActionCommonConfigSelfArgs(axe, next, premium)
                }
            } else {
                SelectCategoryToOptionsArgs(axe.id)
            }
            ActionDispatcher.navigate(findNavController(), action)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModelLazy.value.premiumEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(R.id.purchase_premium) })
    }
}
