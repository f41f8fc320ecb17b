/*
 * Android data binding mapper for a module with no layouts of its own. tagRequiredIds and the
 * layout lookup table are both empty, so getDataBinder returns null for every layout id and
 * getLayoutId returns 0 for every tag. Binding for any layout is left to the four dependency
 * mappers listed in collectDependencies. The only binding-resource id it can name is 0, which maps
 * to "_all".
 */
package com.bytedance.buzzvideo.live.impl;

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
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
    result.add(new com.bytedance.common.list.DataBinderMapperImpl());
    result.add(new com.bytedance.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty table every id takes the
    // else branch and returns null.
    int tagged = tagRequiredIds.get(layoutId);
    if (tagged > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read, or an empty array would throw.
    if (views == null || views.length == 0) {
      return null;
    }
    int tagged = tagRequiredIds.get(layoutId);
    if (tagged > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here, which becomes 0 rather than failing on unboxing.
    Integer tmpVal0 = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal0 != null ? tmpVal0 : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerLayoutIdLookup {

    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {

    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
}
