/*
 * Holds the root view and the category list of the category edit layout. bind finds the list by
 * its id inside an already inflated view, and getRoot returns that same view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.home.impl.R;

/**
 * Binding of home_category_edit_fragment: the list of categories to edit.
 */
public final class HomeCategoryEditFragmentBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public HomeCategoryEditFragmentBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCategoryEditFragmentBinding bind(@NonNull View view) {
        // The list is looked up by id inside the given view, so that view must be the inflated
        // home_category_edit_fragment layout.
        return new HomeCategoryEditFragmentBinding(view, view.findViewById(R.id.recyclerView));
    }
}
