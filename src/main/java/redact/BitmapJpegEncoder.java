package redact;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegEncoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegEncoder() {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // 100 is the highest JPEG quality Bitmap.compress accepts.
        this.quality = 100;
        this.format = compressFormat;
    }

    @Override
    public final Resource<byte[]> encode(Resource<Bitmap> resource, Options options) {
        Bitmap bitmap = resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        // The source resource is recycled right after compressing, so the caller must not use the
        // bitmap after encode returns.
        resource.recycle();
        // The whole JPEG is held in memory as one byte array.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
