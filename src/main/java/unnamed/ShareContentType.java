package unnamed;

/**
 * The kind of content a share sends. ALL leaves the choice to the channel.
 */
public enum ShareContentType {
    ALL,
    H5,
    TEXT,
    IMAGE,
    TEXT_IMAGE,
    VIDEO,
    FILE
}
