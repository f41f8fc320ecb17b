package unnamed;

/**
 * An item placed in an ItemGroup, with the score the group averages.
 */
public class GroupItem {
    public float score;
}
