/*
 * Rebuilds a zzah from a parcel by walking field headers while the parcel position is before the
 * value returned by ParcelReader.J. The header whose u value is 2 supplies the bundle through f,
 * and every other header is passed to I.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzah;

public final class EventParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.J(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.B(parcel);
            if (ParcelReader.u(header) != 2) {
                ParcelReader.I(parcel, header);
            } else {
                // A repeated field 2 overwrites the earlier bundle, and with no such field zzah
                // receives null.
                bundle = ParcelReader.f(parcel, header);
            }
        }
        ParcelReader.t(parcel, end);
        return new zzah(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzah[i];
    }
}
