/*
 * Supplies an ImageLoaderDelegate in which every method does nothing. Initialization and trim
 * calls are ignored, display, loadBitmap and download load nothing, and the lookups return null.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.lighten.core.Cache;
import com.bytedance.lighten.core.ImageLoaderDelegate;

import java.io.File;

public class NoOpImageLoaderFactory {
    public static ImageLoaderDelegate create() {
        // A new anonymous instance is built on each call; it keeps no state, so instances are
        // interchangeable.
        return new ImageLoaderDelegate() {
            @Override
            public void init(@NonNull AdLayerBase params) {
                // Not needed
            }

            // Every load overload returns null rather than a request object, so callers that chain
            // on the result must check for null first.
            @Override
            public ImageRequest2 load(@NonNull String path) {
                return null;
            }

            @Override
            public ImageRequest2 load(@NonNull File path) {
                return null;
            }

            @Override
            public ImageRequest2 load(@NonNull Uri uri) {
                return null;
            }

            @Override
            public ImageRequest2 load(@NonNull ImageSource path) {
                return null;
            }

            @Override
            public ImageRequest2 load(int resourceId) {
                return null;
            }

            @Override
            public ImageRequest2 load(@NonNull Object resourceId) {
                return null;
            }

            // The options argument is never read, so nothing is displayed or delivered.
            @Override
            public void display(ImageOptions options) {
            }

            @Override
            public void loadBitmap(ImageOptions options) {
            }

            @Override
            public void download(ImageOptions options) {
            }

            // There is no cache; callers get null.
            @Override
            public Cache getCache() {
                return null;
            }

            @Override
            public void trimMemory(int level) {
                // not need
            }

            @Override
            public void trimDisk(int targetSize) {
            }
        };
    }
}
