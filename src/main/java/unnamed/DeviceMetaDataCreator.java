/*
 * Parcelable creator that rebuilds DeviceMetaData from a parcel whose fields each carry a header
 * with a field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class DeviceMetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end offset. Fields are read in whatever order they appear
        // until that offset, so absent fields keep 0 or false.
        int end = ParcelReader.validateObjectHeader(parcel);
        long j = 0;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int u = ParcelReader.getFieldId(header);
            if (u == 1) {
                i = ParcelReader.readInt(parcel, header);
            } else if (u == 2) {
                z2 = ParcelReader.readBoolean(parcel, header);
            } else if (u == 3) {
                j = ParcelReader.readLong(parcel, header);
            } else if (u != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                z = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Confirms that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is field 1 (int), field 2 (boolean), field 3 (long), field 4
        // (boolean).
        return new DeviceMetaData(i, z2, j, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceMetaData[i];
    }
}
