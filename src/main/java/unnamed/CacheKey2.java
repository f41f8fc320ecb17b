/*
 * Holds a cache key made of five optional strings plus a timestamp. Equality and hashing use only
 * the five strings, so keys that differ only in timestamp match.
 */
package unnamed;

import android.text.TextUtils;

public class CacheKey2 {
    public String category;
    public String locale;
    public String name;
    public String region;
    public String source;

    /**
     * Not read by equals or hashCode.
     */
    public long timestamp;
    public CacheKey2(long timestamp, String name, String category, String source, String locale, String region) {
        this.timestamp = timestamp;
        this.name = name;
        this.category = category;
        this.source = source;
        this.locale = locale;
        this.region = region;
    }

    /**
     * Null maps to 0, so a null field adds nothing to the sum.
     */
    public static int hashOf(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class cls = o.getClass();
        // Exact class match, so a subclass instance never equals a CacheKey2.
        if (CacheKey2.class != cls) {
            return false;
        }
        CacheKey2 other = (CacheKey2) o;
        // TextUtils.equals counts two nulls as equal.
        return TextUtils.equals(name, other.name) && TextUtils.equals(category, other.category) && TextUtils.equals(this.source, other.source) && TextUtils.equals(locale, other.locale) && TextUtils.equals(region, other.region);
    }

    @Override
    public int hashCode() {
        // Swapping values between fields keeps the sum, but equals still tells such keys apart.
        return hashOf(name) + hashOf(category) + hashOf(source) + hashOf(locale) + hashOf(region);
    }

    /**
     * Timestamp keeps its default of 0.
     */
    public CacheKey2(String name, String category, String source, String locale, String region) {
        this.name = name;
        this.category = category;
        this.source = source;
        this.locale = locale;
        this.region = region;
    }
}
