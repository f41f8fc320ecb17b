// Stand-in for the lighten image SDK's Cache: an image loader's cache, as its delegate gives it.
package com.bytedance.lighten.core;

public interface Cache {
}
