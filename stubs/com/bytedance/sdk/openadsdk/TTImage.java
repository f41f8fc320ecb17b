// Stand-in for the ad SDK's TTImage: an ad image's size and address.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final int mHeight;
    private final int mWidth;
    private final String mImageUrl;
    private final double mDuration;

    public TTImage(int height, int width, String url, double duration) {
        mHeight = height;
        mWidth = width;
        mImageUrl = url;
        mDuration = duration;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public boolean isValid() {
        return mImageUrl != null && mWidth > 0 && mHeight > 0;
    }

    public double getDuration() {
        return mDuration;
    }
}
