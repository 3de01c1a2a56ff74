// Stand-in for the measurement SDK (play-services-measurement is not served): the app's
// measurement settings that MeasurementConfigCreator reads from a parcel, under the short name the
// app's code gives it.
package com.google.android.gms.measurement.internal;

import java.util.List;

public final class zzo {
    /** The values in the order of their parcel field ids, 2 to 34 (17, 20 and 33 have none). */
    public final Object[] values;

    public zzo(String s2, String s3, String s4, String s5, long l6, long l7, String s8, boolean b9,
            boolean b10, long l11, String s12, long l13, long l14, int i15, boolean b16, boolean b18,
            String s19, Boolean b21, long l22, List<String> list23, String s24, String s25, String s26,
            String s27, boolean b28, long l29, int i30, String s31, int i32, long l34) {
        this.values = new Object[]{s2, s3, s4, s5, l6, l7, s8, b9, b10, l11, s12, l13, l14, i15, b16,
                b18, s19, b21, l22, list23, s24, s25, s26, s27, b28, l29, i30, s31, i32, l34};
    }
}
