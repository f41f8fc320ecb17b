/*
 * Rebuilds DeviceMetaData from a parcel written as a header followed by tagged fields.
 * ParcelReader reads the object header to find the end position, then reads each field header,
 * whose id picks which of four values to read. Unknown ids are skipped, and ensureAtEnd checks
 * that the loop stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class DeviceMetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields absent from the parcel: a parcel carrying only ids 1 and
        // 3 yields lockScreenSolved and challengeAllowed false.
        long minAgeOfLockScreen = 0;
        boolean challengeAllowed = false;
        boolean lockScreenSolved = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                lockScreenSolved = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                minAgeOfLockScreen = ParcelReader.readLong(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                challengeAllowed = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DeviceMetaData(versionCode, lockScreenSolved, minAgeOfLockScreen, challengeAllowed);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceMetaData[i];
    }
}
