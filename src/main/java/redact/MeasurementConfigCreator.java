/*
 * Rebuilds a zzo from a Parcel in a field-header format. validateHeader returns where the object's
 * data ends. Each header read in the loop selects, by its id, which local receives the next value,
 * and ids without a case are skipped. checkAtEnd is then called with that end position before the
 * constructor runs. Any field missing from the parcel keeps the default declared before the loop.
 * newArray supplies typed arrays, as Parcelable.Creator requires.
 */
package redact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;

public final class MeasurementConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        ArrayList<String> list23 = null;
        // These are the defaults for fields absent from the parcel: int30 starts at 100, boolean9
        // and boolean16 start true, and strings 25, 26 and 31 start empty. long11 starts at
        // -2147483648L (Integer.MIN_VALUE widened to long). The rest start null, false or 0.
        int int30 = 100;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string8 = null;
        String string12 = null;
        Boolean boolean21 = null;
        String string19 = null;
        String string24 = null;
        String string27 = null;
        boolean boolean10 = false;
        boolean boolean18 = false;
        boolean boolean16 = true;
        boolean boolean9 = true;
        int int15 = 0;
        String string25 = "";
        String string26 = "";
        String string31 = "";
        long long6 = 0;
        long long7 = 0;
        long long13 = 0;
        long long14 = 0;
        long long22 = 0;
        long long29 = 0;
        long long34 = 0;
        boolean boolean28 = false;
        int int32 = 0;
        long long11 = -2147483648L;
        // The loop reads header and value pairs until the position reaches end; the order of ids
        // in the parcel does not matter.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id
            switch ((char) header) {
                // Ids 0, 1, 17, 20, 33 and anything above 34 have no case here, so the default
                // branch skips them like any unknown id.
                case 2:
                    string2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    string4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    string5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    long6 = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    long7 = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    string8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    boolean9 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    boolean10 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    long11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    string12 = ParcelReader.readString(parcel, header);
                    break;
                case 13:
                    long13 = ParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    long14 = ParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    int15 = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    boolean16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    boolean18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    string19 = ParcelReader.readString(parcel, header);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean: size 0 gives null. Otherwise checkSize is
                    // called for a 4-byte value, and any nonzero int reads as true.
                    int size = ParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        ParcelReader.checkSize(parcel, size, 4);
                        boolean21 = parcel.readInt() != 0;
                        break;
                    } else {
                        boolean21 = null;
                        break;
                    }
                case 22:
                    long22 = ParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    int listSize = ParcelReader.readSize(parcel, header);
                    // The position is saved first so that after createStringArrayList the cursor
                    // jumps to exactly dataPosition + listSize, keeping later headers aligned. A
                    // size of 0 gives null, not an empty list.
                    int dataPosition = parcel.dataPosition();
                    if (listSize != 0) {
                        list23 = parcel.createStringArrayList();
                        parcel.setDataPosition(dataPosition + listSize);
                        break;
                    } else {
                        list23 = null;
                        break;
                    }
                case 24:
                    string24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    string25 = ParcelReader.readString(parcel, header);
                    break;
                case 26:
                    string26 = ParcelReader.readString(parcel, header);
                    break;
                case 27:
                    string27 = ParcelReader.readString(parcel, header);
                    break;
                case 28:
                    boolean28 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    long29 = ParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    int30 = ParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    string31 = ParcelReader.readString(parcel, header);
                    break;
                case 32:
                    int32 = ParcelReader.readInt(parcel, header);
                    break;
                case 34:
                    long34 = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping by the header's encoded size lets fields that have no case here sit
                    // between known ones without breaking the read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        // Arguments are passed in ascending field-id order. Because ids 17, 20 and 33 are absent,
        // constructor positions do not equal field ids.
        return new zzo(string2, string3, string4, string5, long6, long7, string8, boolean9, boolean10, long11, string12, long13, long14, int15, boolean16, boolean18, string19, boolean21, long22, list23, string24, string25, string26, string27, boolean28, long29, int30, string31, int32, long34);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new zzo[i];
    }
}
