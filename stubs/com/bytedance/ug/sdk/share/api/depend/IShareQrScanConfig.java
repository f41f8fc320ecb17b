// Stand-in for the share SDK's IShareQrScanConfig: the host side of sharing by QR code.
package com.bytedance.ug.sdk.share.api.depend;

import android.app.Activity;

public interface IShareQrScanConfig {
    void handleQrScanResult(Activity activity, String result);

    String getQrDecodeStr(String str);
}
