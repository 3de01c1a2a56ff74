/*
 * Keeps the web auth view above the on-screen keyboard while it animates, by setting the view's
 * bottom margin to the current IME inset height on every progress frame.
 */
package redact

import android.view.ViewGroup
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import dev.redact.axe.auth.view.auth.BasicAuthFragment

internal class BasicAuthInsetsListener(
    private val fragment: BasicAuthFragment
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

        // Update layout
        val webLayout = fragment.binding.webAuth
        (webLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(leftMargin, topMargin, rightMargin, height)
            // Reassigning layoutParams makes the view lay out again with the changed bottom
            // margin; left, top and right margins stay as they were.
            webLayout.layoutParams = this
        }

        // Return
        AppLog.debug("Running animations $height")
        // Insets are returned unchanged, so nothing is consumed here.
        return insets
    }
}
