// Stands in for the ad SDK's video pre-cache entry (the ad network is a host not rebuilt): queues a
// bundle's video to be cached.
package unnamed;

public final class CacheSaver {
    public static void save(CacheBundle bundle, com.bykv.vk.openvk.component.video.api.d.a.a_2 callback) {
        CacheTaskRegistry.execute(AdSdkManager.getContext(), bundle, callback);
    }
}
