// Stand-in for Play services' auth status parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelWriter;
import unnamed.StatusResultCreator;

public class zzad implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzad> CREATOR = new StatusResultCreator();

    public final int versionCode;
    public final String value;

    public zzad(int versionCode, String value) {
        this.versionCode = versionCode;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeString(out, 2, value, false);
        ParcelWriter.finishHeader(out, header);
    }
}
