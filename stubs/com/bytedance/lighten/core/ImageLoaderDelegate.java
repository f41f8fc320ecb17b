// Stand-in for the lighten image SDK's ImageLoaderDelegate: the image loader implementation that
// lighten hands its requests to.
package com.bytedance.lighten.core;

public interface ImageLoaderDelegate {
}
