// Stand-in for Play services' DeviceMetaData (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.DeviceMetaDataCreator;
import unnamed.ParcelWriter;

public class DeviceMetaData implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DeviceMetaData> CREATOR = new DeviceMetaDataCreator();

    public final int versionCode;
    public final boolean lockScreenSolved;
    public final long minAgeOfLockScreen;
    public final boolean challengeAllowed;

    public DeviceMetaData(int versionCode, boolean lockScreenSolved, long minAgeOfLockScreen, boolean challengeAllowed) {
        this.versionCode = versionCode;
        this.lockScreenSolved = lockScreenSolved;
        this.minAgeOfLockScreen = minAgeOfLockScreen;
        this.challengeAllowed = challengeAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeBoolean(out, 2, lockScreenSolved);
        ParcelWriter.writeLong(out, 3, minAgeOfLockScreen);
        ParcelWriter.writeBoolean(out, 4, challengeAllowed);
        ParcelWriter.finishHeader(out, header);
    }
}
