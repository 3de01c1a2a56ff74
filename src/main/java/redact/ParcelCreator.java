/*
 * Rebuilds a zzmi from a parcel. Tagged fields are read until the end position taken from the
 * header: field 1 is a string, 2 a long and 3 an int, and any other field is skipped. The end is
 * then checked, and the object is built as (int, long, string).
 */
package redact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzmi;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields missing from the parcel keep these defaults: null name and zero value and
        // typeCode.
        String name = null;
        long value = 0;

        int end = ParcelReader.readHeader(in);
        int typeCode = 0;

        while (in.dataPosition() < end) {
            int field = in.readInt();
            // The cast to char keeps the low 16 bits of each field header, which select the field
            // id.
            switch ((char) field) {
                case 1:
                    name = ParcelReader.readString(in, field);
                    break;
                case 2:
                    value = ParcelReader.readLong(in, field);
                    break;
                case 3:
                    typeCode = ParcelReader.readInt(in, field);
                    break;
                default:
                    ParcelReader.skipField(in, field);
                    break;
            }
        }

        ParcelReader.checkEnd(in, end);
        return new zzmi(typeCode, value, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzmi[size];
    }
}
