package com.bytedance.flutter.vessel.host.api.business;

import android.app.Activity;

import com.bytedance.transbridgefluimpl.util.Calls;

/**
 * 宿主扫码service
 */
public interface IHostScanCodeService {

    /**
     * Opens the scanner; the scanned code comes back through callBack.
     */
    void openScanCode(Activity activity, Calls.RCallBack<String> callBack);
}
