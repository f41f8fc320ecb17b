package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * The uri of a shared file given by its path.
 */
public final class ShareReporter {
    private ShareReporter() {
    }

    public static Uri getUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
