/*
 * Parcelable creator that rebuilds a zzad object from a parcel written in the SafeParcel layout.
 * It reads the object header to learn where the object ends, then loops over the field headers,
 * routing each field id to its local variable and skipping ids it does not know. Fields absent
 * from the parcel keep their defaults of null, 0 or false, and the collected values go to the zzad
 * constructor in field id order, from 2 through 12.
 */
package redact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzmz;

public final class ParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, so the loop stops
        // at the object's boundary rather than at the end of the parcel.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String readString = null;
        String readString2 = null;
        zzmz zzmz = null;
        String readString3 = null;
        zzbg zzbg = null;
        zzbg zzbg2 = null;
        zzbg zzbg3 = null;
        long j = 0L;
        long j2 = 0L;
        long j3 = 0L;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each field starts with a header int that also carries the field's size, which the
            // SafeParcelReader calls use to read or skip the right number of bytes.
            int readHeader = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch ((char) readHeader) {
                // A header whose low 16 bits are 2 fills the first string; ids 8, 10 and 12 all
                // use zzbg.CREATOR but land in three separate fields.
                case 2:
                    readString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    readString2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    zzmz = SafeParcelReader.createParcelable(parcel, readHeader, zzmz.CREATOR);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    readString3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    zzbg = SafeParcelReader.createParcelable(parcel, readHeader, zzbg.CREATOR);
                    break;
                case 9:
                    j2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    zzbg2 = SafeParcelReader.createParcelable(parcel, readHeader, zzbg.CREATOR);
                    break;
                case 11:
                    j3 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    zzbg3 = SafeParcelReader.createParcelable(parcel, readHeader, zzbg.CREATOR);
                    break;
                default:
                    // Unknown ids, such as 1 or 13, are skipped by their size, so a parcel with
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws when the read position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzad(readString,
                readString2,
                zzmz,
                j,
                z,
                readString3,
                zzbg,
                j2,
                zzbg2,
                j3,
                zzbg3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an empty array of the requested length for the Parcelable framework to fill.
        return new zzad[i];
    }
}
