package redact;

import android.content.Context;
import android.widget.ImageView;

/** The image view that drawee views are built on. */
public class DraweeViewBase extends ImageView {
    public DraweeViewBase(Context context) {
        super(context);
    }
}
