/*
 * Service contract that gives callers a Context and a Resources object.
 */
package com.bytedance.buzzvideo.live.inner_api;

import android.content.Context;
import android.content.res.Resources;

import com.bytedance.android.live.base.IService;

public interface ILiveResourcesService extends IService {
    Context getContext();

    Resources getResources();
}
