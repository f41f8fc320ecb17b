/*
 * Rebuilds a SafeParcelResponse from a parcel in the safe-parcel field format. The object header
 * gives the end position, and each field header in that range is dispatched by id: 1 is an int, 2
 * is a nested Parcel, and 3 is a zak parcelable. Other ids are skipped, and any field that is
 * absent keeps its default of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zak;

public final class SafeParcelResponseCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        zak parcelableValue = null;
        Parcel innerParcel = null;
        // Fields may come in any order; if an id repeats, the later value wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        parcelableValue = (zak) ParcelReader.createParcelable(parcel, header, zak.CREATOR);
                    }
                } else {
                    innerParcel = ParcelReader.createParcel(parcel, header);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end given by the header before the object is
        // built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(i, innerParcel, parcelableValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a SafeParcelResponse array so callers get the right element type rather than
        // Object.
        return new SafeParcelResponse[size];
    }
}
