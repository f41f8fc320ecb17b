/*
 * Lazily created shared instance of the live image monitoring service; each monitorImageNetwork
 * call hands the request builder to a fresh ImageNetworkMonitor.
 */
package unnamed;

import com.bytedance.buzzvideo.live.inner_api.ILiveImageMonitorService;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageMonitorServiceImpl implements ILiveImageMonitorService {

    public static volatile ILiveImageMonitorService instance;

    public static ILiveImageMonitorService getInstance() {
        if (instance == null) {
            synchronized (ImageMonitorServiceImpl.class) {
                // The second null check under the lock stops two racing threads from each creating
                // an instance.
                if (instance == null) {
                    instance = new ImageMonitorServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void monitorImageNetwork(Object requestBuilder) {
        // Any exception, including a ClassCastException for a non-ImageRequestBuilder argument, is
        // caught and ignored.
        try {
            ImageNetworkMonitor imagePerf = new ImageNetworkMonitor();
            imagePerf.monitorRequest((ImageRequestBuilder) requestBuilder);
        }  catch (Exception e) {
            //no op
        }
    }
}
