/*
 * Opens a stream for a request URI from one of two sources picked by sourceType: 0 reads a
 * packaged asset through an AssetManager, and any other value opens the URI through a
 * ContentResolver. Both paths pass the stream and a length to createFetchResult, with -1 when the
 * length is unknown. The source object is cast on every fetch, so it must match sourceType.
 * getProducerName switches on the same value.
 */
package redact;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class AssetResourceFetchProducer extends BaseProducer {

    /**
     * 0 selects the asset branch in fetch and getProducerName, and every other value selects the
     * content resolver branch.
     */
    public final int sourceType;
    /**
     * Must be an AssetManager when sourceType is 0 and a ContentResolver otherwise, or fetch
     * throws ClassCastException.
     */
    public final Object source;

    public AssetResourceFetchProducer(
            final Executor executor,
            final ResponseCodec responseCodec,
            final Object source,
            final int sourceType) {
        super(executor, responseCodec);
        this.sourceType = sourceType;
        this.source = source;
    }

    @Override
    public final FetchResult fetch(final FetchRequest fetchRequest) throws IOException {
        switch (sourceType) {
            default:
                final ContentResolver contentResolver = (ContentResolver) source;
                final Uri uri = fetchRequest.uri;
                final InputStream is = contentResolver.openInputStream(uri);
                // Fails at once with a message instead of handing a null stream onward.
                Objects.requireNonNull(is, "ContentResolver returned null InputStream");
                // The resolver branch never queries a size, so the length is always reported as
                // -1.
                return createFetchResult(is, -1);
            case 0:
                final AssetManager assetManager = (AssetManager) source;
                // The leading slash of the URI path is dropped, so "/fonts/a.ttf" is opened as
                // "fonts/a.ttf".
                final InputStream inputStream =
                        assetManager.open(fetchRequest.uri.getPath().substring(1), AssetManager.ACCESS_STREAMING);
                int length = -1;
                AssetFileDescriptor fd = null;
                try {
                    // openFd can throw for assets that cannot be opened as a descriptor, such as
                    // compressed ones; the stream from open stays usable and the length stays -1.
                    fd = assetManager.openFd(fetchRequest.uri.getPath().substring(1));
                    length = (int) fd.getLength();
                } catch (IOException ignored) {
                    // length stays unknown (-1)
                } finally {
                    // The descriptor is used only to read the length, so it is closed here whether
                    // or not getLength succeeded.
                    if (fd != null) {
                        try {
                            fd.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return createFetchResult(inputStream, length);
        }
    }


    @Override
    public final String getProducerName() {
        switch (sourceType) {
            default:
                return "QualifiedResourceFetchProducer";
            case 0:
                return "LocalAssetFetchProducer";
        }
    }
}
