// Stand-in for Play services' AuthAccountRequest (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.api.Scope;
import android.os.Parcelable;
import unnamed.AuthAccountRequestCreator;
import unnamed.ParcelWriter;

public class AuthAccountRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new AuthAccountRequestCreator();

    public final int versionCode;
    public final IBinder accountAccessor;
    public final Scope[] scopes;
    public final Integer oauthPolicy;
    public final Integer policyAction;
    public final Account account;

    public AuthAccountRequest(int versionCode, IBinder accountAccessor, Scope[] scopes, Integer oauthPolicy, Integer policyAction, Account account) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.oauthPolicy = oauthPolicy;
        this.policyAction = policyAction;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeBinder(out, 2, accountAccessor, false);
        ParcelWriter.writeParcelableArray(out, 3, scopes, flags, false);
        ParcelWriter.writeIntegerObject(out, 4, oauthPolicy, false);
        ParcelWriter.writeIntegerObject(out, 5, policyAction, false);
        ParcelWriter.writeParcelable(out, 6, account, flags, false);
        ParcelWriter.finishHeader(out, header);
    }
}
