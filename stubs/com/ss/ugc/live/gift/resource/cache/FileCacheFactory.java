// Stand-in for the gift resource SDK's file cache factory: where the resources are kept, each in
// a directory of its own.
package com.ss.ugc.live.gift.resource.cache;

import unnamed.GiftResource;

public interface FileCacheFactory {
    String getFileCachePath(GiftResource resource);

    String getFileCacheRootPath();
}
