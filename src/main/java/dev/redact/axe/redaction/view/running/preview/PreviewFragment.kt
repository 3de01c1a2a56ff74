/*
 * Wires the dry-run screen to a PreviewViewModel owned by this fragment and bound through the
 * data-binding class. The session id from the navigation arguments goes to the view model last,
 * after every observer is attached. Buttons launch the view model's pause, continue and stop calls
 * on the fragment's lifecycle scope. Observers keep the list, heading and clipboard in step, and
 * the first state event opens the stats report with the session id and that state.
 */
package dev.redact.axe.redaction.view.running.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment as FragmentNavigator
import androidx.navigation.fragment.navArgs
import dev.redact.app.R
import dev.redact.core.data.entity.model.AxeMode
import kotlinx.coroutines.launch
import redact.ActionDispatcher
import redact.BaseFragment
import redact.DeleteFragmentArgs
import redact.EventObserver
import redact.FragmentRedactPreviewRunningBinding
import redact.PreviewResumeAction
import redact.PreviewToStartDeleteArgs
import redact.RedactedElementAdapter
import redact.copyText as copyToClipboard
import redact.ViewClickListener2

/**
 * The running dry run: the things JS finds, its status line and stats, its pause, continue and
 * stop; its report once it has ended, and from there the deletion of what it found.
 */
class PreviewFragment : BaseFragment() {

    private lateinit var binding: FragmentRedactPreviewRunningBinding

    val args: DeleteFragmentArgs by navArgs()

    val viewModel: PreviewViewModel by viewModels()

    private val adapter by lazy { RedactedElementAdapter(viewModel, null) }

    /**
     * A plain field, not saved with instance state: it stops a second state event from opening the
     * report again while this fragment instance lives.
     */
    private var navigated = false

    override fun onResume() {
        super.onResume()
        // The screen stays on only while the page is resumed, and only when the screen-on setting
        // holds.
        if (viewModel.screenOnUseCase.isValid) {
            requireActivity().window.addFlags(FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared without checking the setting, so a flag added in onResume never outlives the
        // page.
        requireActivity().window.clearFlags(FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRedactPreviewRunningBinding(null, inflater.inflate(R.layout.fragment_redact_preview_running, container, false))
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = FragmentNavigator.findNavController(this)
        binding.toolbar.setNavigationOnClickListener(ViewClickListener2(13, this))
        // Each tap starts its own coroutine on the lifecycle scope, so a call still pending is
        // cancelled when the fragment is destroyed.
        binding.leftButton.setOnClickListener { lifecycleScope.launch { viewModel.pause() } }
        binding.rightButton.setOnClickListener { lifecycleScope.launch { PreviewResumeAction(viewModel).run() } }
        binding.negativeButton.setOnClickListener { lifecycleScope.launch { viewModel.stop() } }
        // The session's setup goes to JS again as a deletion, whose start then opens.
        binding.positiveButton.setOnClickListener {
            // With no setup yet, the tap does nothing.
            val setup = viewModel.getSetup().value ?: return@setOnClickListener
            lifecycleScope.launch {
                // Navigation waits for the configure result; a result that isn't ok leaves the
                // user on this page.
                if (viewModel.configureAxe(setup, AxeMode.DELETE).ok) {
                    ActionDispatcher.navigate(navController, PreviewToStartDeleteArgs(AxeMode.DELETE, setup.axeId))
                }
            }
        }

        viewModel.getDevices().observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.getAxe().observe(viewLifecycleOwner) { binding.setMainPageHeading(it.mainPageHeading) }
        viewModel.getAxeStates().observe(viewLifecycleOwner, EventObserver { state ->
            if (!navigated) {
                navigated = true
                navController.navigate(R.id.stats_report, bundleOf("sessionId" to args.sessionId, "state" to state))
            }
        })
        viewModel.settings.clipboard.observe(viewLifecycleOwner, EventObserver { requireContext().copyToClipboard(it) })
        viewModel.setSessionId(args.sessionId)
    }
}
