package unnamed

import android.graphics.Bitmap

/**
 * The image to mark: an in-memory [bitmap], else the file or URL at [path]; [name] is written
 * beside the logo.
 */
class WaterMarkMaterial(val path: String?, val name: String?, val bitmap: Bitmap?) {
    constructor(path: String?, bitmap: Bitmap?) : this(path, null, bitmap)
}
