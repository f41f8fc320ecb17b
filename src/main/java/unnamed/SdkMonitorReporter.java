/*
 * Forwards pay SDK monitoring events to a monitor that is built on the first event. Building reads
 * the pay service configuration, puts device and host app details into a header, and registers
 * that header with SDKMonitorUtils under the key MONITOR_AID. It then fetches the monitor for that
 * key. Without a configuration no monitor exists, so the event is dropped and getOrCreate is asked
 * again on the next event.
 */
package unnamed;

import com.bytedance.android.pipopay.PipoPay;
import com.bytedance.android.pipopay.api.IPipoPaySdkMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;
import com.ss.android.deviceregister.DeviceRegisterManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SdkMonitorReporter implements IPipoPaySdkMonitor {

	@Override
	public void monitorEvent(String name, JSONObject info, JSONObject values, JSONObject categories) {
		// The field keeps the result, so once a monitor exists later events go straight to it.
		if (monitor == null) {
			monitor = monitorProvider.getOrCreate();
		}
		if (monitor != null) {
			monitor.J(name, info, values, categories);
		}
	}

	public SDKMonitor monitor;
	public final LazyValue<SDKMonitor> monitorProvider = new LazyValue<SDKMonitor>() {
		@Override
		public SDKMonitor create(Object... args) {
			PipoPaySdk sdkConfig = PipoPay.getPipoPayService().getConfiguration();
			if (sdkConfig == null) {
				return null;
			}
			JSONObject header = new JSONObject();
			// A put that throws is printed, and the puts after it are skipped, so the header can
			// lack later keys.
			try {
				header.put("device_id", DeviceRegisterManager.getDeviceId());
				header.put("host_aid", sdkConfig.config.getAid());
				header.put("sdk_version", "1.0.0-rc.5");
				header.put("channel", sdkConfig.config.getChannel());
				header.put("app_version", sdkConfig.config.getVersion());
				header.put("update_version_code", sdkConfig.config.getMinorVersion());
			} catch (Throwable t) {
				t.printStackTrace();
			}
			SDKMonitorUtils.d("MONITOR_AID", Collections.singletonList("https://mon.telemetry.example/monitor/appmonitor/v2/settings"));
			SDKMonitorUtils.c(sdkConfig.application, "MONITOR_AID", header, new SDKMonitor.IGetExtendParams() {
				@Override
				public String getSessionId() {
					return null;
				}
				
				@Override
				public Map<String, String> getCommonParams() {
					Map<String, String> map = new HashMap<>();
					if (sdkConfig.config.isI18n()) {
						map.put("oversea", "1");
					} else {
						map.put("oversea", "0");
					}
					return map;
				}
			});
			return SDKMonitorUtils.b("MONITOR_AID");
		}
	};
	
}
