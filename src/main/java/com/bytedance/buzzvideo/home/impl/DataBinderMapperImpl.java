package com.bytedance.buzzvideo.home.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The home module's mapper. Its layouts join it when their bindings compile: home_tab_fragment
 * (HomeLayoutBinding) and home_subscribe_list_item (FollowUserBinding) are in;
 * home_category_edit_title_item waits on a left-out abstract binding, and the mappers it depends on
 * answer for the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_HOMETABFRAGMENT = 1;

  private static final int LAYOUT_HOMESUBSCRIBELISTITEM = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.home_tab_fragment, LAYOUT_HOMETABFRAGMENT);
    layoutIds.put(R.layout.home_subscribe_list_item, LAYOUT_HOMESUBSCRIBELISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
    result.add(new com.bytedance.common.list.DataBinderMapperImpl());
    result.add(new com.bytedance.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMETABFRAGMENT: {
          if("layout/home_tab_fragment_0".equals(tag)) {
            return new unnamed.HomeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUBSCRIBELISTITEM: {
          if("layout/home_subscribe_list_item_0".equals(tag)) {
            return new unnamed.FollowUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_subscribe_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/home_tab_fragment_0", com.bytedance.buzzvideo.home.impl.R.layout.home_tab_fragment);
      layoutIdsByTag.put("layout/home_subscribe_list_item_0", com.bytedance.buzzvideo.home.impl.R.layout.home_subscribe_list_item);
    }

  }

  public static class BrIdLookup {

    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }
}
