/*
 * Holds a replaceable, process-wide bitmap pixel config choice; the built-in provider answers
 * ARGB_8888 whatever the decoder flag or image format, and getInstance returns whichever provider
 * is current.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.imageformat.ImageFormat;

public abstract class BitmapConfigProvider {
    public static BitmapConfigProvider instance;
    /**
     * The chained assignment makes both fields start as the same default object, so
     * defaultInstance keeps it after instance is replaced.
     */
    public static BitmapConfigProvider defaultInstance =instance =
            new BitmapConfigProvider(){

                @Override
                public Bitmap.Config getBitmapConfig(boolean useDecoder, ImageFormat imageFormat) {
                    return Bitmap.Config.ARGB_8888;
                }
            };

    public abstract Bitmap.Config getBitmapConfig(boolean useDecoder, ImageFormat imageFormat);


    /**
     * Returns instance, so reassigning instance changes the result.
     */
    public static BitmapConfigProvider getInstance(){
        return instance;
    }
}
