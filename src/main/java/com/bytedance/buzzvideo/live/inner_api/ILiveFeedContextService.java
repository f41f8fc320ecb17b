/*
 * Service contract for feed setup: initContext takes an Android Context, delayInit is a separate
 * step with no arguments, and the host service is stored and read back through a setter and
 * getter.
 */
package com.bytedance.buzzvideo.live.inner_api;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.service.IHostService;

public interface ILiveFeedContextService extends IService {
    void initContext(Context context);

    void delayInit();

    void setHostService(IHostService service);

    IHostService getHostService();
}
