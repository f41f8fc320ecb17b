/*
 * Orders ShareChannelHelper.PanelItemWithTime elements by click time, smallest first; any other
 * element type fails with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class PanelItemTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return Long.compare(((ShareChannelHelper.PanelItemWithTime) t1).getClickTime(), ((ShareChannelHelper.PanelItemWithTime) t2).getClickTime());
    }
}
