package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.ug.sdk.share.api.callback.GetImageCallback;
import com.bytedance.ug.sdk.share.impl.callback.ImageShareCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Makes a shared image a file a channel's app can take: an image url is loaded through the host's
 * image config and kept in the share image folder under the url's name; a bitmap is saved there
 * under a new name.
 */
public class ImageShareHelper {

    public static File fileFor(String url) {
        return new File(folder(), Integer.toHexString(url.hashCode()) + ".png");
    }

    public static File folder() {
        File folder = new File(ShareSdkManager.getInstance().getContext().getCacheDir(), "share_images");
        folder.mkdirs();
        return folder;
    }

    /**
     * Whether the image is already a file on the device rather than a url to load.
     */
    public boolean isLocalPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public boolean isDownloaded(String url) {
        return !TextUtils.isEmpty(url) && fileFor(url).exists();
    }

    /**
     * The last argument (false at every call) changes nothing here.
     */
    public void downloadImage(ShareContent content, final ImageShareCallback callback, boolean unused) {
        final String url = content.getImageUrl();
        ShareLoader loader = Share.INSTANCE.getLoader();
        if (loader == null || loader.imageConfig == null) {
            callback.onShareFailed();
            return;
        }
        loader.imageConfig.getImageBitmap(url, new GetImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                String path = save(bitmap, fileFor(url));
                if (TextUtils.isEmpty(path)) {
                    callback.onShareFailed();
                } else {
                    callback.onShareSuccess(path);
                }
            }

            @Override
            public void onFailed() {
                callback.onShareFailed();
            }
        });
    }

    /**
     * The saved file's path, or an empty string when it could not be written.
     */
    public String saveImage(Bitmap image) {
        return save(image, new File(folder(), "share_" + System.currentTimeMillis() + ".png"));
    }

    private static String save(Bitmap image, File file) {
        if (image == null) {
            return "";
        }
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            ShareLogger.error(e.toString());
            return "";
        }
    }
}
