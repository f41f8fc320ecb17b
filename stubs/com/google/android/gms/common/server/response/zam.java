// Stand-in for Play services' field-mapping entry parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public class zam implements Parcelable {
    public static final Parcelable.Creator<zam> CREATOR = new Parcelable.Creator<zam>() {
        @Override
        public zam createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String key = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        key = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zam(key);
        }

        @Override
        public zam[] newArray(int size) {
            return new zam[size];
        }
    };

    public final String key;

    public zam(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 1, key, false);
        ParcelWriter.finishHeader(out, header);
    }
}
