/*
 * Rebuilds an IdToken from a Parcel: the object header gives the end position, then each field
 * header's id decides which string is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

public final class IdTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel par) {
        int end = ParcelReader.validateObjectHeader(par);
        String accountType = null;
        String idToken = null;

        // Field 1 is the account type and field 2 the token. Other ids are skipped, so extra
        // fields do not break reading, and an absent field stays null.
        while (par.dataPosition() < end) {
            int header = ParcelReader.readHeader(par);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    accountType = ParcelReader.createString(par, header);
                    break;
                case 2:
                    idToken = ParcelReader.createString(par, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(par, header);
            }
        }

        // Checks that reading stopped exactly at the end position from the header.
        ParcelReader.finishObject(par, end);
        return (new IdToken(accountType, idToken));
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array used when a Parcel holds several IdTokens.
        return (new IdToken[size]);
    }
}
