// Stand-in for the host's code scanner behind the Flutter scan-code bridge (the camera's scanner, a
// device, not rebuilt): with no camera no code is scanned, so every scan ends with that error.
package unnamed;

import android.app.Activity;

import com.bytedance.flutter.vessel.common.VesselRuntimeException;
import com.bytedance.flutter.vessel.host.api.business.IHostScanCodeService;
import com.bytedance.transbridgefluimpl.util.Calls;

public class HostScanCodeServiceImpl implements IHostScanCodeService {
    @Override
    public void openScanCode(Activity activity, Calls.RCallBack<String> callBack) {
        callBack.onError(new VesselRuntimeException("no code scanned: the device has no camera"));
    }
}
