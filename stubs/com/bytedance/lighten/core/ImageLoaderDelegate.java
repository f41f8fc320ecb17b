// Stand-in for the lighten image SDK's ImageLoaderDelegate: the image loader implementation that
// lighten hands its requests to: set up, start a request from a source, show, decode or download what
// the options name, its cache, and trimming its memory and disk.
package com.bytedance.lighten.core;

import android.net.Uri;

import java.io.File;

import unnamed.AdLayerBase;
import unnamed.ImageOptions;
import unnamed.ImageRequest2;
import unnamed.ImageSource;

public interface ImageLoaderDelegate {
    void init(AdLayerBase params);

    ImageRequest2 load(String path);

    ImageRequest2 load(File path);

    ImageRequest2 load(Uri uri);

    ImageRequest2 load(ImageSource source);

    ImageRequest2 load(int resourceId);

    ImageRequest2 load(Object data);

    void display(ImageOptions options);

    void loadBitmap(ImageOptions options);

    void download(ImageOptions options);

    Cache getCache();

    void trimMemory(int level);

    void trimDisk(int targetSize);
}
