// Stand-in for Play services' ClientIdentity (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ClientIdentityCreator;
import unnamed.ParcelWriter;

public class ClientIdentity implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();

    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, uid);
        ParcelWriter.writeString(out, 2, packageName, false);
        ParcelWriter.finishHeader(out, header);
    }
}
