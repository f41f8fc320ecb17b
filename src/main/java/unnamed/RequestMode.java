package unnamed;

/**
 * An image request's mode (ImageRequest2 names DEFAULT).
 */
public enum RequestMode {
    DEFAULT
}
