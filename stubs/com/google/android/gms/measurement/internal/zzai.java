// Stand-in for Play services' measurement event parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public class zzai implements Parcelable {
    public static final Parcelable.Creator<zzai> CREATOR = new Parcelable.Creator<zzai>() {
        @Override
        public zzai createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String name = null;
            zzah params = null;
            String origin = null;
            long timestamp = 0L;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        name = ParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        params = ParcelReader.createParcelable(parcel, header, zzah.CREATOR);
                        break;
                    case 3:
                        origin = ParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        timestamp = ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzai(name, params, origin, timestamp);
        }

        @Override
        public zzai[] newArray(int size) {
            return new zzai[size];
        }
    };

    public final String name;
    public final zzah params;
    public final String origin;
    public final long timestamp;

    public zzai(String name, zzah params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 1, name, false);
        ParcelWriter.writeParcelable(out, 2, params, flags, false);
        ParcelWriter.writeString(out, 3, origin, false);
        ParcelWriter.writeLong(out, 4, timestamp);
        ParcelWriter.finishHeader(out, header);
    }
}
