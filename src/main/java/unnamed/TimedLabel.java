package unnamed;

/**
 * Where an asset lies on disk: a file's path, and the asset's offset and size within it.
 */
public abstract class TimedLabel {
    public abstract String getPath();

    public abstract long getOffset();

    public abstract long getSize();
}
