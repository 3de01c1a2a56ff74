package redact;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Loads a resource of a content URI through a ContentResolver, then closes it. */
public abstract class by1 {
    public final ContentResolver contentResolver;
    public final Uri uri;

    public by1(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract Class<?> getType();

    public abstract void close2(Object object) throws IOException;

    public abstract Object openResource(ContentResolver resolver, Uri uri) throws FileNotFoundException;
}
