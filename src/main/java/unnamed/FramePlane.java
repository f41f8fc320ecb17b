package unnamed;

import android.media.Image;

/**
 * The planes of a camera image (YUV: one per channel).
 */
public class FramePlane {
    public Image.Plane[] planes;

    public FramePlane(Image.Plane[] planes) {
        this.planes = planes;
    }

    public Image.Plane[] getPlanes() {
        return planes;
    }
}
