/*
 * Loads a sign-in's profile in a fixed order. onAttach passes the fragment to the component,
 * onCreate starts the view model's load with the data argument, and onCreateView observes
 * profileLoaded. On success it navigates into common_redact_graph with the same axe. On failure it
 * swaps the spinner for the error text and back button.
 */
package dev.redact.axe.auth.view.loading

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import dev.redact.app.R
import redact.AuthLoadingFragmentArgs
import redact.AuthLoadingListener
import redact.AuthLoadingViewModelFactory
import redact.AuthViewModelFactory
import redact.BaseFragment
import redact.FragmentAuthLoadingBinding
import redact.ViewClickListener2

/**
 * Shown while JS loads the profile of the sign-in. Once the account is stored it enters the axe's
 * redaction at loading; a refused profile shows its error.
 */
class AuthLoadingFragment : BaseFragment() {
    lateinit var authLoadingViewModelFactory: AuthLoadingViewModelFactory

    private val navArgs = NavArgsLazy(AuthLoadingFragmentArgs::class) { requireArguments() }
    /**
     * The view model is created lazily on its first read, in onCreate, after onAttach. The factory
     * must be set by then, or reading the lateinit throws UninitializedPropertyAccessException.
     */
    private val viewModel: AuthLoadingViewModel by viewModels {
        AuthViewModelFactory(authLoadingViewModelFactory, navArgs.value.axe)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as AuthLoadingListener).onAuthLoading(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored state means the view model already ran the load, so the request is not sent
        // again.
        if (savedInstanceState == null) {
            viewModel.loadProfile(navArgs.value.data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAuthLoadingBinding>(inflater, R.layout.fragment_auth_loading, container, false)
        // Back to the sign-in.
        binding.backButton.setOnClickListener(ViewClickListener2(9, this))
        // LiveData keeps its last result, so a view recreated after the load ends receives it
        // again at once.
        viewModel.profileLoaded.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                findNavController().navigate(R.id.action_basic_auth_loading_to_common_redact_graph, bundleOf("axe" to navArgs.value.axe))
            }.onFailure { error ->
                binding.progress.visibility = View.GONE
                binding.error.text = error.message
                binding.error.visibility = View.VISIBLE
                binding.backButton.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    companion object {
        const val START_VALUE = 0
    }
}
