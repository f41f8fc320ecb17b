package unnamed;

import android.graphics.Bitmap;

/**
 * Crops the images of the gift trays: avatars to a circle, gift icons to their centre square.
 */
public class BitmapUtils {

    public static Bitmap toCircle(Bitmap bitmap) {
        return ScreenUtils.toCircleBitmap(toSquare(bitmap));
    }

    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        return toCircle(bitmap);
    }

    /**
     * The centre square of the bitmap; a square bitmap is answered as is.
     */
    public static Bitmap toSquare(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (bitmap.getWidth() == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    public static Bitmap toIconBitmap(Bitmap bitmap) {
        return toSquare(bitmap);
    }
}
