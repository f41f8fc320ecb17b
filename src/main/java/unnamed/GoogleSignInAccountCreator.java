/*
 * Rebuilds a GoogleSignInAccount from a Parcel written in the SafeParcel field format.
 * createFromParcel reads the object header to learn where the object ends. It then consumes one
 * tagged field at a time up to that position and passes the collected values to the account
 * constructor. newArray supplies the typed array that the Parcelable machinery asks for.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * A creator for {@link GoogleSignInAccount}s.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the parcel position where this object's data ends, which bounds the
    // read loop and the final end check.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Any field missing from the parcel keeps these defaults, so an absent id or token stays null
    // and an absent expiration time stays 0.
    int versionCode = 0;
    String id = null;
    String idToken = null;
    String email = null;
    String displayName = null;
    Uri photoUri = null;
    String accessToken = null;
    long expirationTime = 0L;
    String gaiaId = null;
    ArrayList<Scope> grantedScopes = null;
    String serverAuthCode = null;
    String obfuscatedId = null;

    while (parcel.dataPosition() < validateObjectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      // Fields may arrive in any order. A repeated id overwrites the earlier value, since each
      // case just reassigns its local.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          id = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          idToken = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          email = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          displayName = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          photoUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
          break;
        case 7:
          accessToken = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          expirationTime = SafeParcelReader.readLong(parcel, header);
          break;
        case 9:
          gaiaId = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
          break;
        case 11:
          serverAuthCode = SafeParcelReader.createString(parcel, header);
          break;
        case 12:
          obfuscatedId = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Unrecognised ids are skipped rather than rejected, so parcels that carry extra fields
          // still decode.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }

    // Checks that reading stopped exactly at the end position found from the header before the
    // account is built.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new GoogleSignInAccount(
        versionCode,
        id,
        idToken,
        email,
        displayName,
        photoUri,
        accessToken,
        expirationTime,
        gaiaId,
        grantedScopes,
        serverAuthCode,
        obfuscatedId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleSignInAccount[size];
  }
}
