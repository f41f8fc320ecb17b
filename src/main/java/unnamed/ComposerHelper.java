package unnamed;

/**
 * The effect composer nodes (beauty and makeup parts) the camera is to apply, with the tag each
 * node carries; the last call replaces what an earlier one set.
 */
public class ComposerHelper {
    public String[] nodes = new String[0];
    public String[] tags = new String[0];

    public void setComposerNodes(String[] nodes) {
        this.nodes = nodes == null ? new String[0] : nodes;
        this.tags = new String[0];
    }

    public void setComposerNodesWithTag(String[] nodes, String[] tags) {
        this.nodes = nodes == null ? new String[0] : nodes;
        this.tags = tags == null ? new String[0] : tags;
    }
}
