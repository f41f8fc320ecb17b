/*
 * Resolves data-binding objects for the five ad layouts listed in layoutCodes. getDataBinder maps
 * a layout id to a local code from 1 to 5. It then requires the root view's tag to equal that
 * layout's "layout/<name>_0" string before constructing the matching binding class. getLayoutId
 * reverses the tag to an id through InnerLayoutIdLookup. convertBrIdToString names the three
 * binding variables listed in InnerBrLookup. collectDependencies lists five mappers from other
 * modules that the data binding library can also consult.
 */
package com.bytedance.buzzvideo.ad.impl;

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
    /**
     * Local codes 1 to 5 act only as switch labels. They start above 0 because layoutCodes.get
     * returns 0 for a layout id it does not hold.
     */
    private static final int LAYOUT_ADPOSTPATCHAD = 1;

    private static final int LAYOUT_ADPOSTPATCHADCOVER = 2;

    private static final int LAYOUT_ADPOSTPATCHSDKAD = 3;

    private static final int LAYOUT_ADPOSTPATCHSDKADCOVER = 4;

    private static final int LAYOUT_ADWEBVIEWFRAGMENT = 5;

    /**
     * Five entries from R.layout id to local code, filled once by the static block below when the
     * class initialises.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(5);

    static {
        // Each layout here also needs a case in getDataBinder and a tag key in
        // InnerLayoutIdLookup, or the two lookups stop agreeing.
        layoutCodes.put(R.layout.ad_post_patch_ad, LAYOUT_ADPOSTPATCHAD);
        layoutCodes.put(R.layout.ad_post_patch_ad_cover, LAYOUT_ADPOSTPATCHADCOVER);
        layoutCodes.put(R.layout.ad_post_patch_sdk_ad, LAYOUT_ADPOSTPATCHSDKAD);
        layoutCodes.put(R.layout.ad_post_patch_sdk_ad_cover, LAYOUT_ADPOSTPATCHSDKADCOVER);
        layoutCodes.put(R.layout.ad_web_view_fragment, LAYOUT_ADWEBVIEWFRAGMENT);
    }

    /**
     * Example: R.layout.ad_post_patch_sdk_ad_cover maps to 4, its tag must be
     * "layout/ad_post_patch_sdk_ad_cover_0", and a PostPatchAdBinding2 is returned. Any other tag
     * for that id throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Ids this mapper does not hold read as 0, skip the tag check, and return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known ad layout whose root has no tag fails here, before any per-layout
            // comparison.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ADPOSTPATCHAD: {
                    // The literal is the receiver of equals, so a non-String tag only fails the
                    // match and reaches the throw.
                    if ("layout/ad_post_patch_ad_0".equals(tag)) {
                        return new unnamed.PostPatchAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_post_patch_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ADPOSTPATCHADCOVER: {
                    if ("layout/ad_post_patch_ad_cover_0".equals(tag)) {
                        return new unnamed.AdPostPatchAdCoverBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_post_patch_ad_cover is invalid. Received: " + tag);
                }
                case  LAYOUT_ADPOSTPATCHSDKAD: {
                    if ("layout/ad_post_patch_sdk_ad_0".equals(tag)) {
                        return new unnamed.PostPatchSdkAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_post_patch_sdk_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ADPOSTPATCHSDKADCOVER: {
                    if ("layout/ad_post_patch_sdk_ad_cover_0".equals(tag)) {
                        // The binding class for each case is fixed here, not derived from the
                        // layout name: ad_post_patch_ad gives PostPatchAdBinding, while its SDK
                        // cover gives PostPatchAdBinding2.
                        return new unnamed.PostPatchAdBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_post_patch_sdk_ad_cover is invalid. Received: " + tag);
                }
                case  LAYOUT_ADWEBVIEWFRAGMENT: {
                    if ("layout/ad_web_view_fragment_0".equals(tag)) {
                        return new unnamed.AdWebViewFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_web_view_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown ids, since every case above either returns or throws.
        return null;
    }

    /**
     * Returns "_all", "model" or "view" for ids 0 to 2, and null for any other id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Returns a new list on each call holding five new mapper instances, from the androidx base
     * adapters and from four other modules.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.video.api.DataBinderMapperImpl());
        result.add(new com.bytedance.common.list.DataBinderMapperImpl());
        result.add(new com.bytedance.common.util.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for every input. A known layout whose first view has no tag throws before that.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty arrays return early, so views[0] is only read when it exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Example: "layout/ad_web_view_fragment_0" gives R.layout.ad_web_view_fragment, while null or
     * any tag not in the table gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null result from the map is turned into 0 below instead of being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Dense id-to-name table for binding variables, with 0 reserved for "_all".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "model");
            sKeys.put(2, "view");
        }
    }

    /**
     * Five tag keys, each the exact string getDataBinder demands for one layout in layoutCodes.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);
        static {
            sKeys.put("layout/ad_post_patch_ad_0", R.layout.ad_post_patch_ad);
            sKeys.put("layout/ad_post_patch_ad_cover_0", R.layout.ad_post_patch_ad_cover);
            sKeys.put("layout/ad_post_patch_sdk_ad_0", R.layout.ad_post_patch_sdk_ad);
            sKeys.put("layout/ad_post_patch_sdk_ad_cover_0", R.layout.ad_post_patch_sdk_ad_cover);
            sKeys.put("layout/ad_web_view_fragment_0", R.layout.ad_web_view_fragment);
        }
    }
}
