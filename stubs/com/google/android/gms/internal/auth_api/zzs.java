// Stand-in for Play services' credential-save request parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.internal.auth_api;

import android.os.Parcel;
import com.google.android.gms.auth.api.credentials.Credential;
import android.os.Parcelable;
import unnamed.CredentialCreator;
import unnamed.ParcelWriter;

public class zzs implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzs> CREATOR = new CredentialCreator();

    public final Credential credential;

    public zzs(Credential credential) {
        this.credential = credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeParcelable(out, 1, credential, flags, false);
        ParcelWriter.finishHeader(out, header);
    }
}
