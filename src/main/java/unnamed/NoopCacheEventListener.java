/*
 * com.facebook.cache CacheEventListener in which every callback does nothing. One shared instance
 * is created lazily through getInstance.
 */
package unnamed;

import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.common.CacheEventListener;

public class NoopCacheEventListener implements CacheEventListener
{

    public static NoopCacheEventListener instance;

    /**
     * Synchronized lazy creation of the shared instance; the field is public and non-final, so
     * other code can also assign it directly.
     */
    public static synchronized NoopCacheEventListener getInstance()
    {
        if (instance == null)
        {
            instance = new NoopCacheEventListener();
        }
        return instance;
    }

    /**
     * Hits, misses, read and write outcomes, evictions and clears are all ignored, so attaching
     * this listener reports nothing.
     */
    @Override
    public void onHit(CacheEvent cacheEvent)
    {
    }

    @Override
    public void onMiss(CacheEvent cacheEvent)
    {
    }

    @Override
    public void onReadException(CacheEvent cacheEvent)
    {
    }

    @Override
    public void onWriteAttempt(CacheEvent cacheEvent)
    {
    }

    @Override
    public void onWriteSuccess(CacheEvent cacheEvent)
    {
    }

    @Override
    public void onWriteException(CacheEvent cacheEvent)
    {
    }

    @Override
    public void onEviction(CacheEvent cacheEvent)
    {
    }

    @Override
    public void onCleared()
    {
    }
}
