package redact;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewInsetsListener implements InsetsUtils.InsetsListener {
    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets, InsetsUtils.Padding padding) {
        // The insets are added to the stored padding, so the padding object accumulates across
        // calls.
        int i = padding.bottom;
        padding.bottom = insets.getBottomInset() + i;
        WeakHashMap<View, ViewState> states = ViewCompatHelper.viewStates;
        // layout direction 1 is right-to-left
        boolean isRtl = ViewCompatHelper.Impl.getLayoutDirection(view) == 1;
        int leftInset = insets.getLeftInset();
        int rightInset = insets.getRightInset();
        // In right-to-left layouts the start edge is on the right. With RTL, left 10 and right 20,
        // start gains 20 and end gains 10.
        int start = padding.start += isRtl ? rightInset : leftInset;
        int end = padding.end += !isRtl ? rightInset : leftInset;
        int bottom = padding.bottom;
        ViewCompatHelper.Impl.setPaddingRelative(view, start, padding.top, end, bottom);
        return insets;
    }
}
