/*
 * Rebuilds an AuthAccountRequest from a Parcel in the tagged-field layout that ParcelReader reads.
 * It reads the object header to find where the object ends, then reads one tagged field at a time
 * until that position and stores each by its field id. Fields may come in any order. Any field
 * that is absent keeps its default of 0 or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Account account = null;
        Integer oauthPolicy = null;
        Integer policyAction = null;
        Scope[] scopes = null;
        IBinder accountAccessor = null;
        // end comes from the header, so the loop stops at this object's boundary and leaves any
        // data after it untouched.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountAccessor = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 4:
                    oauthPolicy = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 5:
                    policyAction = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    // A field id outside 1 to 6 is passed over by its size, so the fields after it
                    // still line up.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor's argument order is not the field id order: accessor (id 2) is second
        // and account (id 6) is last.
        return new AuthAccountRequest(versionCode, accountAccessor, scopes, oauthPolicy, policyAction, account);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthAccountRequest[i];
    }
}
