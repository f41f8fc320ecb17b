// Stand-in for Play services' measurement user-attribute parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.MeasurementParcelCreator;
import unnamed.ParcelWriter;

public class zzjn implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzjn> CREATOR = new MeasurementParcelCreator();

    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public zzjn(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeString(out, 2, name, false);
        ParcelWriter.writeLong(out, 3, timestamp);
        ParcelWriter.writeLongObject(out, 4, longValue, false);
        ParcelWriter.writeFloatObject(out, 5, floatValue, false);
        ParcelWriter.writeString(out, 6, stringValue, false);
        ParcelWriter.writeString(out, 7, origin, false);
        ParcelWriter.writeDoubleObject(out, 8, doubleValue, false);
        ParcelWriter.finishHeader(out, header);
    }
}
