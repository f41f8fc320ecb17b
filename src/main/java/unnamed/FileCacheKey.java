/*
 * Cache key for an image built from a file, identified by its URI string, its resize options and a
 * stamp of the file's last-modified time and length. Equality needs all three plus the hash, so a
 * file that changed on disk gets a new key under the same URI.
 */
package unnamed;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.util.HashCodeUtil;
import com.facebook.imagepipeline.common.ResizeOptions;

import java.io.File;
import java.util.Locale;

public class FileCacheKey implements CacheKey {
    public final String uri;
    public final ResizeOptions origin;
    public final String fileStamp;
    public final int hash;

    public FileCacheKey(String uri, ResizeOptions origin, File file) {
        Preconditions.checkNotNull(uri);
        this.uri = uri;
        Preconditions.checkNotNull(origin);
        this.origin = origin;
        Preconditions.checkNotNull(file);
        // The two numbers are joined as decimal digits: lastModified 1700 and length 42 give
        // "170042".
        this.fileStamp = Long.toString(file.lastModified()) + Long.toString(file.length());
        // fileStamp is left out of the hash, which mixes the URI hash twice with the options hash.
        // A changed file therefore keeps its hash, and only equals tells the keys apart.
        this.hash = HashCodeUtil.hashCode(this.uri.hashCode(), origin.hashCode(), this.uri.hashCode());
    }

    @Override
    public boolean containsUri(Uri requestUri) {
        // Substring match against the request URI's string form.
        return this.uri.contains(requestUri.toString());
    }

    @Override
    public boolean equals(Object what) {
        if (what == this) {
            return true;
        } else if (!(what instanceof FileCacheKey)) {
            return false;
        } else {
            FileCacheKey other = (FileCacheKey)what;
            return this.hash == other.hash && this.uri.equals(other.uri) && this.origin.equals(other.origin) && this.fileStamp.equals(other.fileStamp);
        }
    }

    @Override
    public String getUriString() {
        return this.toString();
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        return String.format((Locale)null, "%s_%s_%s_%d", new Object[]{this.uri, this.origin, this.fileStamp, this.hash});
    }
}
