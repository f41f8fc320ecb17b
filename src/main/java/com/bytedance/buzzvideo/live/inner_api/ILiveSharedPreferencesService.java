/*
 * Service contract for the flow reminder: it checks whether the reminder was shown within one
 * month and updates that record.
 */
package com.bytedance.buzzvideo.live.inner_api;

import android.content.Context;

import com.bytedance.android.live.base.IService;

public interface ILiveSharedPreferencesService extends IService {
    boolean hasShowFlowRemindInOneMonth(Context context);

    void updateFlowRemind(Context context);
}
