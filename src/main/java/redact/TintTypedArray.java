/*
 * Wraps the TypedArray from obtainStyledAttributes together with its context. getColorStateList
 * first resolves the attribute's resource through AppCompatResources, then falls back to the
 * TypedArray's own reading. recycle releases the array once reading is done.
 */
package redact;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/** A view's styled attributes, whose colour lists are read through AppCompat's resources. */
public final class TintTypedArray {
    public final Context context;
    public final TypedArray typedArray;

    public TintTypedArray(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        // Passing 0 as defStyleRes means no default style resource is applied.
        return new TintTypedArray(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        int resourceId = typedArray.getResourceId(index, 0);
        // A resource id of 0 means the attribute is missing or holds a plain value rather than a
        // reference, so only the TypedArray can read it.
        if (resourceId != 0) {
            ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
            if (list != null) {
                return list;
            }
        }
        // This fallback is also reached when AppCompatResources returns null.
        return typedArray.getColorStateList(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
