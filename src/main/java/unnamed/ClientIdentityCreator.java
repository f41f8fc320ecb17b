/*
 * Rebuilds a ClientIdentity from a Parcel holding a header-framed object with numbered fields.
 * Field 1 is read as an int and field 2 as a string, and any other field is skipped, so unknown
 * fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        // The value read here is the object's end position, and the loop reads fields until the
        // parcel reaches it.
        int validateObjectHeader = ParcelReader.readEndPosition(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readFieldHeader);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        str = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    default:
                        ParcelReader.skipField(parcel, readFieldHeader);
                        break;
                }
            } else {
                i = ParcelReader.readInt(parcel, readFieldHeader);
            }
        }
        ParcelReader.finishRead(parcel, validateObjectHeader);
        // A field that never appears keeps its default, so the identity gets 0 or a null string.
        return new ClientIdentity(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
