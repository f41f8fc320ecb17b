// Stand-in for Play services' field-mapping class parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import unnamed.ParcelWriter;
import unnamed.ZalCreator;

public class zal implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zal> CREATOR = new ZalCreator();

    public final int versionCode;
    public final String className;
    public final ArrayList<zam> fieldMappings;

    public zal(int versionCode, String className, ArrayList<zam> fieldMappings) {
        this.versionCode = versionCode;
        this.className = className;
        this.fieldMappings = fieldMappings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeString(out, 2, className, false);
        ParcelWriter.writeParcelableList(out, 3, fieldMappings, false);
        ParcelWriter.finishHeader(out, header);
    }
}
