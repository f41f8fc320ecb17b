/*
 * Resolves the popup module's three layouts, the age gate dialog, the low-age alert dialog and the
 * splash fragment, into their binding objects. getDataBinder maps a layout resource id to a local
 * index 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, insists that the root view carries a tag, and
 * builds the binding only when that tag matches the layout's expected string. getLayoutId maps the
 * same tag strings back to resource ids, and convertBrIdToString names the binding variables of
 * this module. collectDependencies lists the mappers of the modules this one builds on.
 */
package com.bytedance.buzzvideo.popup.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PopupSplashFragmentBinding2;
import unnamed.PopupAgeBindingImpl;
import unnamed.PopupLowAgeAlertDialogBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the switch cases in getDataBinder; a key that is
   * absent reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_age_gate_dialog, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_low_age_alert_dialog, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_splash_fragment, 3);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/popup_splash_fragment_0" returns
    // R.layout.popup_splash_fragment, while null or an unlisted tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example R.layout.popup_low_age_alert_dialog gives 2, selecting
    // PopupLowAgeAlertDialogBinding2; a layout from another module gives 0 and falls through to
    // the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout this mapper knows is expected to carry a tag on its root, so a tagless view
      // is reported instead of silently yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The age gate layout is bound by PopupAgeBindingImpl; go by this switch, not by class
          // names, when matching layouts to bindings.
          if ("layout/popup_age_gate_dialog_0".equals(tag)) {
            return new PopupAgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_age_gate_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/popup_low_age_alert_dialog_0".equals(tag)) {
            return new PopupLowAgeAlertDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_low_age_alert_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/popup_splash_fragment_0".equals(tag)) {
            return new PopupSplashFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_splash_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index outside 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag of the first view is checked; with no switch here, every call that does not
    // throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is the "_all" entry and index 1 is "view"; no other variable names exist in this
     * module.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/popup_age_gate_dialog_0", R.layout.popup_age_gate_dialog);
      sKeys.put("layout/popup_low_age_alert_dialog_0", R.layout.popup_low_age_alert_dialog);
      sKeys.put("layout/popup_splash_fragment_0", R.layout.popup_splash_fragment);
    }
  }
}
