/*
 * Image view on the drawee base. Its constructor passes null to the base, its int setImageResource
 * defers to the base, and getControllerBuilder returns null.
 */
package redact;

import android.net.Uri;

public final class DraweeImageView extends DraweeViewBase {
    public static final int DEFAULT_RES_ID;

    static {
        DEFAULT_RES_ID = 0;
    }

    protected DraweeImageView() {
        super(null);
    }

    public void setActualImageResource(int resId) {
        Uri uri = UriUtils.DEFAULT;
        // Builds a URI with the res scheme whose path is the resource id as decimal text; for
        // example, id 42 gives path "42".
        new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
        throw null;
    }

    public void setImageRequest(FetchRequest imageRequest) {
        throw null;
    }

    @Override
    public void setImageURI(Uri uri) {
        throw null;
    }

    public void setImageURI(String uri) {
        if (uri != null) {
            Uri.parse(uri);
        }
        throw null;
    }

    public ControllerBuilder getControllerBuilder() {
        return null;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

}
