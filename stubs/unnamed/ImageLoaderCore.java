// Stands in for the ad SDK's image-loader engine (the ad network is a host not rebuilt): it keeps the
// context and the components it was built with, its memory and raw (bytes) caches, the requests
// waiting on each cache key, and gives a decoder (Android's BitmapFactory) and its key generator
// (the config's).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageLoaderCore {
    public final Context context;
    public final com.bytedance.sdk.component.d.l config;
    private final LruCache<String, Object> memoryCache = new LruCache<>(64);
    private final LruCache<String, byte[]> rawCache = new LruCache<>(64);
    private final Map<String, List<CacheRequest>> requestsByKey = new HashMap<>();

    public ImageLoaderCore(Context context, com.bytedance.sdk.component.d.l config) {
        this.context = context;
        this.config = config;
    }

    public LruCache<String, Object> getMemoryCache() {
        return memoryCache;
    }

    public LruCache<String, byte[]> getRawCache() {
        return rawCache;
    }

    public Map<String, List<CacheRequest>> getRequestsByKey() {
        return requestsByKey;
    }

    public com.bytedance.sdk.component.d.k getKeyGenerator() {
        return config.a();
    }

    public AbstractDecoder createDecoder(CacheRequest request) {
        return new AbstractDecoder() {
            @Override
            public Bitmap decode(byte[] data) {
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        };
    }
}
