package unnamed;

import android.content.Context;

import com.bytedance.android.live.base.model.ImageModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Fetches an image into the image pipeline's disk cache before it is shown.
 */
public final class ImagePrefetcher {
    private ImagePrefetcher() {
    }

    /**
     * The image's first url; an image with none is skipped.
     */
    public static void prefetch(Context context, ImageModel image) {
        if (image == null || image.getUrls() == null || image.getUrls().isEmpty() || !Fresco.hasBeenInitialized()) {
            return;
        }
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(image.getUrls().get(0)), context);
    }
}
