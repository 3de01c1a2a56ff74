/*
 * Shadow node that measures a React Native progress bar by building a real progress bar view for
 * the current style and recording its natural size. Sizes are cached per style in two sparse
 * arrays, so each style is measured at most once per node.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.react.views.progressbar.ReactProgressBarViewManager;

import java.util.HashSet;

public final class ReactProgressBarShadowNode extends ElementView implements Measurable {
    public String styleName;
    /**
     * Holds the style ints already measured, boxed as Integers. The two caches have entries only
     * for styles in this set.
     */
    public final HashSet measuredStyles;
    public final SparseIntArray widthCache;
    public final SparseIntArray heightCache;

    public ReactProgressBarShadowNode() {
        this.styleName = "Normal";
        this.heightCache = new SparseIntArray();
        this.widthCache = new SparseIntArray();
        this.measuredStyles = new HashSet();
        u.Z(this);
    }

    @Override
    public final long measure(float f, MeasureMode measureMode, float f2, MeasureMode measureMode2) {
        int styleFromString = ReactProgressBarViewManager.getStyleFromString(this.styleName);
        boolean contains = this.measuredStyles.contains(styleFromString);
        SparseIntArray sparseIntArray = this.widthCache;
        SparseIntArray sparseIntArray2 = this.heightCache;
        // Cache miss: builds a bar with the node's themed context and measures it. The context
        // must be non-null at this point.
        if (!contains) {
            rw3 themedContext = this.d;
            DateConverter.requireNotNull(themedContext);
            View createProgressBar = ReactProgressBarViewManager.createProgressBar(themedContext, styleFromString);
            // Mode 0 is UNSPECIFIED, so the bar reports its natural size. The size value passed
            // here has no effect in that mode.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(-2, 0);
            createProgressBar.measure(makeMeasureSpec, makeMeasureSpec);
            sparseIntArray2.put(styleFromString, createProgressBar.getMeasuredHeight());
            sparseIntArray.put(styleFromString, createProgressBar.getMeasuredWidth());
            this.measuredStyles.add(styleFromString);
        }
        // The width and height constraints passed in are ignored. The result always packs the
        // cached width and height for the style.
        return RedactUtils.packFloats(sparseIntArray.get(styleFromString), sparseIntArray2.get(styleFromString));
    }

    @vw2(name = "styleAttr")
    public void setStyle(String str) {
        // A null style from JS falls back to "Normal", the same value the constructor sets.
        if (str == null) {
            str = "Normal";
        }
        this.styleName = str;
    }
}
