package redact;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The bindings' image loader: loads the image at url into the view through Glide, cropped to a
 * circle when circleCrop is true. A null url clears the view.
 */
public final class ImageBindings {
    private ImageBindings() {
    }

    public static void loadImage(ImageView view, String url, Boolean circleCrop) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (Boolean.TRUE.equals(circleCrop)) {
            request = request.circleCrop();
        }
        request.into(view);
    }
}
