/*
 * Tap handler for a category tile: after a debounce, an added category not in edit mode is passed
 * to the adapter's jumpToTab callback, an added one in edit mode is ignored, and one not yet added
 * is passed to addCategory.
 */
package unnamed;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryEditAdapter adapter;
    public final CategoryEditAdapter.CategoryViewHolder viewHolder;
    public final View view;

    @Override
    public final void onClick(View view) {
        // Two guards: the view-level double-click check, and a gap of at least 300 ms since the
        // last tap recorded on the adapter, a timestamp this listener shares with the delete
        // listener.
        if (!ViewUtilsKt.isDoubleClick(view) && System.currentTimeMillis() - CategoryEditAdapter.getLastClickTime(this.adapter) >= 300L) {
            CategoryEditAdapter.setLastClickTime(this.adapter, System.currentTimeMillis());
            if (this.viewHolder.getItem().isAdded().get()) {
                if (!this.viewHolder.getItem().isEditing().get()) {
                    CategoryEditAdapter.getJumpToTab(this.adapter).invoke(this.viewHolder.getItem().getBean());
                    return;
                }
                return;
            }
            CategoryEditAdapter.getAddCategory(this.adapter).invoke(this.viewHolder.getItem().getBean());
        }
    }

    public CategoryClickListener(CategoryEditAdapter.CategoryViewHolder categoryViewHolder, CategoryEditAdapter categoryEditAdapter, View view) {
        this.viewHolder = categoryViewHolder;
        this.adapter = categoryEditAdapter;
        this.view = view;
    }
}
