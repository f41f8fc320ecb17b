/*
 * Wraps a nullable string list; the constructor stores only the list and ignores its three ints.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public class StringListHolder {
    @Nullable
    public List<String> items;

    public StringListHolder(int param, int count, int threshold, @Nullable List<String> resolvedItems) {
        this.items = resolvedItems;
    }
}
