// Stand-in for the player kit's ILayer: a view layer stacked over a playing video.
package com.ss.android.videoshop.layer;

public interface ILayer {
}
