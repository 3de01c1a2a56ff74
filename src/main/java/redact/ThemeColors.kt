@file:JvmName("ThemeColors")

package redact

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** The length in pixels of dp density-independent pixels on this screen. */
fun Context.dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/** The color that the theme's attribute gives, whether it holds a color or a color resource. */
fun Context.resolveColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/**
 * The theme of the time picker: the app theme's materialTimePickerTheme, or 0 when it sets none,
 * which leaves the picker to its own default.
 */
fun resolveTheme(context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(com.google.android.material.R.attr.materialTimePickerTheme, value, true)) value.resourceId else 0
}

/** Puts the text on the clipboard. */
fun Context.copyText(text: String) {
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(text, text))
}
