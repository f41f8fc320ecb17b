/*
 * Service contract to ask whether a dialog is showing and to add, remove or reset that state.
 */
package com.bytedance.buzzvideo.live.inner_api;

import com.bytedance.android.live.base.IService;

public interface ILiveDialogService extends IService {
    boolean isDialogShowing();

    void add();

    void remove();

    void reset();
}
