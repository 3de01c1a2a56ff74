package redact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator<Feature> {
  @Override
  public final Feature createFromParcel(Parcel parcel) {
    int startPosition = ParcelReader.readObjectHeader(parcel);
    String name = null;
    int version = 0;
    long versionCode = -1L;
    while (parcel.dataPosition() < startPosition) {
      int parcelSize = parcel.readInt();
      switch ((char) parcelSize) {
        case '\u0001':
          name = ParcelReader.readString(parcel, parcelSize);
          break;
        case '\u0002':
          version = ParcelReader.readInt(parcel, parcelSize);
          break;
        case '\u0003':
          versionCode = ParcelReader.readLong(parcel, parcelSize);
          break;
        default:
          ParcelReader.skipField(parcel, parcelSize);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, startPosition);
    return new Feature(name, version, versionCode);
  }

  @Override
  public final Feature[] newArray(int size) {
    return new Feature[size];
  }
}
