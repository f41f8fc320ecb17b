// Stand-in for the video-editing SDK's (VESDK, a host: not rebuilt) VESize: a width and a height.
package com.ss.android.vesdk;

public class VESize {
    public int width;
    public int height;

    public VESize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
