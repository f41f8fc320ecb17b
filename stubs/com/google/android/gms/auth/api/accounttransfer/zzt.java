// Stand-in for Play services' account-transfer progress parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public class zzt implements Parcelable {
    public static final Parcelable.Creator<zzt> CREATOR = new Parcelable.Creator<zzt>() {
        @Override
        public zzt createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzt();
        }

        @Override
        public zzt[] newArray(int size) {
            return new zzt[size];
        }
    };


    public zzt() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.finishHeader(out, header);
    }
}
