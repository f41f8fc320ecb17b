/*
 * Accepts an int exactly when EnumLookup.TextMatchMode.zzh maps it to a non-null value; INSTANCE
 * is the shared instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfe;

public final class ChannelSupportChecker implements zzfe {

    public static final zzfe INSTANCE = new ChannelSupportChecker();

    @Override
    public final boolean zzg(int channelType) {
        return EnumLookup.TextMatchMode.zzh(channelType) != null;
    }

}
