/*
 * Turns a Parcel into a Feature by walking its tagged fields until the object's end position.
 * Field 1 is read as the name string, field 2 as an int and field 3 as a long. Any other field id
 * is skipped, so unknown fields do not stop decoding. Fields that never appear keep their
 * defaults: a null name, 0, and -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, and ensureAtEnd checks against it once
        // all fields are read.
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        int oldVersion = 0;
        long version = -1;
        // Fields may come in any order, and a repeated id simply overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    version = ParcelReader.readLong(parcel, header);
                    continue;
                }
                oldVersion = ParcelReader.readInt(parcel, header);
                continue;
            }
            name = ParcelReader.createString(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, oldVersion, version);
    }

    /**
     * Gives a typed Feature array so callers can cast the result to Feature[].
     */
    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
