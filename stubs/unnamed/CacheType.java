// Stands in for the ad SDK's image-loader result kinds (the ad network is a host not rebuilt): what
// a request wants back, a bitmap, raw bytes, or whichever the cache holds.
package unnamed;

public enum CacheType {
    BITMAP, RAW, AUTO
}
