/*
 * Holds the Image.Plane array passed in and returns that same array, not a copy, from getPlanes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.Image;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class ImagePlanes {
    public Image.Plane[] planes;


    public ImagePlanes(Image.Plane[] planes) {
        this.planes = planes;
    }


    public Image.Plane[] getPlanes() {
        return planes;
    }

}
