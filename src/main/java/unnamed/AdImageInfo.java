/*
 * Holds the size, URL, aspect ratio and local caching state of an ad image, and converts a valid
 * one into a TTImage for the ad SDK. isValid gates that conversion, so toTTImage yields null
 * unless a non-empty URL and a positive width and height are set. A static helper also reverses a
 * per-character XOR encoding of strings.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTImage;

public class AdImageInfo {
    public int height;
    public int width;
    public double ratio;
    public String url;
    public String localPath;
    public boolean cached;

    public AdImageInfo() {
    }

    /**
     * Returns null for a null or invalid info instead of building an image; note that the TTImage
     * constructor takes height before width, then URL and ratio.
     */
    public static TTImage toTTImage(AdImageInfo adImageInfo) {
        if (adImageInfo == null || !adImageInfo.isValid()) {
            return null;
        }
        return new TTImage(adImageInfo.getHeight(), adImageInfo.getWidth(), adImageInfo.getUrl(), adImageInfo.getRatio());
    }

    /**
     * Each character is XORed with its own index, so index 0 passes through unchanged and applying
     * the method twice returns the input; a null argument throws NullPointerException.
     */
    public static String xorDecode(String webEncodeStr) {
        char[] arr = new char[webEncodeStr.length()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (char) ((int) webEncodeStr.charAt(i) ^ i);
        }
        return new String(arr);
    }

    public String getUrl() {
        return url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getHeight() {
        return height;
    }

    public double getRatio() {
        return ratio;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so a width or height of 0 or no URL
     * makes the info invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(url) && width > 0 && height > 0;
    }

    public boolean isCached() {
        return cached;
    }

    public String getLocalPath() {
        return localPath;
    }

}
