/*
 * Rebuilds a ResolveAccountRequest from a parcel by reading tagged fields in a loop until the end
 * position taken from the object header, then constructing the request from whatever was found.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps these defaults, null or zero.
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int versionCode = 0;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The field id from each header picks the branch: id 4 is the sign-in account, and ids
            // outside 1 to 4 go to skipUnknownField.
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                sessionId = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                signInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        // Runs once the loop stops at the header's end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountRequest(versionCode, account, sessionId, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
