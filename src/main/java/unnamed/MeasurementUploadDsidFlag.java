/*
 * Exposes the boolean flag "measurement.upload_dsid_enabled", defined with default false, through
 * the zzjw interface method.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjw;

public final class MeasurementUploadDsidFlag implements zzjw {

    public static final FlagValueBase<Boolean> uploadDsidEnabled;

    static {
        FlagSource source = new FlagSource(FlagUris.forPackage("com.google.android.gms.measurement"));
        uploadDsidEnabled = source.defineBoolean("measurement.upload_dsid_enabled", false);
        // A companion long flag is registered with default 0, but its handle is not kept.
        source.defineLong("measurement.id.upload_dsid_enabled", 0L);
    }

    @Override
    public final boolean zzyy() {
        return uploadDsidEnabled.get();
    }
}
