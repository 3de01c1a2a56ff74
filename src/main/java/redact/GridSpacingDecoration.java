/*
 * Spaces a RecyclerView's items. The dp sizes are converted to pixels once, in the constructor.
 * Each layout pass then asks for every item's offsets through getItemOffsets.
 */
package redact;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space between a list's items: horizontalDp to the right of each item and verticalDp below
 * each but the last.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontal;
    public final int vertical;

    public GridSpacingDecoration(Context context, int horizontalDp, int verticalDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates, so 5 dp at density 2.625 gives 13 px rather than 13.125.
        this.horizontal = (int) (horizontalDp * density);
        this.vertical = (int) (verticalDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.right = horizontal;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Every item, the last included, gets right space. The last item gets no bottom space, and
        // with no adapter no item gets any.
        if (adapter != null && position != adapter.getItemCount() - 1) {
            outRect.bottom = vertical;
        }
    }
}
