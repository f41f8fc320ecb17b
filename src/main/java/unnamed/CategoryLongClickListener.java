/*
 * Long press on a category tile turns on edit mode, with haptic feedback, for an item that is
 * added, not already editing and whose enableEdit flag is false; it always returns true so the
 * press counts as handled.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class CategoryLongClickListener implements View.OnLongClickListener {
    public final View view;
    public final CategoryEditAdapter.CategoryViewHolder viewHolder;

    @Override
    public final boolean onLongClick(View view) {
        if (!this.viewHolder.getItem().isEditing().get() && this.viewHolder.getItem().isAdded().get() && !this.viewHolder.getItem().isEnableEdit()) {
            this.viewHolder.getItem().isEditing().set(true);
            // FLAG_IGNORE_VIEW_SETTING makes the feedback fire even when the view has haptics
            // turned off.
            this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        }
        return true;
    }

    public CategoryLongClickListener(CategoryEditAdapter.CategoryViewHolder categoryViewHolder, CategoryEditAdapter categoryEditAdapter, View view2) {
        this.viewHolder = categoryViewHolder;
        this.view = view2;
    }
}
