package redact

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts spacing pixels between a list's items, and bottomDp below the last one. */
class SpacingDecoration(context: Context, private val spacing: Int, bottomDp: Int) : RecyclerView.ItemDecoration() {
    private val bottom = context.dpToPx(bottomDp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position == 0) 0 else spacing
        outRect.bottom = if (position == state.itemCount - 1) bottom else 0
    }
}
