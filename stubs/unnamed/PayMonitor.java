// Stand-in for the PipoPay SDK's monitor entry: hands an event to the monitor the host set up the
// SDK with (PipoPaySdk.monitor); before set-up there is no monitor and the event is dropped.
package unnamed;

import com.bytedance.android.pipopay.PipoPay;

import org.json.JSONObject;

public class PayMonitor {
    public static void monitorEvent(String name, JSONObject info, JSONObject values, JSONObject categories) {
        PipoPaySdk configuration = PipoPay.getPipoPayService().getConfiguration();
        if (configuration != null && configuration.monitor != null) {
            configuration.monitor.monitorEvent(name, info, values, categories);
        }
    }
}
