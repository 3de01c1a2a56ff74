/*
 * Animation update listener that uses the animator's current Float value, truncated to an int, as
 * the alpha of the p42 background. It then walks the app bar's G listener list. Each listener's
 * a() is called only while the drawable's q.c color list is non-null. It must be attached to a
 * ValueAnimator that animates Float values.
 */
package redact;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final p42 background;

    public AppBarAlphaListener(AppBarLayout appBarLayout, p42 drawable) {
        this.appBar = appBarLayout;
        this.background = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.N;
        AppBarLayout appBarLayout = this.appBar;
        appBarLayout.getClass();
        // A value of 127.8 becomes alpha 127. An animated value that is not a Float makes this
        // cast throw.
        int floatValue = (int) ((Float) valueAnimator.getAnimatedValue()).floatValue();
        p42 drawable = this.background;
        drawable.setAlpha(floatValue);
        // When drawable.q.c is null the loop still visits every listener but calls none of them.
        for (AppBarLayout.e listener : (ArrayList<AppBarLayout.e>) appBarLayout.G) {
            ColorStateList colorStateList = drawable.q.c;
            if (colorStateList != null) {
                colorStateList.withAlpha(floatValue).getDefaultColor();
                listener.a();
            }
        }
    }
}
