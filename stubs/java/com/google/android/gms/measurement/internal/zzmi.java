// Stand-in for the measurement SDK (play-services-measurement is not served): the value that
// ParcelCreator reads from a parcel, under the short name the app's code gives it.
package com.google.android.gms.measurement.internal;

public final class zzmi {
    public final int typeCode;
    public final long value;
    public final String name;

    public zzmi(int typeCode, long value, String name) {
        this.typeCode = typeCode;
        this.value = value;
        this.name = name;
    }
}
