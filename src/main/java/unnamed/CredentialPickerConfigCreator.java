/*
 * Rebuilds a CredentialPickerConfig from a safe-parcel encoded Parcel. It reads the object header
 * to learn where the object ends, then walks the field headers until the parcel position reaches
 * that end. Each known field is stored by its ID and the rest are skipped. Fields absent from the
 * parcel keep their defaults of 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endIndex = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean passwordEmailNotificationInResponse = false;
        boolean notAuthorizationKeyForCloudProjectEnable = false;
        boolean thirdOption = false;
        int prompt = 0;
        // If a field ID appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < endIndex) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1:
                    passwordEmailNotificationInResponse = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    notAuthorizationKeyForCloudProjectEnable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    thirdOption = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    prompt = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown IDs are skipped, so parcels written with extra fields still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, endIndex);
        return new CredentialPickerConfig(version, passwordEmailNotificationInResponse, notAuthorizationKeyForCloudProjectEnable, thirdOption, prompt);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory that Parcelable needs for typed arrays; every slot starts out null.
        return new CredentialPickerConfig[i];
    }
}
