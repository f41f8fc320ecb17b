/*
 * Saves a shared video into a share_videos folder in the app cache. The download is handed to the
 * loader's download config, and its outcome becomes a share callback.
 */
package unnamed;

import com.bytedance.ug.sdk.share.api.callback.OnDownloadListener;
import com.bytedance.ug.sdk.share.impl.callback.VideoShareCallback;
import com.ss.android.socialbase.downloader.exception.BaseException;

import java.io.File;

/**
 * Downloads a shared video through the host's download config into the share video folder, under
 * the url's name.
 */
public class VideoShareHelper {

    public void downloadVideo(ShareContent content, final VideoShareCallback callback) {
        String url = content.getVideoUrl();
        ShareLoader loader = Share.INSTANCE.getLoader();
        // Without a loader or a download config nothing can download, so the share fails at once.
        if (loader == null || loader.downloadConfig == null) {
            callback.onShareFailed();
            return;
        }
        File folder = new File(ShareSdkManager.getInstance().getContext().getCacheDir(), "share_videos");
        folder.mkdirs();
        // The name is the url's hash in hex, so the same url always maps to the same file; a hash
        // of -1 gives "ffffffff.mp4".
        final File file = new File(folder, Integer.toHexString(url.hashCode()) + ".mp4");
        loader.downloadConfig.onDownloadFile(content, file.getName(), folder.getAbsolutePath(), url, new OnDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccessed() {
                callback.onShareSuccess(file.getAbsolutePath());
            }

            @Override
            public void onFailed(BaseException e) {
                // Failure and cancel both end the share as failed; only success passes on the
                // saved file's path.
                callback.onShareFailed();
            }

            @Override
            public void onCanceled() {
                callback.onShareFailed();
            }
        });
    }
}
