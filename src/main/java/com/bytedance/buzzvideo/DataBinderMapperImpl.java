/*
 * Resolves data-binding objects for the main_fragment layout and returns null for every other
 * layout id. getDataBinder turns a layout id into a local code through layoutCodes, checks the
 * root view's tag against "layout/main_fragment_0", and builds a MainFragmentBinding. getLayoutId
 * runs the other way, from tag to layout id, through InnerLayoutIdLookup. convertBrIdToString
 * names binding-variable ids through InnerBrLookup. collectDependencies supplies mappers from
 * other modules, which the data binding library consults for ids this one does not know.
 */
package com.bytedance.buzzvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ss.android.article.topbuzzvideo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local switch code for main_fragment. Codes start at 1 so they never clash with the 0 that
     * layoutCodes.get returns for an unknown id.
     */
    private static final int LAYOUT_MAINFRAGMENT = 1;
    /**
     * Maps R.layout ids to local codes. The static block below fills it once, when the class is
     * initialised, before any lookup can run.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);
    static {
        layoutCodes.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    }
    /**
     * Unknown layout ids give null, so another mapper can try them. A known id with no tag throws
     * RuntimeException, and a known id with any tag other than "layout/main_fragment_0" throws
     * IllegalArgumentException. Example: R.layout.main_fragment maps to 1, the tag matches, and a
     * new MainFragmentBinding is built over the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // The test "> 0" is what filters out ids this mapper does not own, since those read back
        // as 0.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is checked before the switch, so a known layout whose root has no tag fails
            // here and never reaches the invalid-tag message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MAINFRAGMENT: {
                    // equals is called on the literal, so a non-String tag simply fails the match
                    // and reaches the throw below.
                    if("layout/main_fragment_0".equals(tag)) {
                        return new unnamed.MainFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for layoutId.
        return null;
    }

    /**
     * Looks up a binding-variable name in InnerBrLookup. Ids outside 0 to 15 get null back from
     * SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Builds a new list on each call, holding one new mapper instance for each of 20 modules, in a
     * fixed order that starts with the androidx base adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.video.api.DataBinderMapperImpl());
        result.add(new com.bytedance.common.list.DataBinderMapperImpl());
        result.add(new com.bytedance.common.util.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.setting.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.profile.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.feed.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.web.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.account.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.detail.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.comment.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.popup.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.push.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.ad.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.video.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.home.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.live.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.photoviewer.impl.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.image.impl.DataBinderMapperImpl());
        return result;
    }

    /**
     * Adds a module's mapper that is still left out of the build by name; while its class is
     * absent it is skipped.
     */
    private static void addByName(List<DataBinderMapper> result, String className) {
        try {
            result.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in the build yet
        }
    }

    /**
     * Only the tag check has any effect here: a known layout whose first view has no tag throws.
     * Every other path, including a tagged known layout, returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty arrays return before views[0] is read, so they never cause an index or
        // null error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/main_fragment_0" gives
     * R.layout.main_fragment, while null or any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check before unboxing turns a missing key into 0 instead of a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Tag-to-layout table read by getLayoutId. Its keys must match the tag literals tested in
     * getDataBinder, or the two lookups disagree.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
        static {
            sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
        }
    }

    /**
     * Binding-variable id-to-name table: ids 0 to 15 are dense and ascending, with 0 as "_all".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(16);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionListener");
            sKeys.put(2, "article");
            sKeys.put(3, "comment");
            sKeys.put(4, "data");
            sKeys.put(5, "detailToolbarShareShow");
            sKeys.put(6, "isInPostFeed");
            sKeys.put(7, "item");
            sKeys.put(8, "model");
            sKeys.put(9, "phoneNumber");
            sKeys.put(10, "scaledDensityFactor");
            sKeys.put(11, "setting");
            sKeys.put(12, "showProfileInfo");
            sKeys.put(13, "titleMaxLines");
            sKeys.put(14, "view");
            sKeys.put(15, "viewModel");
        }
    }
}
