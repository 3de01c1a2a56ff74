/*
 * Builds the dashboard screen. onCreateView creates three list adapters and inflates the binding.
 * onViewCreated, which the fragment lifecycle calls afterwards, connects LiveData from
 * DashboardViewModel, UIViewModel and BillingViewModel to those adapters, dialogs, the clipboard
 * and navigation. Axe selection, dialog, prompt and session events are wrapped in EventObserver,
 * while list, loading and entitlement data are observed directly. Every observer is bound to
 * viewLifecycleOwner, so it stops when the view is destroyed.
 */
package dev.redact.app.view.dashboard

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import dev.redact.app.R
import dev.redact.app.view.UIViewModel
import dev.redact.billing.BillingViewModel
import dev.redact.ipc.AxeState
import redact.ActionById
import redact.ActionClickListener
import redact.ActionDispatcher
import redact.ActionHomeToAxeAuth
import redact.ActionHomeToBasicAuth
import redact.ActionHomeToSession
import redact.AxeAdapter
import redact.BaseFragment
import redact.ClickListener
import redact.DismissDialogListener
import redact.DownloadDialogClickListener
import redact.EventObserver
import redact.FragmentDashboardBinding
import redact.MenuItemListener
import redact.Refreshable
import redact.SessionAdapter
import redact.openUrl

class DashboardFragment : BaseFragment() {

    private lateinit var binding: FragmentDashboardBinding

    private lateinit var axeAdapter: AxeAdapter
    private lateinit var premiumAxeAdapter: AxeAdapter
    private lateinit var sessionAdapter: SessionAdapter

