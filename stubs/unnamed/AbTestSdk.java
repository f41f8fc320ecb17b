// Stands in for the A/B test SDK's entry point: init keeps the host's services and fetches the
// experiment config from the given url once, in the background, through the host's network hook.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.dataplatform.IExposureService;
import com.bytedance.dataplatform.INetService;
import com.bytedance.dataplatform.ISerializationService;
import com.bytedance.dataplatform.ISettings;

import java.util.Map;

public class AbTestSdk {
    private static volatile boolean sLogEnabled;
    private static volatile ISettings sSettings;
    private static volatile ISerializationService sSerialization;
    private static volatile IExposureService sExposure;
    private static volatile Map<String, Object> sConfig;

    public static void init(Context context, final String url, boolean debug, ISettings settings,
                            final ISerializationService serialization, IExposureService exposure, final INetService net) {
        sSettings = settings;
        sSerialization = serialization;
        sExposure = exposure;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = net.request(url);
                    if (body != null) {
                        sConfig = serialization.parseObject(body, Map.class);
                    }
                } catch (Throwable throwable) {
                    if (sLogEnabled) {
                        Log.w("AbTestSdk", "config fetch failed", throwable);
                    }
                }
            }
        }, "abtest-config").start();
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }
}
