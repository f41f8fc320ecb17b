/*
 * Compares two lists element by element, in order. They count as the same when both are null, when
 * they are the same instance, or when they have equal length and each pair of elements is equal or
 * both null.
 */
package unnamed;

import com.bytedance.android.livesdk.feed.IListDiff;

import java.util.List;

public class GenericListDiffer<T> implements IListDiff<T> {
    public final boolean isEqualOrBothNull(T first, T second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.equals(second);
    }

    @Override
    public boolean isSame(List<T> list, List<T> otherList) {
        if (list == null && otherList == null) {
            return true;
        }
        if (list == otherList) {
            return true;
        }
        // Order matters: [a, b] and [b, a] have the same size but fail at index 0.
        if (list == null || otherList == null || list.size() != otherList.size()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!isEqualOrBothNull(list.get(i), otherList.get(i))) {
                return false;
            }
        }
        return true;
    }
}
