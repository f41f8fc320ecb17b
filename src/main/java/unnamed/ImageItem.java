/*
 * Holds one image entry's type, id, title and URL as final values, plus a bitmap that starts null
 * and can be set or cleared later.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ImageItem {

    @Nullable
    public Bitmap bitmap;
    public final int itemType;
    public final int itemId;
    public final String title;
    public final String url;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ImageItem(int itemType, int itemId, String title, String url, String snapshotUrl) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.title = title;
        this.url = url;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public int getItemType() {
        return itemType;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
