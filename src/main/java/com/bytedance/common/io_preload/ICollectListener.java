/*
 * Hears whether an IOPreloadEngine collect call succeeded or failed.
 */
package com.bytedance.common.io_preload;

public interface ICollectListener {
    void onSuccess();

    void onError();
}
