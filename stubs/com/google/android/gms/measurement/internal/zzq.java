// Stand-in for Play services' measurement conditional-user-property parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ConditionalPropertyCreator;
import unnamed.ParcelWriter;

public class zzq implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzq> CREATOR = new ConditionalPropertyCreator();

    public final String packageName;
    public final String origin;
    public final zzjn userAttribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String a;
    public final zzai timedOutEvent;
    public final long triggerTimeout;
    public final zzai triggeredEvent;
    public final long timeToLive;
    public final zzai expiredEvent;

    public zzq(String packageName, String origin, zzjn userAttribute, long creationTimestamp, boolean active, String a, zzai timedOutEvent, long triggerTimeout, zzai triggeredEvent, long timeToLive, zzai expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.a = a;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 2, packageName, false);
        ParcelWriter.writeString(out, 3, origin, false);
        ParcelWriter.writeParcelable(out, 4, userAttribute, flags, false);
        ParcelWriter.writeLong(out, 5, creationTimestamp);
        ParcelWriter.writeBoolean(out, 6, active);
        ParcelWriter.writeString(out, 7, a, false);
        ParcelWriter.writeParcelable(out, 8, timedOutEvent, flags, false);
        ParcelWriter.writeLong(out, 9, triggerTimeout);
        ParcelWriter.writeParcelable(out, 10, triggeredEvent, flags, false);
        ParcelWriter.writeLong(out, 11, timeToLive);
        ParcelWriter.writeParcelable(out, 12, expiredEvent, flags, false);
        ParcelWriter.finishHeader(out, header);
    }
}
