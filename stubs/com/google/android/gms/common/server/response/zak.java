// Stand-in for Play services' field-mapping dictionary parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

/**
 * Only the version code is kept here: other fields are skipped on reading and never written,
 * unlike the real field-mapping dictionary, which also carries class mappings.
 */
public class zak implements Parcelable {
    public static final Parcelable.Creator<zak> CREATOR = new Parcelable.Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = ParcelReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zak(versionCode);
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };

    public final int versionCode;

    public zak(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.finishHeader(out, header);
    }
}
