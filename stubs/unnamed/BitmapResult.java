// Stands in for the ad SDK's image-loader decoded result (the ad network is a host not rebuilt): a
// success whose data is the decoded bitmap.
package unnamed;

public class BitmapResult<T> extends CacheResult<T> {
    public BitmapResult(T bitmap, com.bytedance.sdk.component.d.f options, boolean network) {
        super(bitmap, options, network);
    }
}
