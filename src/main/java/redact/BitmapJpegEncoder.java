/*
 * Turns a decoded bitmap into an in-memory byte array by compressing it as JPEG at full quality,
 * as a Glide transcoder from Bitmap resources to byte resources. The no-argument constructor fixes
 * both the format and the quality.
 */
package redact;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegEncoder() {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
        this.format = compressFormat;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        Bitmap bitmap = resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The whole compressed image is buffered in memory, and the returned bytes are a copy of
        // the stream's buffer.
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        // The source resource is recycled right after compressing, so the caller must not use the
        // bitmap after transcode returns.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
