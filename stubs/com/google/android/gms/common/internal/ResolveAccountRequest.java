// Stand-in for Play services' ResolveAccountRequest (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import android.os.Parcelable;
import unnamed.ParcelWriter;
import unnamed.ResolveAccountRequestCreator;

public class ResolveAccountRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccountHint;

    public ResolveAccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeParcelable(out, 2, account, flags, false);
        ParcelWriter.writeInt(out, 3, sessionId);
        ParcelWriter.writeParcelable(out, 4, signInAccountHint, flags, false);
        ParcelWriter.finishHeader(out, header);
    }
}
