// Stand-in for the effects SDK's AssetResourceFinder (com.bef.effectsdk; the effects engine is a
// host, not rebuilt): finds the engine's model files in the app's assets under a directory.
package com.bef.effectsdk;

import android.content.res.AssetManager;

public class AssetResourceFinder implements ResourceFinder {
    public final AssetManager assetManager;
    public final String dir;

    public AssetResourceFinder(AssetManager assetManager, String dir) {
        this.assetManager = assetManager;
        this.dir = dir;
    }
}
