package unnamed;

/**
 * An image request's priority (ImageRequest2 names MEDIUM).
 */
public enum RequestPriority {
    MEDIUM
}
