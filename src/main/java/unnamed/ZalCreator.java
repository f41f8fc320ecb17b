/*
 * Rebuilds a zal object from a Parcel laid out as a header followed by tagged fields.
 * createFromParcel reads field headers until the end position from validateObjectHeader: field 1
 * is the int version, 2 the class name string, 3 a typed list built with zam.CREATOR. Other fields
 * are skipped, and absent fields keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ZalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the position where this object's data ends; the loop stops there.
        final int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ArrayList fieldMappings = null;
        String className = null;
        // Fields may come in any order, and a repeated field id keeps the last value read.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            final int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Skipping by the header's size keeps the parcel aligned on the next
                        // field.
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        fieldMappings = ParcelReader.createTypedList(parcel, header, zam.CREATOR);
                    }
                }
                else {
                    className = ParcelReader.createString(parcel, header);
                }
            }
            else {
                version = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zal(version, className, fieldMappings);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Array creation for the Parcelable framework; the array is filled with nulls.
        return new zal[size];
    }
}
