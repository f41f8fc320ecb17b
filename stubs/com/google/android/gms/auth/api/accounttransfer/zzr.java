// Stand-in for Play services' account-transfer data parcel (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Set;
import unnamed.AccountTransferCreator;
import unnamed.ParcelWriter;

public class zzr implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzr> CREATOR = new AccountTransferCreator();

    public final Set<Integer> indicators;
    public final int versionCode;
    public final zzt progress;
    public final String accountType;
    public final String authority;
    public final String packageName;

    public zzr(Set<Integer> indicators, int versionCode, zzt progress, String accountType, String authority, String packageName) {
        this.indicators = indicators;
        this.versionCode = versionCode;
        this.progress = progress;
        this.accountType = accountType;
        this.authority = authority;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeParcelable(out, 2, progress, flags, false);
        ParcelWriter.writeString(out, 3, accountType, false);
        ParcelWriter.writeString(out, 4, authority, false);
        ParcelWriter.writeString(out, 5, packageName, false);
        ParcelWriter.finishHeader(out, header);
    }
}
