/*
 * Cache key for decoded images that combines the source string with resize, rotation, decode and
 * postprocessor settings. The hash is computed once in the constructor and returned by hashCode.
 * equals compares the hash first, so most mismatches fail before any string or object comparison.
 * callerContext is stored but takes no part in the hash, equals or toString.
 */
package unnamed;

import com.facebook.common.internal.Objects;
import com.facebook.common.util.HashCodeUtil;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import com.facebook.imagepipeline.common.ResizeOptions;

import com.facebook.common.internal.Preconditions;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.Locale;

//图片缓存的 key
public class ImageCacheKey implements CacheKey {
    /**
     * Never null, because the constructor checks it.
     */
    public final String uriString;

    public final ResizeOptions source;
    public final RotationOptions rotationOptions;
    public final ImageDecodeOptions decodeOptions;
    public final CacheKey postprocessorCacheKey;
    public final String postprocessorName;
    public final int hash;

    public final Object callerContext;

    public ImageCacheKey(
            String sourceString,
            ResizeOptions source,
            RotationOptions rotationOptions,
            ImageDecodeOptions decodeOptions,
            CacheKey postprocessorCacheKey,
            String postprocessorName,
            Object callerContext) {
        // 对象非空判断
        Preconditions.checkNotNull(sourceString);
        this.uriString = sourceString;
        this.source = source;
        this.rotationOptions = rotationOptions;
        this.decodeOptions = decodeOptions;
        this.postprocessorCacheKey = postprocessorCacheKey;
        this.postprocessorName = postprocessorName;
        // A null source contributes 0, but rotationOptions.hashCode() is called directly, so
        // rotationOptions must be non-null.
        this.hash =
                HashCodeUtil.hashCode(
                        sourceString.hashCode(),
                        source != null ? source.hashCode() : 0,
                        rotationOptions.hashCode(),
                        decodeOptions,
                        postprocessorCacheKey,
                        postprocessorName);
        this.callerContext = callerContext;

        RealtimeSinceBootClock.get().now();
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof ImageCacheKey)) {
            return false;
        }
        ImageCacheKey that = (ImageCacheKey) o;
        // 先判 hash 再判 string
        return this.hash == that.hash
                && this.uriString.equals(that.uriString)
                && Objects.equal(this.source, that.source)
                && Objects.equal(this.rotationOptions, that.rotationOptions)
                && Objects.equal(this.decodeOptions, that.decodeOptions)
                && Objects.equal(this.postprocessorCacheKey, that.postprocessorCacheKey)
                && Objects.equal(this.postprocessorName, that.postprocessorName);
    }



    @Override
    public String getUriString() {
        return uriString;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean containsUri(Uri uri) {
        // This is a substring match: a key whose string is abc/def.png contains a Uri whose string
        // is def.png.
        return getUriString().contains(uri.toString());
    }

    @Override
    public String toString() {
        // A null Locale formats without localisation; null members print as null and the hash
        // prints as a decimal.
        return String.format((Locale) null, "%s_%s_%s_%s_%s_%s_%d",
                uriString, source, rotationOptions, decodeOptions, postprocessorCacheKey, postprocessorName,
                hash);
    }
}
