/*
 * Image request whose Object constructor keeps its argument in data. Every constructor fetches
 * ImageConfig.instance, and the String form also hands its path to PathUtils.parse.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Collections;

public class ImageRequest2 {

    public Object data;

    static {
        // Runs once at class load, so the first use of this class builds an instance from an empty
        // source list and reads ImageConfig.instance.
        ImageRequest2 imageRequest2 = new ImageRequest2(new SourceList(Collections.emptyList()));
        imageRequest2.withUri(Uri.parse(""));
    }

    public ImageRequest2(@NonNull SourceList sources) {
        RequestPriority priority = RequestPriority.MEDIUM;
        RequestMode mode = RequestMode.DEFAULT;
        ImageConfig.instance.get();
    }

    public ImageRequest2(@NonNull Uri uri) {
        RequestPriority priority = RequestPriority.MEDIUM;
        RequestMode mode = RequestMode.DEFAULT;
        ImageConfig.instance.get();
    }

    public ImageRequest2(@NonNull String path) {
        RequestPriority priority = RequestPriority.MEDIUM;
        RequestMode mode = RequestMode.DEFAULT;
        ImageConfig.instance.get();
        PathUtils.parse(path);
    }

    /**
     * Returns this unchanged, so calls can be chained.
     */
    public ImageRequest2 withUri(Uri path) {
        return this;
    }

    public ImageRequest2(@NonNull Object data) {
        RequestPriority priority = RequestPriority.MEDIUM;
        RequestMode mode = RequestMode.DEFAULT;
        ImageConfig.instance.get();
        this.data = data;
    }
}
