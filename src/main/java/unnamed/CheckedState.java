/*
 * Mutable holder that pairs an int position with a SparseBooleanArray of checked items; the setter
 * stores the array reference it is given, and the getter returns that same array.
 */
package unnamed;

import android.util.SparseBooleanArray;

public class CheckedState {
    public int position;
    public SparseBooleanArray checkedItems;

    public int getPosition() {
        return position;
    }

    public SparseBooleanArray getCheckedItems() {
        return checkedItems;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCheckedItems(SparseBooleanArray checkedItems) {
        this.checkedItems = checkedItems;
    }
}
