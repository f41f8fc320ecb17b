/*
 * Immutable snapshot of one asset pack's download state: name, status, error code, bytes
 * downloaded, total bytes, progress percentage and update availability, each returned by one of
 * the single-letter accessors that AssetPackState declares. The constructor rejects a null name,
 * and every other value is stored as given. equals compares all seven values against any
 * AssetPackState through its accessors, so a snapshot can equal another implementation holding the
 * same values. hashCode mixes the same seven values in the same order, and toString prints them
 * all.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

public final class AssetPackSnapshot extends AssetPackState {
    public final String name;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;
    public final int updateAvailability;

    public AssetPackSnapshot(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage, int updateAvailability) {
        // The name is the only value checked. A null name fails here with "Null name", which lets
        // equals, hashCode and toString dereference it without checks.
        Objects.requireNonNull(name, "Null name");
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgressPercentage = transferProgressPercentage;
        this.updateAvailability = updateAvailability;
    }

    /**
     * Each single-letter override returns exactly one stored field: a() returns
     * updateAvailability, c() bytesDownloaded, e() errorCode, f() name, g() status, h()
     * totalBytesToDownload and i() transferProgressPercentage.
     */
    @Override
    public final int a() {
        return this.updateAvailability;
    }

    @Override
    public final long c() {
        return this.bytesDownloaded;
    }

    @Override
    public final int e() {
        return this.errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The match is on the AssetPackState type, not on this class. The other object's values
        // are read through its accessors, so equality depends only on the seven values and not on
        // the implementing class.
        if (obj instanceof AssetPackState) {
            AssetPackState assetPackState = (AssetPackState) obj;
            if (this.name.equals(assetPackState.f()) && this.status == assetPackState.g() && this.errorCode == assetPackState.e() && this.bytesDownloaded == assetPackState.c() && this.totalBytesToDownload == assetPackState.h() && this.transferProgressPercentage == assetPackState.i() && this.updateAvailability == assetPackState.a()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String f() {
        return this.name;
    }

    @Override
    public final int g() {
        return this.status;
    }

    @Override
    public final long h() {
        return this.totalBytesToDownload;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int status = this.status;
        int errorCode = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each value is XORed into the running result, which is then multiplied by 1000003, in the
        // same order that equals compares the values. Each long is first folded to an int by
        // XORing its high and low 32 bits, so 0x100000002 folds to 1 ^ 2 = 3.
        return ((((((((((((hashCode ^ 1000003) * 1000003) ^ status) * 1000003) ^ errorCode) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.transferProgressPercentage) * 1000003) ^ this.updateAvailability;
    }

    @Override
    public final int i() {
        return this.transferProgressPercentage;
    }

    @Override
    public final String toString() {
        String name = this.name;
        int status = this.status;
        int errorCode = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int progress = this.transferProgressPercentage;
        int availability = this.updateAvailability;
        int length = name.length();
        // The builder is pre-sized to the name length plus a fixed 217 characters for the labels
        // and the numeric values.
        StringBuilder sb = new StringBuilder(length + 217);
        sb.append("AssetPackState{name=");
        sb.append(name);
        sb.append(", status=");
        sb.append(status);
        sb.append(", errorCode=");
        sb.append(errorCode);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", transferProgressPercentage=");
        sb.append(progress);
        sb.append(", updateAvailability=");
        sb.append(availability);
        sb.append("}");
        return sb.toString();
    }
}
