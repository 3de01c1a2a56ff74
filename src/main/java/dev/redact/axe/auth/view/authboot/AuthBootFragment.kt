package dev.redact.axe.auth.view.authboot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import dev.redact.app.R
import redact.ActionBasicAuthBootToBasicAuth
import redact.ActionDispatcher
import redact.AuthBootFragmentArgs
import redact.BaseFragment
import redact.CookieCallback
import redact.FragmentAuthBootBinding

/** Before a service's sign-in: the axe's login page heading and description, and the way on. */
class AuthBootFragment : BaseFragment() {
    @JvmField
    val navArgs = NavArgsLazy(AuthBootFragmentArgs::class) { requireArguments() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAuthBootBinding>(inflater, R.layout.fragment_auth_boot, container, false)
        val axe = navArgs.value.axe
        // A sign-in starts with none of the WebView's cookies of an earlier one; the callback logs
        // whether any were deleted.
        CookieManager.getInstance().removeAllCookies(CookieCallback(0))
        binding.heading.text = axe.loginPageHeading
        binding.step.stepCount = 1
        binding.step.stepHint = axe.loginPageDescription
        // ClickActionHandler's case 5: back as the system's back does.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // ViewClickListener2's case 8: on to the sign-in with the same axe.
        binding.continueButton.setOnClickListener {
            ActionDispatcher.navigate(findNavController(), ActionBasicAuthBootToBasicAuth(navArgs.value.axe))
        }
        return binding.root
    }

    companion object {
        const val START_VALUE = 0
    }
}
