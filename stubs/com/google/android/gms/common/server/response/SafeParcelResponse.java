// Stand-in for Play services' SafeParcelResponse (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelWriter;
import unnamed.SafeParcelResponseCreator;

public class SafeParcelResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SafeParcelResponse> CREATOR = new SafeParcelResponseCreator();

    public final int versionCode;
    public final Parcel parcel;
    public final zak fieldMappingDictionary;

    public SafeParcelResponse(int versionCode, Parcel parcel, zak fieldMappingDictionary) {
        this.versionCode = versionCode;
        this.parcel = parcel;
        this.fieldMappingDictionary = fieldMappingDictionary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeParcel(out, 2, parcel, false);
        ParcelWriter.writeParcelable(out, 3, fieldMappingDictionary, flags, false);
        ParcelWriter.finishHeader(out, header);
    }
}
