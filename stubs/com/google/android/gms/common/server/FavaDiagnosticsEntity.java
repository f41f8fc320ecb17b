// Stand-in for Play services' FavaDiagnosticsEntity (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.FavaDiagnosticsEntityCreator;
import unnamed.ParcelWriter;

public class FavaDiagnosticsEntity implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FavaDiagnosticsEntity> CREATOR = new FavaDiagnosticsEntityCreator();

    public final int versionCode;
    public final String namespace;
    public final int value;

    public FavaDiagnosticsEntity(int versionCode, String namespace, int value) {
        this.versionCode = versionCode;
        this.namespace = namespace;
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
        ParcelWriter.writeString(out, 2, namespace, false);
        ParcelWriter.writeInt(out, 3, value);
        ParcelWriter.finishHeader(out, header);
    }
}
