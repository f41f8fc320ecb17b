/*
 * Builds the image loader delegate by loading a class by name and calling its public no-argument
 * constructor through reflection.
 */
package unnamed;

import com.bytedance.lighten.core.ImageLoaderDelegate;

import java.lang.reflect.Constructor;

public class ImageLoaderFactory2 {

    public static ImageLoaderDelegate createImageLoader() {
        try {
            Class<?> clazz = Class.forName("com.bytedance.lighten.loader.PicassoImageLoaderDelegate");
            Constructor<? extends ImageLoaderDelegate> constructor = clazz
                    .asSubclass(ImageLoaderDelegate.class)
                    .getConstructor();
            return constructor.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
