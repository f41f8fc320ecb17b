package com.bytedance.android.live.core.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;

/**
 * Image loading callbacks of the live part, and the two plain loads the rank views use.
 */
public class ImageUtil {

    /**
     * Progress of loading an ImageModel into a view; width and height are the decoded image's.
     */
    public interface ImageLoadListener {
        default void onLoadStarted(ImageModel imageModel) {
        }

        default void onLoadSuccess(ImageModel imageModel, int width, int height, boolean fromCache) {
        }

        default void onLoadFailed(ImageModel imageModel, Exception e) {
        }
    }

    public interface LoadImageCallback {
        void onSuccess(Bitmap bitmap);

        void onFailed(Exception exception);
    }

    public static void loadImage(ImageView view, ImageModel imageModel) {
        LiveImageUtils.loadImage(view, imageModel);
    }

    public static void loadAvatar(ImageView view, ImageModel imageModel) {
        LiveImageUtils.loadImage(view, imageModel);
    }
}
