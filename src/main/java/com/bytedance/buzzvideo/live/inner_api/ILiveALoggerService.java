/*
 * Service contract for logging at two levels, i and d, each taking a tag and a message.
 */
package com.bytedance.buzzvideo.live.inner_api;

import com.bytedance.android.live.base.IService;

public interface ILiveALoggerService extends IService {
    void i(String tag, String msg);

    void d(String tag, String msg);
}
