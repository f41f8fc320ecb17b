/*
 * Data binding mapper for a module that maps no layouts of its own. It lists two dependency
 * mappers, holds empty layout and tag tables, and its binder lookups only validate tags before
 * returning null.
 */
package com.bytedance.common.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.bytedance.common.util.DataBinderMapperImpl());
        return list;
    }

    public static class BrIdNames {
        /**
         * Only BR id 0 has a name, "_all"; convertBrIdToString returns null for every other id.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        /**
         * Empty, so getLayoutId falls through to 0 for any tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    /**
     * Layout ids whose root view must carry a tag; both getDataBinder overloads read it, and while
     * it is empty get returns the default 0.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int value = tagRequiredIds.get(layoutId);
        // A positive entry with an untagged view throws before anything is returned.
        if (value > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the tag check entirely; otherwise only the first view's tag
        // is checked.
        if (views != null && views.length != 0) {
            int value = tagRequiredIds.get(layoutId);
            if (value > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags short-circuit to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = LayoutIds.layoutIds.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brIdNames.get(id);
    }
}
