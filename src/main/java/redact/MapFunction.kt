package redact

import android.view.View
import androidx.navigation.NavController
import java.lang.ref.WeakReference

/** The NavController set on the view (Navigation.setViewNavController), or null. */
object MapFunction : (View) -> NavController? {
    override fun invoke(view: View): NavController? {
        val tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag)
        return if (tag is WeakReference<*>) tag.get() as NavController? else tag as NavController?
    }
}
