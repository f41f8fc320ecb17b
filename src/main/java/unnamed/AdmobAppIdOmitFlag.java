/*
 * Defines one boolean flag, default true, on the com.google.android.gms.measurement flag source;
 * it is created once at class load, and zzxi returns its current value unboxed.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjf;

public final class AdmobAppIdOmitFlag implements zzjf {
    public static final FlagValueBase<Boolean> OMIT_ADMOB_APP_ID_FLAG;
    static {
        OMIT_ADMOB_APP_ID_FLAG = new FlagSource(FlagUris.forPackage("com.google.android.gms.measurement"))
                .createBooleanFlag("measurement.module.collection.conditionally_omit_admob_app_id", true);
    }

    @Override
    public final boolean zzxi() {
        return OMIT_ADMOB_APP_ID_FLAG.get().booleanValue();
    }
}
