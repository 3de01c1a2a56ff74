package redact;

import android.view.View;

/**
 * From API 29 on, View's own transition alpha and bounds.
 */
public class ViewPropertyDelegateApi29 extends ViewPropertyDelegate {
    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in one call, in place of the base class's four separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
