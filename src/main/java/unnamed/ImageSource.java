package unnamed;

/**
 * A source an image loader can load a request from.
 */
public class ImageSource {
}
