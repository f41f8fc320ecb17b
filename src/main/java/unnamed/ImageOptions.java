package unnamed;

/**
 * What an image loader is asked to show, decode or download.
 */
public class ImageOptions {
}
