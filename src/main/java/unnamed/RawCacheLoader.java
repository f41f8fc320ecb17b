/*
 * Looks up the request's key in the config's raw byte cache, setting a miss result when nothing is
 * stored and otherwise a hit result wrapping the bytes.
 */
package unnamed;

public class RawCacheLoader extends CacheLoader {
    @Override
    public void load(final CacheRequest request) {
        byte[] data = request.getConfig().getRawCache().get(request.getKey());
        if (data == null) {
            request.setResult(new CacheMissResult());
        } else {
            request.setResult(new CacheHitResult(data, null));
        }
    }

    @Override
    public String getName() {
        return "raw_cache";
    }
}
