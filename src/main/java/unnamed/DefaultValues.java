package unnamed;

import com.bytedance.android.pipopay.api.IPipoPaySdkMonitor;

/**
 * The pay SDK's defaults: without a monitor of the host's, monitor events go to the tagged log.
 */
public final class DefaultValues {
    public static final IPipoPaySdkMonitor DEFAULT_MONITOR = (name, info, values, categories) ->
            AppLogger.log("PipoPay", name + " " + info + " " + values + " " + categories);
}
