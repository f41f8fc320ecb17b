package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostPlugin;

/**
 * Plugins the host app loads for the live part.
 */
public interface IHostPlugin extends IService, IBaseHostPlugin {
    /**
     * Whether the host carries every plugin built in.
     */
    boolean isFull();

    void preload(String packageName);

    /**
     * The end of an install check: the plugin is there, or the user cancelled its install.
     */
    interface Callback {
        void onSuccess(String packageName);

        void onCancel(String packageName);
    }
}
