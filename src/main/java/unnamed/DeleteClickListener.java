/*
 * Tap handler for a tile's delete icon: after the same double-click check and shared 300 ms
 * adapter debounce as the tile tap, it passes the bean to deleteCategory only if the item is
 * currently added.
 */
package unnamed;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    public final CategoryEditAdapter adapter;
    public final CategoryEditAdapter.CategoryViewHolder viewHolder;
    public final View view;

    @Override
    public final void onClick(View view) {
        if (!ViewUtilsKt.isDoubleClick(view) && System.currentTimeMillis() - CategoryEditAdapter.getLastClickTime(this.adapter) >= 300L) {
            // The timestamp is stored before the added check, so a tap on a non-added item still
            // starts a new 300 ms window.
            CategoryEditAdapter.setLastClickTime(this.adapter, System.currentTimeMillis());
            if (this.viewHolder.getItem().isAdded().get()) {
                CategoryEditAdapter.getDeleteCategory(this.adapter).invoke(this.viewHolder.getItem().getBean());
            }
        }
    }

    public DeleteClickListener(CategoryEditAdapter.CategoryViewHolder categoryViewHolder, CategoryEditAdapter categoryEditAdapter, View view) {
        this.viewHolder = categoryViewHolder;
        this.adapter = categoryEditAdapter;
        this.view = view;
    }
}
