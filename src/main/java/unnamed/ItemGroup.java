/*
 * Immutable summary of a named item group, holding how unfilled its rectangles are and the mean
 * item score.
 */
package unnamed;

import java.util.List;

public class ItemGroup {
    public final String name;
    public final List<GroupItem> items;
    public final float fillRatio;
    public final float averageScore;

    public ItemGroup(String name, List<GroupItem> items, int groupRectsCount) {
        this.name = name;
        this.items = items;

        // A null or empty item list counts as fully unfilled, with ratio 1, and uses
        // Float.MAX_VALUE as its score.
        if (items == null || items.isEmpty()) {
            fillRatio = 1f;
            averageScore = Float.MAX_VALUE;
        } else {
            // Example: 3 items over 4 rectangles give 1 - 3/4 = 0.25; a groupRectsCount of 0 gives
            // 1 - infinity, which is negative infinity.
            fillRatio = 1f - items.size() * 1f / groupRectsCount;
            float scoreSum = 0;
            for (GroupItem item : items) {
                if (item == null) {
                    continue;
                }
                scoreSum += item.score;
            }
            // Null items add nothing to the sum but still count in the divisor, so scores 2 and
            // null average to 1.
            averageScore = scoreSum / items.size();
        }
    }

}
