/*
 * Runs the screen for an ongoing deletion: it lists redacted elements from the view model, offers
 * pause, resume and stop buttons, and leaves the screen when a result or an axe state arrives.
 * onCreateView must run first, because it sets the binding, layout manager and adapter that
 * onViewCreated uses. onViewCreated attaches every observer and only then passes the session id to
 * the view model. The scrolledToEnd flag links the list observer to the adapter observer, so the
 * list stays pinned to the bottom only when the user was already there.
 */
package dev.redact.axe.redaction.view.running.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment as FragmentNavigator
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dev.redact.app.R
import kotlinx.coroutines.launch
import redact.ActionDispatcher
import redact.DeletePauseContinuation
import redact.BaseFragment
import redact.DeleteFragmentArgs
import redact.EventObserver
import redact.FragmentRedactDeleteRunningBinding
import redact.RedactedElementAdapter
import redact.RunningDeleteBinding
import redact.RunningToStatsArgs
import redact.SpacingDecoration
import redact.copyText as copyToClipboard
import redact.doOnApplyWindowInsets
import redact.dpToPx
import redact.resume as resumeDeletion
import redact.ViewClickListener2

class DeleteFragment : BaseFragment() {

    private lateinit var binding: RunningDeleteBinding

    val args: DeleteFragmentArgs by navArgs()

    val viewModel: DeleteViewModel by viewModels()

    val adapter: RedactedElementAdapter by lazy {
        return@lazy RedactedElementAdapter(viewModel, null)
    }

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the peek height from the layout, so each insets pass sets base plus system-bar bottom
     * instead of adding the inset onto an already enlarged value.
     */
    private var peekHeight: Int = 0

    private var scrolledToEnd: Boolean = false

    private var adapterDataObserver: AdapterDataObserver? = null

    /**
     * Keeps the navigation to stats to one time for this fragment instance, even if more axe-state
     * events arrive.
     */
    private var navigated: Boolean = false

    override fun onResume() {
        super.onResume()

        // The keep-screen-on flag is added only when the use case is valid, but onPause always
        // clears it, so it never lasts past this screen's resumed state.
        if (viewModel.screenOnUseCase.isValid) {
            requireActivity().window.addFlags(FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        super.onPause()

        requireActivity().window.clearFlags(FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.fragmentContainer)
        peekHeight = bottomSheetBehavior.peekHeight

        // For example, with a layout peek of 64 px and a 48 px navigation bar, the peek becomes
        // 112 px on every insets dispatch.
        view.doOnApplyWindowInsets { _, insets, _ ->
            bottomSheetBehavior.peekHeight =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + peekHeight
        }

        binding.toolbar.setNavigationOnClickListener(ViewClickListener2(12, this))
        binding.leftButton.setOnClickListener { lifecycleScope.launch { DeletePauseContinuation(viewModel) } }
        binding.rightButton.setOnClickListener { viewModel.resumeDeletion() }
        binding.negativeButton.setOnClickListener { lifecycleScope.launch { viewModel.stop() } }

        viewModel.result.observe(viewLifecycleOwner, EventObserver {
            // leave the screen once the operation has a result
            FragmentNavigator.findNavController(this).navigateUp()
        })

        viewModel.getDevices().observe(viewLifecycleOwner) {
            // if scrolled to end, stay scrolled.
            scrolledToEnd = layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1

            adapter.submitList(it)

            // Delete is enabled only when the submitted list is empty.
            binding.setDeleteEnabled(it.isEmpty())
        }

        viewModel.getAxeStates().observe(viewLifecycleOwner, EventObserver { state ->
            if (!navigated) {
                navigated = true
                // Navigates with the same session id and the state carried by the event.
                ActionDispatcher.navigate(FragmentNavigator.findNavController(this), RunningToStatsArgs(args.sessionId, state))
            }
        })

        viewModel.getAxe().observe(viewLifecycleOwner) { axe ->
            binding.setMessage(axe.mainPageHeading)
            binding.setTitle(axe.name)
        }

        viewModel.sessionControl.clipboard.observe(viewLifecycleOwner, EventObserver {
            requireContext().copyToClipboard(it)
        })

        // The adapter is lazy and outlives the view, so this observer is registered on each view
        // creation and must be removed in onDestroyView.
        adapterDataObserver = object : AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (scrolledToEnd) {
                    // Jumps to the new last row only if the user was at the end before the
                    // insertion.
                    layoutManager.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }.apply {
            this@DeleteFragment.adapter.registerAdapterDataObserver(this)
        }

        // Called after all observers are attached.
        viewModel.setSessionId(args.sessionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedactDeleteRunningBinding(
            null,
            inflater.inflate(R.layout.fragment_redact_delete_running, container, false)
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // view components
        layoutManager = (binding.listView.layoutManager as LinearLayoutManager)
        binding.listView.adapter = adapter
        binding.listView.run {
            addItemDecoration(
                SpacingDecoration(
                    requireContext(),
                    context.dpToPx(16).toInt(),
                    24
                )
            )
            // All item animations are zeroed, so list updates show at once without animating.
            binding.listView.itemAnimator?.run {
                addDuration = 0
                changeDuration = 0
                removeDuration = 0
                moveDuration = 0
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering stops an observer from a destroyed view from scrolling that view's
        // layoutManager.
        adapterDataObserver?.also { adapter.unregisterAdapterDataObserver(it) }
    }
}
