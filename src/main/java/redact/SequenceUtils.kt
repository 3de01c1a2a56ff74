package redact

import android.view.View

object SequenceUtils {
    /** The view and the views above it, each found from the one before by next. */
    @JvmStatic
    fun parents(view: View, next: (View) -> View?): ViewSequence = ViewSequence(view, next)
}
