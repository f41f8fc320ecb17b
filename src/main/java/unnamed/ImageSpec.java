/*
 * Carries an optional image size and a color space; if width or height is -1 the size is stored as
 * null, so getSize returns null for an unspecified size.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.util.Pair;

public class ImageSpec {

    public final Pair<Integer, Integer> mSize;

    public final ColorSpace mColorSpace;

    public ImageSpec(int width, int height, ColorSpace space) {
        if (width != -1 && height != -1) {
            this.mSize = new Pair<>(width, height);
        } else {
            this.mSize = null;
        }
        mColorSpace = space;
    }

    public ColorSpace getColorSpace() {
        return mColorSpace;
    }

    public Pair<Integer, Integer> getSize() {
        return mSize;
    }
}
