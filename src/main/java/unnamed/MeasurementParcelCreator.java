/*
 * Rebuilds a zzjn from a Parcel by reading tagged fields until the parcel position reaches the
 * bound returned by ParcelReader.J. Each header goes through ParcelReader.u, and the result picks
 * which of eight locals to fill. Ids outside 1 to 8 go to ParcelReader.I. The collected values are
 * then passed to the zzjn constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzjn;

public final class MeasurementParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a zzjn array rather than a plain Object array, so the array's runtime type
        // matches what createFromParcel builds.
        return new zzjn[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.J(parcel);
        // Boxed fields stay null if their id never appears in the parcel, while the primitive
        // fields default to zero.
        String stringField2 = null;
        Long longObjectField4 = null;
        Float floatField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        Double doubleField8 = null;
        long longField3 = 0;
        int intField1 = 0;
        // read fields by id until the end of the object
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.B(parcel);
            switch (ParcelReader.u(header)) {
                case 1:
                    intField1 = ParcelReader.D(parcel, header);
                    break;
                case 2:
                    stringField2 = ParcelReader.o(parcel, header);
                    break;
                case 3:
                    longField3 = ParcelReader.F(parcel, header);
                    break;
                case 4:
                    longObjectField4 = ParcelReader.G(parcel, header);
                    break;
                case 5:
                    floatField5 = ParcelReader.A(parcel, header);
                    break;
                case 6:
                    stringField6 = ParcelReader.o(parcel, header);
                    break;
                case 7:
                    stringField7 = ParcelReader.o(parcel, header);
                    break;
                case 8:
                    doubleField8 = ParcelReader.y(parcel, header);
                    break;
                default:
                    ParcelReader.I(parcel, header);
                    break;
            }
        }
        // Runs once the loop has reached the bound, and uses the same end value computed at the
        // start.
        ParcelReader.t(parcel, end);
        // Arguments follow the field ids in order, 1 through 8.
        return new zzjn(intField1, stringField2, longField3, longObjectField4, floatField5, stringField6, stringField7, doubleField8);
    }
}
