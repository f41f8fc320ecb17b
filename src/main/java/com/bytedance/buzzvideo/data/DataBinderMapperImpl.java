/*
 * Turns data-binding layout resource ids into binding objects for five layouts of this module, and
 * names three other mappers through collectDependencies. getDataBinder maps the resource id
 * through layoutIdMap to a local constant, checks the root view's tag against the one string
 * expected for that layout, and only then builds the binding. getLayoutId goes the other way, from
 * that tag string back to the resource id through InnerLayoutIdLookup. A layout added here has to
 * appear in layoutIdMap, in the switch and in InnerLayoutIdLookup for both directions to agree.
 */
package com.bytedance.buzzvideo.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdDividerBinding;
import unnamed.CommentInputBinding2;
import unnamed.DividerBinding;
import unnamed.DataBindingImpl;
import unnamed.GradientDividerBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_BUZZADDIVIDER = 1;

  private static final int LAYOUT_BUZZCOMMENTBOTTOMINPUTLAYOUT = 2;

  private static final int LAYOUT_BUZZDIVIDER = 3;

  private static final int LAYOUT_BUZZFULLSCREENLEFTSHADOWLAYOUT = 4;

  private static final int LAYOUT_BUZZGRADIENTDIVIDER = 5;

  /**
   * Keys are layout resource ids and values are the local constants above; the capacity of 5
   * matches the five entries put in the static block.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(R.layout.buzz_ad_divider, LAYOUT_BUZZADDIVIDER);
    layoutIdMap.put(R.layout.buzz_comment_bottom_input_layout, LAYOUT_BUZZCOMMENTBOTTOMINPUTLAYOUT);
    layoutIdMap.put(R.layout.buzz_divider, LAYOUT_BUZZDIVIDER);
    layoutIdMap.put(R.layout.buzz_full_screen_left_shadow_layout, LAYOUT_BUZZFULLSCREENLEFTSHADOWLAYOUT);
    layoutIdMap.put(R.layout.buzz_gradient_divider, LAYOUT_BUZZGRADIENTDIVIDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover the layouts of the listed modules, which this class's own tables do not
    // contain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.common.list.DataBinderMapperImpl());
    result.add(new com.bytedance.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which fails the test below and falls through to the final
    // null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding is never built for an untagged view; this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUZZADDIVIDER: {
          // The tag must equal, exactly, the key that InnerLayoutIdLookup maps to this same
          // layout; any other tag throws IllegalArgumentException rather than returning null.
          if("layout/buzz_ad_divider_0".equals(tag)) {
            return new AdDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buzz_ad_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_BUZZCOMMENTBOTTOMINPUTLAYOUT: {
          if("layout/buzz_comment_bottom_input_layout_0".equals(tag)) {
            return new CommentInputBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for buzz_comment_bottom_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUZZDIVIDER: {
          if("layout/buzz_divider_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buzz_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_BUZZFULLSCREENLEFTSHADOWLAYOUT: {
          if("layout/buzz_full_screen_left_shadow_layout_0".equals(tag)) {
            return new DataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buzz_full_screen_left_shadow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUZZGRADIENTDIVIDER: {
          if("layout/buzz_gradient_divider_0".equals(tag)) {
            return new GradientDividerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for buzz_gradient_divider is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the map is read, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table, so callers check for a
    // single not-found value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/buzz_ad_divider_0", R.layout.buzz_ad_divider);
      sKeys.put("layout/buzz_comment_bottom_input_layout_0", R.layout.buzz_comment_bottom_input_layout);
      sKeys.put("layout/buzz_divider_0", R.layout.buzz_divider);
      sKeys.put("layout/buzz_full_screen_left_shadow_layout_0", R.layout.buzz_full_screen_left_shadow_layout);
      sKeys.put("layout/buzz_gradient_divider_0", R.layout.buzz_gradient_divider);
    }
  }
}
