/*
 * Sets up an ImageView's drawable and tint from styled XML attributes, and later reapplies a
 * stored tint list to whatever drawable the view then holds. loadAttributes reads the attributes,
 * while applyTint works from the view's current drawable state each time it runs.
 */
package redact;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;

public final class ImageViewHelper {
    public final ImageView imageView;
    /**
     * Tint used by applyTint; while null, applyTint does nothing beyond DrawableUtils.fix.
     */
    public TintState tintList;
    public int tintMode = 0;

    public ImageViewHelper(ImageView view) {
        this.imageView = view;
    }

    public final void applyTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.fix(drawable);
        }
        // The drawable is fixed even when no tint is set; only the tint step needs both values.
        if ((drawable == null) || this.tintList == null) {
            return;
        }
        DrawableTintHelper.setTintList(drawable, this.tintList, imageView.getDrawableState());
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView view = this.imageView;
        Context context = view.getContext();
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, attrs, Styleables.IMAGE_VIEW, defStyleAttr);
        // Attribute data is saved before any value is read, so it is recorded even if a read
        // throws.
        ViewRegistry.saveAttributeData(view, view.getContext(), Styleables.IMAGE_VIEW, attrs, array.typedArray, defStyleAttr);

        try {
            Drawable drawable = view.getDrawable();
            TypedArray typedArray = array.typedArray;
            // The drawable at index 1 is loaded only when the view has none; -1 marks a missing
            // resource, and a resolved drawable is set on the view.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.fix(drawable);
            }
            if (typedArray.hasValue(2)) {
                ImageViewCompat.setImageTintList(view, array.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                ImageViewCompat.setImageTintMode(view, DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // The styled array is recycled even when a read throws.
            array.recycle();
        }
    }
}
