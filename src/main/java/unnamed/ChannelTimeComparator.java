/*
 * Orders ShareChannelHelper.ChannelItemWithTime elements by click time, smallest first; any other
 * element type fails with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ChannelTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return Long.compare(((ShareChannelHelper.ChannelItemWithTime) t1).getClickTime(), ((ShareChannelHelper.ChannelItemWithTime) t2).getClickTime());
    }
}
