/*
 * Copies the planes of an ImageFrame's Image into arrays the caller supplies: for each plane, its
 * buffer and a triple of remaining bytes, row stride and pixel stride.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.Image;
import android.os.Build;

import com.ss.android.medialib.camera.ImageFrame;

import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class ImagePlaneExtractor {
    public ImageFrame frame;

    public ImagePlaneExtractor(ImageFrame frame) {
        this.frame = frame;
    }

    /**
     * Returns false without touching the arrays when the frame has no plane holder or no planes.
     * Both arrays need at least as many slots as there are planes, or indexing throws.
     */
    public boolean extractPlanes(int[][] sizes, ByteBuffer[] planes) {
        FramePlane framePlane = frame.getPlane();
        if (framePlane == null) {
            return false;
        }
        Image.Plane[] finalPlanes = framePlane.getPlanes();
        if (finalPlanes == null) {
            return false;
        }
        for (int index = 0; index < finalPlanes.length; index++) {
            planes[index] = finalPlanes[index].getBuffer();
            sizes[index] = new int[3];
            sizes[index][0] = planes[index].remaining();
            sizes[index][1] = finalPlanes[index].getRowStride();
            sizes[index][2] = finalPlanes[index].getPixelStride();
        }
        return true;
    }
}
