package redact;

import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a recycler view's margins to the ones it had at first plus the insets it is given, so its
 * list stays clear of the system bars.
 */
public final class RecyclerPaddingHandler {
    public final RecyclerView view;

    public RecyclerPaddingHandler(RecyclerView view) {
        this.view = view;
    }

    public void apply(Insets insets, Margins margins) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(margins.left + insets.left,
                    margins.top + insets.top, margins.right + insets.right, margins.bottom + insets.bottom);
            view.setLayoutParams(params);
        }
    }
}
