// Stand-in for Google sign-in's GoogleSignInAccount (sign-in is not rebuilt) (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import com.google.android.gms.common.api.Scope;
import android.os.Parcelable;
import java.util.ArrayList;
import unnamed.GoogleSignInAccountCreator;
import unnamed.ParcelWriter;

public class GoogleSignInAccount implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new GoogleSignInAccountCreator();

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUri;
    public final String accessToken;
    public final long expirationTime;
    public final String gaiaId;
    public final ArrayList<Scope> grantedScopes;
    public final String serverAuthCode;
    public final String obfuscatedId;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUri, String accessToken, long expirationTime, String gaiaId, ArrayList<Scope> grantedScopes, String serverAuthCode, String obfuscatedId) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.accessToken = accessToken;
        this.expirationTime = expirationTime;
        this.gaiaId = gaiaId;
        this.grantedScopes = grantedScopes;
        this.serverAuthCode = serverAuthCode;
        this.obfuscatedId = obfuscatedId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeString(out, 2, id, false);
        ParcelWriter.writeString(out, 3, idToken, false);
        ParcelWriter.writeString(out, 4, email, false);
        ParcelWriter.writeString(out, 5, displayName, false);
        ParcelWriter.writeParcelable(out, 6, photoUri, flags, false);
        ParcelWriter.writeString(out, 7, accessToken, false);
        ParcelWriter.writeLong(out, 8, expirationTime);
        ParcelWriter.writeString(out, 9, gaiaId, false);
        ParcelWriter.writeParcelableList(out, 10, grantedScopes, false);
        ParcelWriter.writeString(out, 11, serverAuthCode, false);
        ParcelWriter.writeString(out, 12, obfuscatedId, false);
        ParcelWriter.finishHeader(out, header);
    }
}
