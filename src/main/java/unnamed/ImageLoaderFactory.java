/*
 * Creates an ImageLoaderDelegate by looking up an implementation class by name through reflection
 * and calling its no-argument constructor.
 */
package unnamed;

import com.bytedance.lighten.core.ImageLoaderDelegate;

public class ImageLoaderFactory {
    public static ImageLoaderDelegate createImageLoader() {
        try {
            return Class.forName("com.bytedance.lighten.loader.GlideImageLoaderDelegate").asSubclass(ImageLoaderDelegate.class).getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
