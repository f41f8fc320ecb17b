/*
 * Maps the nine setting layouts of this module to their generated binding classes. layoutIds first
 * turns a layout resource id into a local number from 1 to 9. getDataBinder then checks that the
 * root view's tag equals the expected "layout/<name>_0" string and constructs the matching
 * binding, throwing if the tag differs. getLayoutId goes the other way, from tag to resource id,
 * and convertBrIdToString names the binding variable ids. Layouts missing from the tables yield
 * null or 0, which leaves them to other mappers such as the four listed by collectDependencies.
 */
package com.bytedance.buzzvideo.setting.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountSettingBinding;
import unnamed.BlockUserItemBinding;
import unnamed.SettingsBinding;
import unnamed.SettingBinding;
import unnamed.SettingsBinding2;
import unnamed.SettingOtherBinding2;
import unnamed.SettingPoliciesFragmentBinding;
import unnamed.SettingPrivacyFragmentBinding;
import unnamed.SettingVideoBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_SETTINGACCOUNT = 1;

  private static final int LAYOUT_SETTINGBLOCKUSERITEM = 2;

  private static final int LAYOUT_SETTINGBLOCKUSERLISTFRAGMENT = 3;

  private static final int LAYOUT_SETTINGFRAGMENT = 4;

  private static final int LAYOUT_SETTINGMANAGEFRAGMENT = 5;

  private static final int LAYOUT_SETTINGOTHER = 6;

  private static final int LAYOUT_SETTINGPOLICIESFRAGMENT = 7;

  private static final int LAYOUT_SETTINGPRIVACYFRAGMENT = 8;

  private static final int LAYOUT_SETTINGVIDEO = 9;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 9
   * matches the nine puts below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.setting_account, LAYOUT_SETTINGACCOUNT);
    layoutIds.put(R.layout.setting_block_user_item, LAYOUT_SETTINGBLOCKUSERITEM);
    layoutIds.put(R.layout.setting_block_user_list_fragment, LAYOUT_SETTINGBLOCKUSERLISTFRAGMENT);
    layoutIds.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    layoutIds.put(R.layout.setting_manage_fragment, LAYOUT_SETTINGMANAGEFRAGMENT);
    layoutIds.put(R.layout.setting_other, LAYOUT_SETTINGOTHER);
    layoutIds.put(R.layout.setting_policies_fragment, LAYOUT_SETTINGPOLICIESFRAGMENT);
    layoutIds.put(R.layout.setting_privacy_fragment, LAYOUT_SETTINGPRIVACYFRAGMENT);
    layoutIds.put(R.layout.setting_video, LAYOUT_SETTINGVIDEO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of four dependency mappers on each call.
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
    // Example: a view inflated from R.layout.setting_video gives 9 and reaches the last case; a
    // layout id from another module gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout from this table without a root tag is an error, not a null result, because no
      // case can be checked without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGACCOUNT: {
          // Only the _0 tag is accepted; any other tag, such as one from a different layout file,
          // throws instead of building a binding of the wrong class.
          if ("layout/setting_account_0".equals(tag)) {
            return new AccountSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGBLOCKUSERITEM: {
          if ("layout/setting_block_user_item_0".equals(tag)) {
            return new BlockUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_block_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGBLOCKUSERLISTFRAGMENT: {
          if ("layout/setting_block_user_list_fragment_0".equals(tag)) {
            // The binding class names do not follow the layout names, so this case binds
            // setting_block_user_list_fragment to SettingsBinding; keep each case in step with the
            // import list when adding layouts.
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_block_user_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGMANAGEFRAGMENT: {
          if ("layout/setting_manage_fragment_0".equals(tag)) {
            return new SettingsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_manage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOTHER: {
          if ("layout/setting_other_0".equals(tag)) {
            return new SettingOtherBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_other is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPOLICIESFRAGMENT: {
          if ("layout/setting_policies_fragment_0".equals(tag)) {
            return new SettingPoliciesFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_policies_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPRIVACYFRAGMENT: {
          if ("layout/setting_privacy_fragment_0".equals(tag)) {
            return new SettingPrivacyFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_privacy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGVIDEO: {
          if ("layout/setting_video_0".equals(tag)) {
            return new SettingVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no local number, since every number from 1 to 9 has a case
    // that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/setting_video_0" gives R.layout.setting_video; a tag not among the nine
    // gives 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // None of the nine layouts has a case here, so once the tag check passes the result is null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(9);

    static {
      layoutIdsByTag.put("layout/setting_account_0", R.layout.setting_account);
      layoutIdsByTag.put("layout/setting_block_user_item_0", R.layout.setting_block_user_item);
      layoutIdsByTag.put("layout/setting_block_user_list_fragment_0", R.layout.setting_block_user_list_fragment);
      layoutIdsByTag.put("layout/setting_fragment_0", R.layout.setting_fragment);
      layoutIdsByTag.put("layout/setting_manage_fragment_0", R.layout.setting_manage_fragment);
      layoutIdsByTag.put("layout/setting_other_0", R.layout.setting_other);
      layoutIdsByTag.put("layout/setting_policies_fragment_0", R.layout.setting_policies_fragment);
      layoutIdsByTag.put("layout/setting_privacy_fragment_0", R.layout.setting_privacy_fragment);
      layoutIdsByTag.put("layout/setting_video_0", R.layout.setting_video);
    }
  }

  public static class BrIdLookup {

    /**
     * Ids 0 to 3 map to variable names; convertBrIdToString returns null for any other id.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(4);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "data");
      namesById.put(2, "view");
      namesById.put(3, "viewModel");
    }
  }
}
