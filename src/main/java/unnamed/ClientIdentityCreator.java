/*
 * Rebuilds a ClientIdentity from a parcel whose fields each carry a header with a numeric id. The
 * loop reads headers until the parcel position reaches the end that readEndPosition returned. It
 * then calls finishRead and constructs the identity from whatever uid and package name were found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults stand when a field is absent: uid stays 0 and packageName stays null.
        String packageName = null;
        int uid = 0;
        int end = ParcelReader.readEndPosition(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Field 1 is the uid and field 2 is the package name. Any other id is skipped by its
            // header, so unknown fields are passed over instead of breaking the read.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        packageName = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            } else {
                uid = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.finishRead(parcel, end);
        return new ClientIdentity(uid, packageName);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has length i and the type ClientIdentity.
        return new ClientIdentity[i];
    }
}
