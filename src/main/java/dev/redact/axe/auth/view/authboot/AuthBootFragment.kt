package dev.redact.axe.auth.view.authboot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import dev.redact.app.R
import redact.AuthBootFragmentArgs
import redact.BaseFragment
import redact.ClickActionHandler
import redact.CookieCallback
import redact.FragmentAuthBootBinding
import redact.ViewClickListener2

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
        // Back as the system's back does; on to the sign-in with the same axe.
        binding.toolbar.setNavigationOnClickListener(ClickActionHandler(5, this))
        binding.continueButton.setOnClickListener(ViewClickListener2(8, this))
        return binding.root
    }

    companion object {
        const val START_VALUE = 0
    }
}
