// Stands in for the ad SDK's image requests (the ad network is a host not rebuilt): a request builder
// keeps the engine it runs on and the image path.
package unnamed;

public class ImageRequests {
    public static class RequestBuilder2 implements com.bytedance.sdk.component.d.i {
        public final ImageLoaderCore imageLoader;
        public String path;

        public RequestBuilder2(ImageLoaderCore imageLoader) {
            this.imageLoader = imageLoader;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
