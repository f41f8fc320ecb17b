/*
 * Drives a list of editable categories: each row is bound to a CategoryItem that wraps a
 * CategoryBean together with two shared observable flags, editing and added. createViewHolder
 * wires row, delete-button and long-press listeners once per holder, and those listeners reach the
 * jumpToTab, addCategory and deleteCategory functions through the static accessors. While bound, a
 * holder restyles its row whenever either flag changes, by moving its callbacks from the previous
 * item to the new one on each bind.
 */
package unnamed;

import kotlin.Unit;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.home.impl.R;
import com.bytedance.common.bean.CategoryBean;
import com.bytedance.common.bean.base.Unique;

import kotlin.jvm.functions.Function1;

/**
 * Category list adapter
 *
 * jumpToTab: 点击后点击分类切换到主页tab
 */
public final class CategoryEditAdapter extends BaseFeedAdapter2<CategoryEditAdapter.CategoryItem,
        CategoryEditAdapter.CategoryViewHolder> {
    public long lastClickTime;
    public final Function1<CategoryBean, Unit> jumpToTab;
    public final Function1<CategoryBean, Unit> addCategory;
    public final Function1<CategoryBean, Unit> deleteCategory;

    public CategoryEditAdapter(Function1<? super CategoryBean, Unit> jumpToTab,
            Function1<? super CategoryBean, Unit> addCategory,
            Function1<? super CategoryBean, Unit> deleteCategory) {
        super(R.layout.home_category_edit_category_item);
        // The casts drop the wildcard so the fields have a plain type; a function that accepts a
        // supertype of CategoryBean can take any CategoryBean, so calls made through these fields
        // are type-correct.
        this.jumpToTab = (Function1<CategoryBean, Unit>) jumpToTab;
        this.addCategory = (Function1<CategoryBean, Unit>) addCategory;
        this.deleteCategory = (Function1<CategoryBean, Unit>) deleteCategory;
    }

    /**
     * Static accessors take the adapter as an argument, so code outside the instance, such as the
     * listener classes built in createViewHolder, can read and update its fields.
     */
    public static final Function1 getAddCategory(CategoryEditAdapter adapter) {
        return adapter.addCategory;
    }

    public static final Function1 getDeleteCategory(CategoryEditAdapter adapter) {
        return adapter.deleteCategory;
    }

    public static final Function1 getJumpToTab(CategoryEditAdapter adapter) {
        return adapter.jumpToTab;
    }

    public static final long getLastClickTime(CategoryEditAdapter adapter) {
        return adapter.lastClickTime;
    }

    public static final void setLastClickTime(CategoryEditAdapter adapter, long time) {
        adapter.lastClickTime = time;
    }

    @Override
    public CategoryViewHolder createViewHolder(View view) {
        // Listeners are attached once per holder here, not on every bind, so they must look up the
        // holder's current item when they fire and not capture one at creation.
        CategoryViewHolder viewHolder = new CategoryViewHolder(view);
        ViewGroup categoryClick = viewHolder.getBinding().homeCategoryItem;
        categoryClick.setOnClickListener(new CategoryClickListener(viewHolder, this, view));
        categoryClick.setOnLongClickListener(new CategoryLongClickListener(viewHolder, this, view));
        ImageView deleteCategoryIcon = viewHolder.getBinding().homeCategoryDeleteBtn;
        deleteCategoryIcon.setOnClickListener(new DeleteClickListener(viewHolder, this, view));
        deleteCategoryIcon.setOnLongClickListener(NoOpLongClickListener.INSTANCE);
        // The title text shrinks to whichever of the two preset sizes, 12 sp or 14 sp, fits the
        // view, so long names stay inside the cell.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(viewHolder.getBinding().homeCategoryTitle,
                new int[]{12, 14}, TypedValue.COMPLEX_UNIT_SP);
        return viewHolder;
    }

    public static final class CategoryItem implements Unique {
        public final CategoryBean bean;
        public final ObservableBoolean isEditing;
        public final ObservableBoolean isAdded;
        /**
         * name and enableEdit are copied from the bean at construction, so later changes to the
         * bean are not reflected until a new CategoryItem is created.
         */
        public final String name;
        public final boolean enableEdit;

        public CategoryItem(CategoryBean bean, ObservableBoolean isEditing, ObservableBoolean isAdded) {
            this.bean = bean;
            this.isEditing = isEditing;
            this.isAdded = isAdded;
            this.name = bean.getName();
            this.enableEdit = bean.getEnableEdit();
        }

        public final CategoryBean getBean() {
            return bean;
        }

        public final ObservableBoolean isAdded() {
            return isAdded;
        }

        public final boolean isEnableEdit() {
            return enableEdit;
        }

        public final ObservableBoolean isEditing() {
            return isEditing;
        }

        public final String getName() {
            return name;
        }

        @Override
        public long getId() {
            // The identity comes from the bean's id, so two items that wrap beans with the same id
            // count as the same entry.
            return bean.getId();
        }
    }

    public static final class CategoryViewHolder extends BindableViewHolder<CategoryItem> {
        public final CategoryEditItemBinding binding;
        public final Observable.OnPropertyChangedCallback backgroundCallback;
        public final Observable.OnPropertyChangedCallback buttonCallback;
        /**
         * Tracks which item currently holds this holder's callbacks, so they can be detached when
         * the holder is rebound.
         */
        private CategoryItem boundItem;

        public CategoryViewHolder(View view) {
            super(view);
            CategoryEditItemBinding itemBinding = CategoryEditItemBinding.bind(view);
            itemBinding.setHolder(this);
            itemBinding.setLifecycleOwner(ViewTreeLifecycleOwner.get(view));
            binding = itemBinding;
            backgroundCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Editing mode uses the plain background; otherwise the selector background is
                    // used.
                    if (getItem().isEditing().get()) {
                        getBinding().homeCategoryItem.setBackgroundResource(R.drawable.home_category_edit_category_bg);
                    } else {
                        getBinding().homeCategoryItem.setBackgroundResource(R.drawable.home_category_edit_category_bg_selector);
                    }
                    // The title is dimmed only for an item that cannot be edited while edit mode
                    // is on; every other case uses the normal color.
                    if (!getItem().isEnableEdit() && getItem().isEditing().get()) {
                        getBinding().homeCategoryTitle.setTextColor(ScreenUtils.getColor2(R.color.N100_40));
                    } else {
                        getBinding().homeCategoryTitle.setTextColor(ScreenUtils.getColor2(R.color.N100_90));
                    }
                }
            };
            buttonCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Delete shows only when the item is editable, already added and in edit mode.
                    // For example, editable, added and not editing hides both buttons, while
                    // editable and not added shows only Add.
                    if (getItem().isEnableEdit() && getItem().isAdded().get() && getItem().isEditing().get()) {
                        getBinding().homeCategoryDeleteBtn.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().homeCategoryDeleteBtn.setVisibility(View.GONE);
                    }
                    if (getItem().isEnableEdit() && !getItem().isAdded().get()) {
                        getBinding().homeCategoryAddBtn.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().homeCategoryAddBtn.setVisibility(View.GONE);
                    }
                }
            };
        }

        @Override
        public void onBindData() {
            // Without this detach, a recycled holder would keep listening to its old item's flags
            // and restyle itself whenever that unrelated item changed.
            if (boundItem != null) {
                boundItem.isEditing().removeOnPropertyChangedCallback(backgroundCallback);
                boundItem.isEditing().removeOnPropertyChangedCallback(buttonCallback);
                // buttonCallback is registered on both flags, so it has to be removed from both.
                boundItem.isAdded().removeOnPropertyChangedCallback(buttonCallback);
            }
            boundItem = getItem();
            binding.setItem(getItem());
            // The callbacks are registered but not run here, so they only react to flag changes
            // made after binding.
            getItem().isEditing().addOnPropertyChangedCallback(backgroundCallback);
            getItem().isEditing().addOnPropertyChangedCallback(buttonCallback);
            getItem().isAdded().addOnPropertyChangedCallback(buttonCallback);
            // Applies the new item to the views right away rather than on the next frame, so a
            // recycled row does not briefly show the previous item's data.
            binding.executePendingBindings();
        }

        public final CategoryEditItemBinding getBinding() {
            return binding;
        }
    }
}
