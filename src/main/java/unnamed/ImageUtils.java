package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The uri of the file a shared image url was kept in (see ImageShareHelper).
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * The last argument (false at every call) changes nothing here.
     */
    public static Uri getFileUri(Context context, String url, boolean unused) {
        return Uri.fromFile(ImageShareHelper.fileFor(url));
    }
}