    /**
     * These two view models are scoped to the host activity, so other fragments of that activity
     * share the same instances.
     */
    private val uiViewModel: UIViewModel by activityViewModels()
    private val billingViewModel: BillingViewModel by activityViewModels()
    /**
     * Scoped to this fragment only, and also handed to the adapters and the binding.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The lateinit adapters are already set here because onCreateView runs before
        // onViewCreated.
        dashboardViewModel.axes.observe(viewLifecycleOwner) { axeList -> axeAdapter.submitList(axeList) }
        dashboardViewModel.axesSummary.observe(viewLifecycleOwner) { summaryList -> premiumAxeAdapter.submitList(summaryList) }
        dashboardViewModel.machineInfo.observe(viewLifecycleOwner) { sessions -> sessionAdapter.submitList(sessions) }

        dashboardViewModel.selectedAxeView.observe(viewLifecycleOwner, EventObserver { state ->
            val (axe, authType, axeState) = state

            // An ACTIVE or PAUSED session is resumed, and the nested graph starts at
            // loading_session. Any other state leads to authentication, and the graph starts at
            // loading.
            if (axeState == AxeState.ACTIVE || axeState == AxeState.PAUSED) {
                // The cast throws if common_redact_graph is missing or is not a NavGraph.
                val graph = findNavController().graph.findNode(R.id.common_redact_graph) as NavGraph
                graph.setStartDestination(R.id.loading_session)
                ActionDispatcher.navigate(findNavController(), ActionHomeToSession(axe))
            } else {
                (findNavController().graph.findNode(R.id.common_redact_graph) as NavGraph).setStartDestination(R.id.loading)
                // Any positive authType, for example 2, picks the axe-specific auth action. Zero
                // or a negative value picks basic auth.
                val action = if (authType > 0) {
                    ActionHomeToAxeAuth(axe)
                } else {
                    ActionHomeToBasicAuth(axe)
                }
                ActionDispatcher.navigate(findNavController(), action)
            }
        })

        dashboardViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigateToPurchasePremium() })

        dashboardViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver {

            val builder = AlertDialog.Builder(requireContext())

            builder.setTitle(R.string.redact_dashboard_desktop_only)
            builder.setMessage(R.string.redact_dashboard_desktop_only_message)
            // Being cancelable, the dialog also closes on back or an outside tap without calling
            // either listener.
            builder.setCancelable(true)
            builder.setPositiveButton(
                R.string.redact_dashboard_desktop_only_download_client,
                DownloadDialogClickListener(this),
            )
            builder.setNegativeButton(R.string.redact_dashboard_desktop_only_dismiss_btn, DismissDialogListener())
            builder.show()
        })

        dashboardViewModel.premiumPromptView.observe(viewLifecycleOwner, EventObserver { promptInfo ->

            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)

            // Without a clipboard service, the prompt text is dropped and no message is shown.
            if (clipboard != null) {
                val clip = ClipData.newPlainText("Clearwave client id", promptInfo)
                clipboard.setPrimaryClip(clip)
                showMessage(getString(R.string.redact_machine_id_copied), -1)
            }
        })

        dashboardViewModel.sessionEventView.observe(viewLifecycleOwner, EventObserver { event ->
            val sessionId = event.id
            // The argument goes into a map first and is then copied into a Bundle under the same
            // key as a String.
            val logDetailsArg = HashMap<String, Any?>()
            // A null id throws inside the observer instead of navigating.
            if (sessionId == null) {
                throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
            }
            logDetailsArg["sessionId"] = sessionId
            val navController = findNavController()
            val bundle = Bundle()
            if (logDetailsArg.containsKey("sessionId")) {
                bundle.putString("sessionId", logDetailsArg["sessionId"] as String?)
            }
            // Only navigate when the current destination knows the action
            if (navController.currentDestination?.getAction(R.id.action_home_to_log_details) != null) {
                navController.navigate(R.id.action_home_to_log_details, bundle, null)
            }
        })

        // True hides the progress bar and refreshes the dashboard state. False shows the progress
        // bar.
        uiViewModel.isLoadingState.liveData().observe(viewLifecycleOwner) { isLoaded ->
            val bridgeLoadingProgress = binding.bridgeLoading

            bridgeLoadingProgress.visibility = if (isLoaded) View.GONE else View.VISIBLE

            // The refresh trigger is cast to Refreshable, and the cast throws if the trigger is
            // some other type.
            if (isLoaded) {
                (dashboardViewModel.state.refreshTrigger as Refreshable).refresh()
            }
        }

        // A true value hides the premium banner and false shows it. The other-services label is
        // reset on every emission.
        billingViewModel.observeEntitlement().observe(viewLifecycleOwner) { couldPurchase ->
            binding.dashboardOtherServicesButton.setText(R.string.dashboard_other_services)
            binding.premiumBanner.visibility = if (couldPurchase) View.GONE else View.VISIBLE
        }

        // Index 0 goes to both support-mail controls, 1 to both Discord links, and 2 to the
        // Discord button and the other-services button. The plain and banner controls of each pair
        // use different listener classes.
        binding.sendSupportMail.setOnClickListener(ClickListener(this, 0))
        binding.sendSupportMailBanner.setOnClickListener(ActionClickListener(this, 0))

        binding.discordLink.setOnClickListener(ClickListener(this, 1))
        binding.discordLinkBanner.setOnClickListener(ActionClickListener(this, 1))

        binding.redactDiscordButton.setOnClickListener(ClickListener(this, 2))
        binding.dashboardOtherServicesButton.setOnClickListener(ActionClickListener(this, 2))

        binding.redactDashboardMenu.setOnMenuItemClickListener(MenuItemListener(11, this))
    }

    /**
     * Any Throwable from openUrl is caught and reported as the no-browser message instead of being
     * passed on.
     */
    fun openDiscord() {
        try {
            requireContext().openUrl("https://clearwave.example/discord")
        } catch (e: Throwable) {
            showMessage(getString(R.string.no_browser_found), -1)
        }
    }

    /**
     * Called when navigationEvent fires, and also callable by the listeners that receive this
     * fragment.
     */
    fun navigateToPurchasePremium() {
        ActionDispatcher.navigate(findNavController(), ActionById(R.id.action_home_to_purchase_premium))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Both axe adapters get the same view models and owner. They differ only in their data:
        // axes feed axeAdapter and axesSummary feed premiumAxeAdapter.
        axeAdapter = AxeAdapter(
            viewModel = dashboardViewModel,
            billingViewModel = billingViewModel,
            lifecycleOwner = viewLifecycleOwner,
        )

        premiumAxeAdapter = AxeAdapter(
            viewModel = dashboardViewModel,
            billingViewModel = billingViewModel,
            lifecycleOwner = viewLifecycleOwner,
        )

        sessionAdapter = SessionAdapter(dashboardViewModel)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        binding.viewModel = dashboardViewModel
        // Giving the binding a lifecycle owner lets layout expressions that read LiveData from
        // viewModel update while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.axesList.adapter = axeAdapter
        binding.premiumAxesList.adapter = premiumAxeAdapter
        binding.recentSessionsList.adapter = sessionAdapter

        return binding.root
    }
}
