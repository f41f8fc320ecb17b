package com.bytedance.push.interfaze;

import android.content.Context;

/**
 * The third-party push channels' side of the push service.
 */
public interface IThirdSupportService {
    /**
     * A push channel (its push type) registered and got this token, which goes up for the device.
     */
    void registerSenderSuccessAndUploadToken(Context context, int pushType, String token);
}
