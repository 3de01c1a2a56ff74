package redact;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a parcelable into a parcel, as its own writeToParcel does.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void write(Parcelable parcelable, Parcel dest, int flags) {
        parcelable.writeToParcel(dest, flags);
    }
}
