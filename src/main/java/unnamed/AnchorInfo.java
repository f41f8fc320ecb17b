package unnamed;

/**
 * The anchor an event is about.
 */
public class AnchorInfo {
    public long anchorId;
}
