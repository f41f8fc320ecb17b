/*
 * Rebuilds HintRequest objects from a Parcel written as tagged fields. It reads a header that
 * gives the object's end position, then reads fields one by one until that position, mapping each
 * field id to a constructor argument. newArray supplies typed arrays, as the Parcelable.Creator
 * contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new HintRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateHeader returns the position where this object's data ends; the loop below stops
        // there even if the parcel holds more data.
        int end = ParcelReader.validateHeader(parcel);
        String[] stringArray = null;
        CredentialPickerConfig pickerConfig = null;
        String firstString = null;
        String secondString = null;
        // Any field absent from the parcel keeps its default here: null, false or 0.
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The field id decides where each value goes, so fields may arrive in any order. A
            // repeated id overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    pickerConfig = ParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    stringArray = ParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                // Id 1000 holds the version code, apart from the ordinary field ids 1 to 7.
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so extra fields do not
                    // stop parsing.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This confirms that reading finished exactly at the end position.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor's argument order differs from the field-id order. The string array (id
        // 4) comes after the flags with ids 2 and 3, and the flag with id 5 follows it.
        return new HintRequest(versionCode, pickerConfig, firstFlag, secondFlag, stringArray, thirdFlag, firstString, secondString);
    }
}
