package redact;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * MarkwonImagesPlugin's image loader: a markdown image's file or http(s) address is read and
 * decoded on the config's executor, and the bitmap is set on its drawable on the main thread while
 * the drawable is still shown. An image that can't be read or decoded stays empty.
 */
public final class AsyncImageLoader extends AsyncDrawableLoader {
    public final ImageLoaderConfig config;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<AsyncDrawable, Future<?>> requests = new HashMap<>();

    public AsyncImageLoader(ImageLoaderConfig config) {
        this.config = config;
    }

    @Override
    public void load(AsyncDrawable drawable) {
        requests.put(drawable, config.executor.submit(() -> {
            Bitmap bitmap = decode(drawable.getDestination());
            handler.post(() -> {
                if (requests.remove(drawable) != null && bitmap != null && drawable.isAttached()) {
                    drawable.setResult(new BitmapDrawable(Resources.getSystem(), bitmap));
                }
            });
        }));
    }

    static Bitmap decode(String destination) {
        Uri uri = Uri.parse(destination);
        try (InputStream stream = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : new URL(destination).openStream()) {
            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void cancel(AsyncDrawable drawable) {
        Future<?> request = requests.remove(drawable);
        if (request != null) {
            request.cancel(true);
        }
    }

    @Override
    public Drawable placeholder(AsyncDrawable drawable) {
        return null;
    }
}
