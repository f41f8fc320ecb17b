/*
 * Bridges image-origin callbacks to a perf monitor, recording the origin on the request info
 * before reporting status 1.
 */
package unnamed;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

public class ImageLoadListener implements ImageOriginListener {

    public final ImageRequestBuilder2 imageInfo;
    public final ImagePerfMonitor listener;

    public ImageLoadListener(ImageRequestBuilder2 imageInfo, ImagePerfMonitor listener) {
        this.imageInfo = imageInfo;
        this.listener = listener;
    }

    @Override
    public void onImageLoaded(final String id, int loggingImageOrigin, boolean isSync) {
        // The origin is stored first so the monitor sees the updated value when it is notified.
        imageInfo.setSampleSize(loggingImageOrigin);
        listener.notifyLoadStatusUpdated(imageInfo, 1);
    }
}
