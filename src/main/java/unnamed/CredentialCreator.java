/*
 * Rebuilds a zzs from a Parcel in field-header form: it reads headers up to the object's end
 * position, keeps field 1 as a Credential and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zzs;

/**
 * Parcelable creator for {@link zzs}, which is read from a single {@link Credential} field.
 */
public final class CredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end position of the object; the loop stops there.
    int p = ParcelReader.validateObjectHeader(parcel);
    Credential credential = null;
    while (parcel.dataPosition() < p) {
      int p2 = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(p2)) {
        case 1:
          credential = ParcelReader.createParcelable(parcel, p2, Credential.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, p2);
          break;
      }
    }
    // Checks that reading stopped exactly at that end; if field 1 is absent, the result holds a
    // null credential.
    ParcelReader.ensureAtEnd(parcel, p);
    return new zzs(credential);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzs[size];
  }
}
