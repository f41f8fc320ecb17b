package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The image loader's config; instance holds the one in use.
 */
public class ImageConfig {
    public static final AtomicReference<ImageConfig> instance = new AtomicReference<>(new ImageConfig());
}
