// Stand-in for Play services' HintRequest (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.HintRequestCreator;
import unnamed.ParcelWriter;

public class HintRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<HintRequest> CREATOR = new HintRequestCreator();

    public final int versionCode;
    public final CredentialPickerConfig hintPickerConfig;
    public final boolean emailAddressIdentifierSupported;
    public final boolean phoneNumberIdentifierSupported;
    public final String[] accountTypes;
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String idTokenNonce;

    public HintRequest(int versionCode, CredentialPickerConfig hintPickerConfig, boolean emailAddressIdentifierSupported, boolean phoneNumberIdentifierSupported, String[] accountTypes, boolean idTokenRequested, String serverClientId, String idTokenNonce) {
        this.versionCode = versionCode;
        this.hintPickerConfig = hintPickerConfig;
        this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
        this.accountTypes = accountTypes;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.idTokenNonce = idTokenNonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1000, versionCode);
        ParcelWriter.writeParcelable(out, 1, hintPickerConfig, flags, false);
        ParcelWriter.writeBoolean(out, 2, emailAddressIdentifierSupported);
        ParcelWriter.writeBoolean(out, 3, phoneNumberIdentifierSupported);
        ParcelWriter.writeStringArray(out, 4, accountTypes, false);
        ParcelWriter.writeBoolean(out, 5, idTokenRequested);
        ParcelWriter.writeString(out, 6, serverClientId, false);
        ParcelWriter.writeString(out, 7, idTokenNonce, false);
        ParcelWriter.finishHeader(out, header);
    }
}
