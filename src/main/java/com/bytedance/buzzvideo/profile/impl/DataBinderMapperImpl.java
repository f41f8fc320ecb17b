/*
 * Resolves the profile module's twenty-four layouts to their binding classes for the data-binding
 * framework. Each layout resource id maps through INTERNAL_LAYOUT_ID_LOOKUP to a local index 1 to
 * 24, and getDataBinder's switch on that index checks the root view's tag before constructing the
 * matching binding. Two layouts, the tab header and the title bar, have bindings built from an
 * array of root views, so they also appear in the View[] overload and are wrapped into one-element
 * arrays in the single-view path. getLayoutId reverses the tag-to-layout mapping, and
 * convertBrIdToString names the seven binding variables known here.
 */
package com.bytedance.buzzvideo.profile.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ProfileFragmentBinding;
import unnamed.RecommendUserItemBinding;
import unnamed.ProfileBlockTipLayoutBinding;
import unnamed.ProfileSettingBinding;
import unnamed.ProfileEditBindingImpl;
import unnamed.ProfileFeedbackDetailFragmentBinding;
import unnamed.ProfileFeedbackItemBinding;
import unnamed.ProfileTabCommonFunctionsBinding;
import unnamed.ProfileTabFragmentBinding;
import unnamed.FollowCardBinding;
import unnamed.ProfileTabHeaderBinding;
import unnamed.ProfileFollowBinding;
import unnamed.ProfileTabBinding3;
import unnamed.ProfileBinding;
import unnamed.ProfileTitleBinding;
import unnamed.ProfileHeaderBindingImpl;
import unnamed.ProfileWalletChargeItemBinding;
import unnamed.ProfileWalletChargeNewItemBinding;
import unnamed.NotificationItemBinding;
import unnamed.ProfileNotificationFragmentBinding;
import unnamed.UserCardBinding;
import unnamed.ProfileWalletBinding;
import unnamed.NotificationItemBinding2;
import unnamed.ProfileTabBinding4;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run 1 to 24 without gaps, one per case in the single-view switch;
   * SparseIntArray.get returns 0 for any other layout id, which both getDataBinder overloads treat
   * as not handled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys here must stay in step with the tag strings in InnerLayoutIdLookup and with the switch
    // cases, or a layout will resolve in one direction and not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_action_list_wrapper_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_block_tip_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_fragment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_feedback_detail_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_feedback_message_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_follow_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_follow_list_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_layout, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_notification_follow_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_notification_follow_list_fragment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_notification_follow_list_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_notification_fragment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_notification_media_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_recommend_user_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_setting_fragment, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tab_common_functions, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tab_fragment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tab_header_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tab_other_functions, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_title_bar, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_wallet_charge_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_wallet_charge_new_item, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_wallet_fragment, 24);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers are returned, one more than the photo viewer and popup modules list, because
    // this module also depends on the video api module's bindings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.video.api.DataBinderMapperImpl());
    result.add(new com.bytedance.common.list.DataBinderMapperImpl());
    result.add(new com.bytedance.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for indexes 0 to 6, such as 4 giving "showProfileInfo"; any other index
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Worked path: R.layout.profile_fragment gives 8, the tag must be "layout/profile_fragment_0",
    // and a ProfileBinding is returned. An unregistered layout gives 0 and the method returns null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout without a tag on its root cannot be matched to a binding, so this
      // fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow layout names here, for example
      // profile_action_list_wrapper_fragment builds ProfileTabBinding4, so go by each case when
      // tracing a layout to its binding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/profile_action_list_wrapper_fragment_0".equals(tag)) {
            // A non-null tag that differs from the expected string throws IllegalArgumentException
            // naming the layout and echoing the tag received.
            return new ProfileTabBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_action_list_wrapper_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/profile_block_tip_layout_0".equals(tag)) {
            return new ProfileBlockTipLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_block_tip_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/profile_edit_fragment_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/profile_feedback_detail_fragment_0".equals(tag)) {
            return new ProfileFeedbackDetailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_feedback_detail_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/profile_feedback_message_item_0".equals(tag)) {
            return new ProfileFeedbackItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_feedback_message_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/profile_follow_item_0".equals(tag)) {
            return new FollowCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_follow_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/profile_follow_list_fragment_0".equals(tag)) {
            return new ProfileFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_follow_list_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/profile_header_layout_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_header_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/profile_notification_follow_item_0".equals(tag)) {
            return new NotificationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_notification_follow_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/profile_notification_follow_list_fragment_0".equals(tag)) {
            // The follow list fragment inside notifications is bound by ProfileFragmentBinding,
            // while profile_fragment itself uses ProfileBinding in case 8.
            return new ProfileFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_notification_follow_list_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/profile_notification_follow_list_item_0".equals(tag)) {
            return new UserCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_notification_follow_list_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/profile_notification_fragment_0".equals(tag)) {
            return new ProfileNotificationFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_notification_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/profile_notification_media_item_0".equals(tag)) {
            return new NotificationItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_notification_media_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/profile_recommend_user_item_0".equals(tag)) {
            return new RecommendUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_recommend_user_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/profile_setting_fragment_0".equals(tag)) {
            return new ProfileSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_setting_fragment is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/profile_tab_common_functions_0".equals(tag)) {
            return new ProfileTabCommonFunctionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_tab_common_functions is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/profile_tab_fragment_0".equals(tag)) {
            return new ProfileTabFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_tab_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/profile_tab_header_layout_0".equals(tag)) {
            // ProfileTabHeaderBinding takes an array of root views, so the single root is wrapped
            // in a one-element array; the View[] overload constructs the same class when several
            // roots are supplied.
            return new ProfileTabHeaderBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for profile_tab_header_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/profile_tab_other_functions_0".equals(tag)) {
            return new ProfileTabBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_tab_other_functions is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/profile_title_bar_0".equals(tag)) {
            // Wrapped for the same reason as case 19: ProfileTitleBinding takes an array of
            // roots.
            return new ProfileTitleBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for profile_title_bar is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/profile_wallet_charge_item_0".equals(tag)) {
            return new ProfileWalletChargeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_wallet_charge_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/profile_wallet_charge_new_item_0".equals(tag)) {
            return new ProfileWalletChargeNewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_wallet_charge_new_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/profile_wallet_fragment_0".equals(tag)) {
            return new ProfileWalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_wallet_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // index either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag strings match those tested in getDataBinder, so
    // getLayoutId("layout/profile_wallet_fragment_0") gives R.layout.profile_wallet_fragment; null
    // or unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The tag is taken from the first root only; the remaining views are passed unchanged to the
    // binding constructor.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local indexes 19 and 21 have multi-root bindings; the other twenty-two registered
      // layouts reach the final null here after their tag is checked.
      switch(localizedLayoutId) {
        case  19: {
          if ("layout/profile_tab_header_layout_0".equals(tag)) {
            // Same tag rule as the single-view path, so the header binding is accepted by
            // whichever overload the framework calls.
            return new ProfileTabHeaderBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for profile_tab_header_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/profile_title_bar_0".equals(tag)) {
            return new ProfileTitleBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for profile_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layouts outside this module and for registered layouts without a
    // multi-root binding.
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Indexes 0 to 6 are contiguous and sorted by name after "_all" at 0; convertBrIdToString
     * returns null for anything beyond 6.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "showProfileInfo");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same twenty-four layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead
     * of resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key ends in "_0" exactly as the strings compared in getDataBinder, so both lookups
      // agree on every tag.
      sKeys.put("layout/profile_action_list_wrapper_fragment_0", R.layout.profile_action_list_wrapper_fragment);
      sKeys.put("layout/profile_block_tip_layout_0", R.layout.profile_block_tip_layout);
      sKeys.put("layout/profile_edit_fragment_0", R.layout.profile_edit_fragment);
      sKeys.put("layout/profile_feedback_detail_fragment_0", R.layout.profile_feedback_detail_fragment);
      sKeys.put("layout/profile_feedback_message_item_0", R.layout.profile_feedback_message_item);
      sKeys.put("layout/profile_follow_item_0", R.layout.profile_follow_item);
      sKeys.put("layout/profile_follow_list_fragment_0", R.layout.profile_follow_list_fragment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/profile_header_layout_0", R.layout.profile_header_layout);
      sKeys.put("layout/profile_notification_follow_item_0", R.layout.profile_notification_follow_item);
      sKeys.put("layout/profile_notification_follow_list_fragment_0", R.layout.profile_notification_follow_list_fragment);
      sKeys.put("layout/profile_notification_follow_list_item_0", R.layout.profile_notification_follow_list_item);
      sKeys.put("layout/profile_notification_fragment_0", R.layout.profile_notification_fragment);
      sKeys.put("layout/profile_notification_media_item_0", R.layout.profile_notification_media_item);
      sKeys.put("layout/profile_recommend_user_item_0", R.layout.profile_recommend_user_item);
      sKeys.put("layout/profile_setting_fragment_0", R.layout.profile_setting_fragment);
      sKeys.put("layout/profile_tab_common_functions_0", R.layout.profile_tab_common_functions);
      sKeys.put("layout/profile_tab_fragment_0", R.layout.profile_tab_fragment);
      sKeys.put("layout/profile_tab_header_layout_0", R.layout.profile_tab_header_layout);
      sKeys.put("layout/profile_tab_other_functions_0", R.layout.profile_tab_other_functions);
      sKeys.put("layout/profile_title_bar_0", R.layout.profile_title_bar);
      sKeys.put("layout/profile_wallet_charge_item_0", R.layout.profile_wallet_charge_item);
      sKeys.put("layout/profile_wallet_charge_new_item_0", R.layout.profile_wallet_charge_new_item);
      sKeys.put("layout/profile_wallet_fragment_0", R.layout.profile_wallet_fragment);
    }
  }
}
