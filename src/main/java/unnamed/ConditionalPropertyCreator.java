/*
 * Rebuilds a zzq from a Parcel written as a run of tagged fields. The object header gives the end
 * offset, each field header is read, and its id picks which local to fill. The collected values
 * are then passed by position to the zzq constructor. Fields may come in any order. Ids not
 * listed, including 1, are skipped, and any id absent from the parcel leaves its local at null, 0
 * or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzjn;
import com.google.android.gms.measurement.internal.zzq;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the loop below, so reading stops at this object's end and not
        // at the end of the whole parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        String string3 = null;
        zzjn parcelable4 = null;
        long long5 = 0;
        boolean flag6 = false;
        String string7 = null;
        zzai parcelable8 = null;
        long long9 = 0;
        zzai parcelable10 = null;
        long long11 = 0;
        zzai parcelable12 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id taken from the header picks the slot. For example, id 5 reads a long
            // into long5, while id 1 or 13 falls to default.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    parcelable4 = SafeParcelReader.createParcelable(parcel, header, zzjn.CREATOR);
                    break;
                case 5:
                    long5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    string7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    parcelable8 = SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                    break;
                case 9:
                    long9 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    parcelable10 = SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                    break;
                case 11:
                    long11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    parcelable12 = SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                    break;
                default:
                    // Consuming the unrecognised field moves the position past it, so the next
                    // readHeader starts on a real header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the zzq constructor. From field 8 to 12, zzai and long values
        // alternate, so swapping two zzai arguments would still compile.
        return new zzq(string2, string3, parcelable4, long5, flag6, string7, parcelable8, long9, parcelable10, long11, parcelable12);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of the concrete zzq type rather than Object.
        return new zzq[i];
    }
}
