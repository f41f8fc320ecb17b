// Stand-in for Play services' SignInButtonConfig (Play services are not served by Maven Central): the size and colour scheme of a sign-in button.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;


public final class SignInButtonConfig implements Parcelable {
    public final int buttonSize;
    public final int colorScheme;

    public SignInButtonConfig(int buttonSize, int colorScheme) {
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(buttonSize);
        parcel.writeInt(colorScheme);
    }
}
