/*
 * Rebuilds a zzr from a Parcel that holds a run of tagged fields. It reads the object header to
 * learn where the object ends, then loops over the field headers, storing fields 1 to 5 and
 * skipping any other id. Each stored field id is also recorded in a set. After the loop, the read
 * position must sit exactly on the end offset, or an OverreadException is thrown.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.auth.api.accounttransfer.zzt;

import java.util.HashSet;
import java.util.Set;

public final class AccountTransferCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops; the loop below reads
        // fields only while the position is below it.
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        zzt zztVar = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Holds the ids of the fields actually present, and is passed to zzr with the values; a
        // field that never appears keeps its default of 0 or null.
        Set<Integer> set = new HashSet<>();
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    set.add(1);
                    break;
                case 2:
                    zztVar = ParcelReader.createParcelable(parcel, header, zzt.CREATOR);
                    set.add(2);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, header);
                    set.add(3);
                    break;
                case 4:
                    str2 = ParcelReader.createString(parcel, header);
                    set.add(4);
                    break;
                case 5:
                    str3 = ParcelReader.createString(parcel, header);
                    set.add(5);
                    break;
                default:
                    // Skipping moves past the field's declared size, so a parcel carrying extra
                    // field ids can still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact landing on end counts as success; a position past end means a field read
        // ran beyond the object's declared size.
        if (parcel.dataPosition() == end) {
            return new zzr(set, i, zztVar, str, str2, str3);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new ParcelReader.OverreadException(sb.toString(), parcel);
    }
}
