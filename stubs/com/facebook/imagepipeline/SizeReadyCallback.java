// Stand-in for SizeReadyCallback of the app maker's Fresco build (Fresco on Maven Central has none):
// told the size of a view once it has been laid out, so a request can be sized to it.
package com.facebook.imagepipeline;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
