/*
 * After the base binding, writes the x and y of the point derived from the source into the parcel
 * writer. A null source fails checkNotNull.
 */
package redact;

import android.graphics.Point;

public final class PointSizeBinder extends ElementView {

    @Override
    public final void bind(ParcelWriter parcelWriter, int i) {
        super.bind(parcelWriter, i);
        SizeSource source = this.source;
        Intrinsics.checkNotNull(source);
        Point point = PointProvider.pointOf(source);
        parcelWriter.setX(point.x);
        parcelWriter.setY(point.y);
    }
}
