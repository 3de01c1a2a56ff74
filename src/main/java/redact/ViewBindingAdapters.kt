package redact

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** What layouts set on their views through data binding. */
object ViewBindingAdapters {
    @JvmStatic
    fun setVisibility(visibility: Int, view: View) {
        view.visibility = visibility
    }

    /** Adds the system bars' insets, on the sides asked for, to the view's own padding. */
    @JvmStatic
    fun applyInsetsPadding(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
        view.doOnApplyWindowInsets { v, insets, padding ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                padding.left + if (left) bars.left else 0,
                padding.top + if (top) bars.top else 0,
                padding.right + if (right) bars.right else 0,
                padding.bottom + if (bottom) bars.bottom else 0,
            )
        }
    }
}
