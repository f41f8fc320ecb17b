package unnamed;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Map;

/**
 * Watches one Fresco image request: its success (with the fetched size the network fetcher
 * reports as "image_size") or failure is reported through ImageLoadReporter under its url.
 */
public class ImageNetworkMonitor {
    public void monitorRequest(ImageRequestBuilder builder) {
        final String url = String.valueOf(builder.getSourceUri());
        builder.setRequestListener(new BaseRequestListener() {
            private long size;

            @Override
            public void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap) {
                if (extraMap != null && extraMap.get("image_size") != null) {
                    size = Long.parseLong(extraMap.get("image_size"));
                }
            }

            @Override
            public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
                ImageLoadReporter.reportLoadSuccess(url, size);
            }

            @Override
            public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
                ImageLoadReporter.reportLoadError(url, String.valueOf(throwable));
            }
        });
    }
}
