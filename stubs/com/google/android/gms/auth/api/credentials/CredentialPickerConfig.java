// Stand-in for Play services' CredentialPickerConfig (not served by Maven Central): its fields, parcelled the way its creator reads them.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.CredentialPickerConfigCreator;
import unnamed.ParcelWriter;

public class CredentialPickerConfig implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new CredentialPickerConfigCreator();

    public final int versionCode;
    public final boolean showAddAccountButton;
    public final boolean showCancelButton;
    public final boolean forNewAccount;
    public final int promptInternalId;

    public CredentialPickerConfig(int versionCode, boolean showAddAccountButton, boolean showCancelButton, boolean forNewAccount, int promptInternalId) {
        this.versionCode = versionCode;
        this.showAddAccountButton = showAddAccountButton;
        this.showCancelButton = showCancelButton;
        this.forNewAccount = forNewAccount;
        this.promptInternalId = promptInternalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1000, versionCode);
        ParcelWriter.writeBoolean(out, 1, showAddAccountButton);
        ParcelWriter.writeBoolean(out, 2, showCancelButton);
        ParcelWriter.writeBoolean(out, 3, forNewAccount);
        ParcelWriter.writeInt(out, 4, promptInternalId);
        ParcelWriter.finishHeader(out, header);
    }
}
