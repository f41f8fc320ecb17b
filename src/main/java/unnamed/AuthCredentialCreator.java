/*
 * Rebuilds a zzv from a Parcel by walking its tagged fields. The object header gives the end
 * offset, and each field header's id picks an int reader (id 1) or a string reader (id 2); any
 * other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzv;

/**
 * {@link zzv} 创建器（反序列化用）
 */
public final class AuthCredentialCreator implements Parcelable.Creator {
    /**
     * 从 Parcel 构造 {@link zzv}
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep their defaults, so a parcel holding only field 2
        // yields int 0 plus that string.
        int end = ParcelReader.validateObjectHeader(parcel);
        int intField = 0;
        String stringField = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intField = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzv(intField, stringField);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzv[size];
    }
}
