// Stands in for the ad SDK's image decoder (the ad network is a host not rebuilt): bytes to a bitmap.
package unnamed;

import android.graphics.Bitmap;

public abstract class AbstractDecoder {
    public abstract Bitmap decode(byte[] data);
}
