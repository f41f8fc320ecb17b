// Stands in for the ad SDK's network component request queue (the ad network is a host not rebuilt;
// its obfuscated name is the one the code uses): it keeps its response cache and network; b() starts
// it, making the cache's directory. Nothing in the tree adds a request to it.
package com.bytedance.sdk.component.adnet.core;

import unnamed.FileRequestCache;

public class l {
    public final FileRequestCache cache;
    public final com.bytedance.sdk.component.adnet.face.b network;
    public volatile boolean started;

    public l(FileRequestCache cache, com.bytedance.sdk.component.adnet.face.b network) {
        this.cache = cache;
        this.network = network;
    }

    public void b() {
        cache.directory.mkdirs();
        started = true;
    }
}
