// Stands in for the ad SDK's image-loader raw-cache hit (the ad network is a host not rebuilt): the
// cached bytes go on to be decoded with the given options.
package unnamed;

public class CacheHitResult extends CacheLoader {
    public final byte[] data;
    public final com.bytedance.sdk.component.d.f options;

    public CacheHitResult(byte[] data, com.bytedance.sdk.component.d.f options) {
        this.data = data;
        this.options = options;
    }

    @Override
    public void load(CacheRequest request) {
        request.setNextStep(new DecodeImageTask(data, options));
    }

    @Override
    public String getStepName() {
        return "raw_cache_hit";
    }
}
