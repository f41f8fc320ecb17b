// Stand-in for the host's pay service behind the Flutter pay bridge (WeChat or Alipay payment, not
// rebuilt): no payment is made, so every pay call answers unpaid, with the state and result text
// that the pay SDK's sessions report for a payment that did not go through (SSPayCallback: -2, "-1").
package unnamed;

import android.app.Activity;

import com.bytedance.flutter.vessel.host.api.business.IHostPayService;
import com.bytedance.transbridgefluimpl.util.Calls;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class HostPayServiceImpl implements IHostPayService {
    @Override
    public void pay(Activity activity, JsonObject type, JsonElement order, Calls.RCallBack<Map> callback) {
        Map<String, Object> result = new HashMap<>();
        result.put("paystate", -2);
        result.put("result", "-1");
        callback.onResult(result);
    }
}
