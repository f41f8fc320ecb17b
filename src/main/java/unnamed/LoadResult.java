/*
 * Outcomes of a load as three subtypes: an empty result, a start and end range, or a list of
 * FeedItem3 entries.
 */
package unnamed;

import java.util.List;

public class LoadResult {

    public static final class EmptyResult extends LoadResult {
    }

    /**
     * Holds start and end as given, with no ordering check.
     */
    public static final class RangeResult extends LoadResult {

        public final int end;

        public final int start;

        public RangeResult(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public static final class ItemsResult extends LoadResult {

        public final List<FeedItem3> items;

        public ItemsResult(List<FeedItem3> items) {
            this.items = items;
        }

        public List<FeedItem3> getItems() {
            return items;
        }
    }
}
