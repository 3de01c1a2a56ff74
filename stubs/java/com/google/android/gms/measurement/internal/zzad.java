// Stand-in for the measurement SDK (play-services-measurement is not served): the conditional user
// property that ParcelCreator2 reads from a parcel, under the short name the app's code gives it.
package com.google.android.gms.measurement.internal;

public final class zzad {
    /** The values in the order of their parcel field ids, 2 to 12. */
    public final Object[] values;

    public zzad(String s2, String s3, zzmz p4, long l5, boolean b6, String s7, zzbg p8, long l9,
            zzbg p10, long l11, zzbg p12) {
        this.values = new Object[]{s2, s3, p4, l5, b6, s7, p8, l9, p10, l11, p12};
    }
}
