/*
 * Opens a content URI as a read-only AssetFileDescriptor through a ContentResolver and closes it
 * afterwards. The resolver and URI go to the superclass, and the overridden hooks supply the
 * descriptor type, the open step and the close step.
 */
package redact;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends by1 {

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<AssetFileDescriptor> getType() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void close2(Object object) throws IOException {
        ((AssetFileDescriptor) object).close();
    }

    @Override
    public final Object openResource(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null instead of throwing. Turning null into
        // FileNotFoundException gives callers a single failure path, and this method never returns
        // null.
        if (descriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return descriptor;
    }
}
