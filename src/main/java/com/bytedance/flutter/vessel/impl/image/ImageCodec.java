package com.bytedance.flutter.vessel.impl.image;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Decodes the frames of one image for a Flutter page: intCodec prepares it and reports success,
 * getFrame returns a frame by index.
 */
public abstract class ImageCodec {
    public abstract boolean intCodec(Context context);

    public abstract Bitmap getFrame(int index);
}
