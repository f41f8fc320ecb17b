/*
 * Holds a listener interface that receives a computed cache size together with an int type code.
 */
package com.bytedance.android.live.core.image;

public class ImageManagerCacheController {
public interface CacheSizeListener {
    void onCacheSizeCalculated(int type, long size);
}
}
