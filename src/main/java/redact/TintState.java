package redact;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A view's tint: its colours by state and its blending mode. */
public final class TintState {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
