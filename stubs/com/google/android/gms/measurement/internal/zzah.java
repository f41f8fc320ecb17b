// Stand-in for Play services' measurement event-params parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import unnamed.EventParamsCreator;
import unnamed.ParcelWriter;

public class zzah implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzah> CREATOR = new EventParamsCreator();

    public final Bundle params;

    public zzah(Bundle params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeBundle(out, 2, params, false);
        ParcelWriter.finishHeader(out, header);
    }
}
