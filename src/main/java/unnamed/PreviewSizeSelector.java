package unnamed;

import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

/**
 * Picks the camera's preview size: of the sizes given, the one of the wanted size's shape (width
 * over height) nearest it in area; without one of that shape, the nearest in area.
 */
public final class PreviewSizeSelector {
    public static TEFrameSizei selectSize(List<TEFrameSizei> sizes, TEFrameSizei wanted) {
        TEFrameSizei best = null;
        boolean bestSameShape = false;
        long wantedArea = (long) wanted.width * wanted.height;
        for (TEFrameSizei size : sizes) {
            boolean sameShape = (long) size.width * wanted.height == (long) wanted.width * size.height;
            long distance = Math.abs((long) size.width * size.height - wantedArea);
            if (best == null || (sameShape && !bestSameShape)
                    || (sameShape == bestSameShape && distance < Math.abs((long) best.width * best.height - wantedArea))) {
                best = size;
                bestSameShape = sameShape;
            }
        }
        return best;
    }

    public static TEFrameSizei chooseSize(List<TEFrameSizei> sizes, TEFrameSizei wanted) {
        return selectSize(sizes, wanted);
    }
}
