// Stand-in for Play services' measurement initialization parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import unnamed.EventParcelCreator;
import unnamed.ParcelWriter;

public class zzx implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzx> CREATOR = new EventParcelCreator();

    public final long firstLong;
    public final long secondLong;
    public final boolean flag;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final Bundle bundle;

    public zzx(long firstLong, long secondLong, boolean flag, String firstString, String secondString, String thirdString, Bundle bundle) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.flag = flag;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeLong(out, 1, firstLong);
        ParcelWriter.writeLong(out, 2, secondLong);
        ParcelWriter.writeBoolean(out, 3, flag);
        ParcelWriter.writeString(out, 4, firstString, false);
        ParcelWriter.writeString(out, 5, secondString, false);
        ParcelWriter.writeString(out, 6, thirdString, false);
        ParcelWriter.writeBundle(out, 7, bundle, false);
        ParcelWriter.finishHeader(out, header);
    }
}
