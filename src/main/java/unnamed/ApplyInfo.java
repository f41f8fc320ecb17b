package unnamed;

/**
 * The live server's answer to a viewer's link-mic apply: the apply's id and type.
 */
public class ApplyInfo {
    public long applyId;
    public int applyType;
}
