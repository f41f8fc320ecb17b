// Stand-in for Play services' Credential (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

/**
 * Parcels a credential's id and name only; the Play services Credential's other fields, such as
 * its password, account type and ID tokens, are skipped when read and never written.
 */
public class Credential implements Parcelable {
    public static final Parcelable.Creator<Credential> CREATOR = new Parcelable.Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String id = null;
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        id = ParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        name = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Credential(id, name);
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };

    public final String id;
    public final String name;

    public Credential(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 1, id, false);
        ParcelWriter.writeString(out, 2, name, false);
        ParcelWriter.finishHeader(out, header);
    }
}
