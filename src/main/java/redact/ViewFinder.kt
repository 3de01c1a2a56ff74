package redact

import android.view.View

/** A view's parent, when the parent is a view. */
object ViewFinder : (View) -> View? {
    override fun invoke(view: View): View? = view.parent as? View
}
