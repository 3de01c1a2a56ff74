/*
 * A Glide model loader for thumbnails of media-store video Uris. handles accepts a Uri when
 * DateConverter.isMediaUri does and one path segment equals "video". buildLoadData returns a
 * ThumbFetcher keyed by the Uri only for small, explicitly sized requests that ask for no
 * particular frame. Otherwise it returns null. Factory builds a fresh loader on each build call.
 */
package redact;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        // The loader keeps the application context rather than the one passed in, so it holds no
        // Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE is Glide's original-size marker, so only sized requests up to 512 by
        // 384 qualify: 512×384 passes and 513×384 gets null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long l = options.get(VideoDecoder.TARGET_FRAME);
            // An unset TARGET_FRAME reads as its default of -1, and a request for any specific
            // frame gets null.
            if (l != null && l.longValue() == -1L) {
                ObjectKey objectKey = new ObjectKey(uri);
                ThumbFetcher fetcher = ThumbFetcher.buildVideoFetcher(this.appContext, uri);
                return new ModelLoader.LoadData<>(objectKey, fetcher);
            }
        }
        return null;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return DateConverter.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new VideoUriLoader(this.context);
        }

        @Override
        public final void teardown() {
        }
    }
}
