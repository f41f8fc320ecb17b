/*
 * Maps the nine detail layouts to binding objects for an inflated view, and answers reverse
 * lookups from tag string to layout id and from binding id to property name.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local id from 1 to 9. getDataBinder
 * switches on that local id, checks the view's tag and constructs the binding. getLayoutId and
 * convertBrIdToString read the two nested tables, and collectDependencies names five further
 * mappers. All tables are filled once in static initializers and are only read afterwards.
 */
package com.bytedance.buzzvideo.detail.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DetailVideoContentInnerButtonsBinding;
import unnamed.DetailVideoContentInnerLayoutBinding;
import unnamed.DetailVideoContentLayoutBinding;
import unnamed.DetailVideoFragmentBinding;
import unnamed.DetailVideoUserInfoBarBinding;
import unnamed.DetailGifContentInnerLayoutBinding;
import unnamed.DetailGifFragmentBinding;
import unnamed.DetailGifTopBarBinding;
import unnamed.DetailVideoBottomBarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 9 are each used once and only select a case in getDataBinder. 0 stays free
   * because the lookup returns 0 for an absent key, and a reused number would give two equal case
   * labels.
   */
  private static final int LAYOUT_DETAILGIFFRAGMENT = 2;

  private static final int LAYOUT_DETAILGIFTOPBAR = 3;

  private static final int LAYOUT_DETAILGIFCONTENTINNERLAYOUT = 1;

  private static final int LAYOUT_DETAILVIDEOCONTENTLAYOUT = 7;

  private static final int LAYOUT_DETAILVIDEOFRAGMENT = 8;

  private static final int LAYOUT_DETAILVIDEOBOTTOMBAR = 4;

  private static final int LAYOUT_DETAILVIDEOUSERINFOBAR = 9;

  private static final int LAYOUT_DETAILVIDEOCONTENTINNERLAYOUT = 6;

  private static final int LAYOUT_DETAILVIDEOCONTENTINNERBUTTONS = 5;

  /**
   * Maps resource id to local id and is sized to its nine entries. SparseIntArray.get returns 0
   * for a key that was never put, which getDataBinder reads as a layout of another module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // A new layout needs a put here, a case in getDataBinder and a key in DetailLayoutIdLookup.
    // Without the first two it binds as null, and without the last getLayoutId returns 0 for its
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_gif_fragment, LAYOUT_DETAILGIFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_gif_top_bar, LAYOUT_DETAILGIFTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_gif_content_inner_layout, LAYOUT_DETAILGIFCONTENTINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_video_content_layout, LAYOUT_DETAILVIDEOCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_video_fragment, LAYOUT_DETAILVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_video_bottom_bar, LAYOUT_DETAILVIDEOBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_video_user_info_bar, LAYOUT_DETAILVIDEOUSERINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_video_content_inner_layout, LAYOUT_DETAILVIDEOCONTENTINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_video_content_inner_buttons, LAYOUT_DETAILVIDEOCONTENTINNERBUTTONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, R.layout.detail_gif_top_bar gives 3 and reaches the DetailGifTopBarBinding
    // case. An id from another module gives 0 and returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose view has no tag fails here, before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILGIFFRAGMENT: {
          // Only the exact literal "layout/<name>_0" is accepted. Because equals is called on the
          // literal, a non-String tag simply fails the match, and any mismatch throws with the
          // received tag rather than trying another case.
          if ("layout/detail_gif_fragment_0".equals(tag)) {
            return new DetailGifFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_gif_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILGIFTOPBAR: {
          if ("layout/detail_gif_top_bar_0".equals(tag)) {
            return new DetailGifTopBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_gif_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILGIFCONTENTINNERLAYOUT: {
          if ("layout/detail_gif_content_inner_layout_0".equals(tag)) {
            return new DetailGifContentInnerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_gif_content_inner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIDEOCONTENTLAYOUT: {
          if ("layout/detail_video_content_layout_0".equals(tag)) {
            return new DetailVideoContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_video_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIDEOFRAGMENT: {
          if ("layout/detail_video_fragment_0".equals(tag)) {
            return new DetailVideoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIDEOBOTTOMBAR: {
          if ("layout/detail_video_bottom_bar_0".equals(tag)) {
            return new DetailVideoBottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_video_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIDEOUSERINFOBAR: {
          if ("layout/detail_video_user_info_bar_0".equals(tag)) {
            return new DetailVideoUserInfoBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_video_user_info_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIDEOCONTENTINNERLAYOUT: {
          if ("layout/detail_video_content_inner_layout_0".equals(tag)) {
            return new DetailVideoContentInnerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_video_content_inner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIDEOCONTENTINNERBUTTONS: {
          if ("layout/detail_video_content_inner_buttons_0".equals(tag)) {
            return new DetailVideoContentInnerButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_video_content_inner_buttons is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unlisted layout id, since every local id from 1 to 9 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch below has no cases, so a listed layout
      // with a tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. The value returned is an R.layout id, so
    // "layout/detail_video_fragment_0" gives R.layout.detail_video_fragment, which getDataBinder
    // then maps to local id 8.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DetailLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 2 gives "model" and 4 gives null.
    String tmpVal = DetailBrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates five new mapper instances on every call, and the list capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.video.api.DataBinderMapperImpl());
    result.add(new com.bytedance.common.list.DataBinderMapperImpl());
    result.add(new com.bytedance.common.util.DataBinderMapperImpl());
    return result;
  }

  public static class DetailLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/detail_gif_fragment_0", R.layout.detail_gif_fragment);
      sKeys.put("layout/detail_gif_top_bar_0", R.layout.detail_gif_top_bar);
      sKeys.put("layout/detail_gif_content_inner_layout_0", R.layout.detail_gif_content_inner_layout);
      sKeys.put("layout/detail_video_content_layout_0", R.layout.detail_video_content_layout);
      sKeys.put("layout/detail_video_fragment_0", R.layout.detail_video_fragment);
      sKeys.put("layout/detail_video_bottom_bar_0", R.layout.detail_video_bottom_bar);
      sKeys.put("layout/detail_video_user_info_bar_0", R.layout.detail_video_user_info_bar);
      sKeys.put("layout/detail_video_content_inner_layout_0", R.layout.detail_video_content_inner_layout);
      sKeys.put("layout/detail_video_content_inner_buttons_0", R.layout.detail_video_content_inner_buttons);
    }
  }

  public static class DetailBrIdLookup {
    /**
     * Holds ids 0 to 3, with "_all" at 0 and the other names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detailToolbarShareShow");
      sKeys.put(2, "model");
      sKeys.put(3, "view");
    }
  }
}
