/*
 * Rebuilds a zzo from a parcel written as tagged fields: a string, two booleans, a binder and a
 * third boolean, read in whatever order they appear. Fields with unknown ids are skipped. The read
 * has to stop exactly at the recorded end.
 */
package redact;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzo;

public final class ServiceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) readHeader) {
                case 1:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    iBinder = ParcelReader.readBinder(parcel, readHeader);
                    break;
                case 5:
                    z3 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the recorded end.
        ParcelReader.checkEnd(parcel, end);
        // Constructor order differs from field ids: the binder from field 4 comes after the
        // booleans from fields 2 and 3.
        return new zzo(str, z, z2, iBinder, z3);
    }
}
