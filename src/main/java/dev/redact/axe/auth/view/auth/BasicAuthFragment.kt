package dev.redact.axe.auth.view.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import dev.redact.app.R
import kotlinx.coroutines.launch
import redact.ActionDispatcher
import redact.AppComponent
import redact.AuthBootFragmentArgs
import redact.BaseFragment
import redact.BasicAuthInsetsListener
import redact.BasicAuthToBasicAuthLoadingDirections
import redact.FragmentBasicAuthBinding
import redact.Success
import redact.WebExtractor
import redact.ClickActionHandler

/**
 * The service's sign-in page in a WebView. Each request the page makes goes to the axe's runner;
 * once the runner reads the signed-in content from it, the profile loads.
 */
class BasicAuthFragment : BaseFragment() {
    lateinit var binding: FragmentBasicAuthBinding

    // The same single "axe" argument as the boot screen's.
    private val navArgs = NavArgsLazy(AuthBootFragmentArgs::class) { requireArguments() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val axe = navArgs.value.axe
        val component = generatedComponent() as AppComponent
        val runner = WebExtractor.forAxe(axe.id, component.gsonProvider.get(), component.basicAuthRepositoryProvider.get())
        if (runner == null) {
            findNavController().navigateUp()
            return null
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_auth, container, false)
        // Back to the boot screen.
        binding.toolbar.setNavigationOnClickListener(ClickActionHandler(4, this))
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, BasicAuthInsetsListener(this))
        val web = binding.webAuth
        // Each page load of this view signs in once.
        var signedIn = false
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        runner.userAgent?.let { web.settings.userAgentString = it }
        web.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                // Once signed in, the page's further requests are not read again.
                if (signedIn) return null
                lifecycleScope.launch {
                    val result = runner.extractContent(view, request)
                    if (result is Success && !signedIn) {
                        signedIn = true
                        ActionDispatcher.navigate(findNavController(), BasicAuthToBasicAuthLoadingDirections(axe, result.content))
                    }
                }
                return null
            }
        }
        web.loadUrl(runner.startUrl)
        return binding.root
    }

    companion object {
        const val baseIndex = 0
    }
}
