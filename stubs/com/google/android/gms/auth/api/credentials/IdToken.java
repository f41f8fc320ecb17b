// Stand-in for Play services' IdToken (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.IdTokenCreator;
import unnamed.ParcelWriter;

public class IdToken implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<IdToken> CREATOR = new IdTokenCreator();

    public final String accountType;
    public final String idToken;

    public IdToken(String accountType, String idToken) {
        this.accountType = accountType;
        this.idToken = idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 1, accountType, false);
        ParcelWriter.writeString(out, 2, idToken, false);
        ParcelWriter.finishHeader(out, header);
    }
}
