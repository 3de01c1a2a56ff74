package redact;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the binder proxies, under the tree's short name.
 */
public final class zm4 {
    private zm4() {
    }

    /**
     * Writes a nullable parcelable: 0 for null, else 1 and the value.
     */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
