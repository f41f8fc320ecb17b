package com.bytedance.android.livesdkapi.host;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdkapi.host.base.IBaseHostFrescoHelper;

/**
 * Image loading and caching done by the host app.
 */
public interface IHostFrescoHelper extends IService, IBaseHostFrescoHelper {
    String getGeckoWebpResPath(String dstPath);

    void tryDownloadImage(String url);

    void tryDownloadImage(String url, DownloadImageCallBack callBack);

    boolean isDownloaded(ImageModel model);

    boolean isDownloaded(Uri uri);

    String getImageFilePath(ImageModel imageModel);

    String getImageFilePath(String url);

    LoadHandle loadFirstAvailableImageBitmap(ImageModel model, GetBitmapCallBack callback);

    /**
     * Told the bitmap of the first image that loads.
     */
    interface GetBitmapCallBack {
        void onNewResultImpl(Bitmap bitmap);

        default void fail(FailInfo failInfo) {
        }
    }

    /**
     * Why an image did not load.
     */
    interface FailInfo {
    }

    /**
     * Told when an image download ends.
     */
    interface DownloadImageCallBack {
    }

    /**
     * A load in progress.
     */
    interface LoadHandle {
    }
}
