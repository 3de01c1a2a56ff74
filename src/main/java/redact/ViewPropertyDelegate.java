package redact;

import android.view.View;

/**
 * Sets a view's transition alpha and bounds below API 29, where View's own methods for them are
 * hidden: the plain alpha and the four edges one by one stand in.
 */
public class ViewPropertyDelegate {
    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
