/*
 * Maps the layout resources of this video module to data-binding classes and back, for the
 * androidx data-binding runtime. A layout resource id is first turned into a small local number by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string, and builds the matching binding class.
 * getLayoutId runs the other way, from a tag string through InnerLayoutIdLookup back to the
 * resource id. convertBrIdToString names binding variable ids through InnerBrLookup, and
 * collectDependencies lists the mappers of the other modules this one relies on.
 */
package com.bytedance.buzzvideo.video.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.VideoLayerPlayButtonBinding;
import unnamed.VideoLayerCountDownPlayNextTipBinding;
import unnamed.VideoLayerReplayBindingImpl;
import unnamed.VideoLayerCoverBinding;
import unnamed.VideoLayerReportBinding;
import unnamed.VideoItemBinding;
import unnamed.VideoAdLayerBottomProgressBinding2;
import unnamed.VideoPlayerBinding;
import unnamed.VideoLayerResolutionBinding;
import unnamed.VideoAdCompleteBinding;
import unnamed.VideoLayerGestureBinding;
import unnamed.VideoLayerSeekTipsBinding;
import unnamed.AdVideoControlBinding;
import unnamed.VideoLayerBinding;
import unnamed.VideoLayerShareBinding;
import unnamed.FeedVideoItemBinding2;
import unnamed.ShareBindingImpl;
import unnamed.VideoLayerFullScreenBinding;
import unnamed.ProgressBarBinding;
import unnamed.VideoLayerTitleBindingImpl;
import unnamed.VideoGestureBrightVolumeUserGuideLayoutBinding;
import unnamed.VideoLayerMoreBindingImpl;
import unnamed.VideoLayerToastBinding;
import unnamed.VideoGifItemBinding;
import unnamed.VideoActionsBinding;
import unnamed.VideoItemBinding2;
import unnamed.VideoLayerBlockBinding;
import unnamed.VideoLayerBinding2;
import unnamed.VideoStoryLayerGestureBinding;
import unnamed.VideoProgressBinding;
import unnamed.VideoLayerNotInterestedBinding;
import unnamed.VideoLayerBinding3;

/**
 * Holds no instance state: every table is a static field filled once in a static initializer, so
 * any number of instances share the same lookups. Adding a layout takes four matching edits: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The local layout numbers run from 1 to 32 with no gaps and no zero, because zero is the value
   * a failed INTERNAL_LAYOUT_ID_LOOKUP lookup yields and getDataBinder reads it as "not a layout
   * of this module".
   */
  private static final int LAYOUT_VIDEOADLAYERBOTTOMPROGRESS = 1;

  private static final int LAYOUT_VIDEOADLAYERCOMPLETE = 2;

  private static final int LAYOUT_VIDEOADLAYERCONTROLLER = 3;

  private static final int LAYOUT_VIDEOADLAYERFOREPLAY = 4;

  private static final int LAYOUT_VIDEOGESTUREBRIGHTVOLUMEUSERGUIDELAYOUT = 5;

  private static final int LAYOUT_VIDEOGIFLAYERFOREPLAY = 6;

  private static final int LAYOUT_VIDEOLAYERBLOCK = 7;

  private static final int LAYOUT_VIDEOLAYERBOTTOMPROGRESS = 8;

  private static final int LAYOUT_VIDEOLAYERCONTROLLER = 9;

  private static final int LAYOUT_VIDEOLAYERCOUNTDOWNPLAYNEXTTIP = 10;

  private static final int LAYOUT_VIDEOLAYERCOVER = 11;

  private static final int LAYOUT_VIDEOLAYERDURATION = 12;

  private static final int LAYOUT_VIDEOLAYERFOREPLAY = 13;

  private static final int LAYOUT_VIDEOLAYERGESTURE = 14;

  private static final int LAYOUT_VIDEOLAYERIMMERSIVE617FOREPLAY = 15;

  private static final int LAYOUT_VIDEOLAYERLOADFAILED = 16;

  private static final int LAYOUT_VIDEOLAYERLOADING = 17;

  private static final int LAYOUT_VIDEOLAYERMORE = 18;

  private static final int LAYOUT_VIDEOLAYERMOREINNERBUTTONS = 19;

  private static final int LAYOUT_VIDEOLAYERMUTE = 20;

  private static final int LAYOUT_VIDEOLAYERNOTINTERESTED = 21;

  private static final int LAYOUT_VIDEOLAYERPLAYBUTTON = 22;

  private static final int LAYOUT_VIDEOLAYERREPLAY = 23;

  private static final int LAYOUT_VIDEOLAYERREPORT = 24;

  private static final int LAYOUT_VIDEOLAYERRESOLUTION = 25;

  private static final int LAYOUT_VIDEOLAYERSEEKTIPS = 26;

  private static final int LAYOUT_VIDEOLAYERSHARE = 27;

  private static final int LAYOUT_VIDEOLAYERSPEED = 28;

  private static final int LAYOUT_VIDEOLAYERTITLE = 29;

  private static final int LAYOUT_VIDEOLAYERTOAST = 30;

  private static final int LAYOUT_VIDEOSTORYLAYERFOREPLAY = 31;

  private static final int LAYOUT_VIDEOSTORYLAYERGESTURE = 32;

  /**
   * Keyed by resource id, valued by the LAYOUT_ constants; the 32 passed in is only the initial
   * capacity, so more entries would still fit. It is public and mutable, so a put from elsewhere
   * would change which layouts this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one resource id with one distinct local number; two layouts sharing a number
    // would make the switch in getDataBinder build the wrong binding for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ad_layer_bottom_progress, LAYOUT_VIDEOADLAYERBOTTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ad_layer_complete, LAYOUT_VIDEOADLAYERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ad_layer_controller, LAYOUT_VIDEOADLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ad_layer_foreplay, LAYOUT_VIDEOADLAYERFOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gesture_bright_volume_user_guide_layout, LAYOUT_VIDEOGESTUREBRIGHTVOLUMEUSERGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gif_layer_foreplay, LAYOUT_VIDEOGIFLAYERFOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_block, LAYOUT_VIDEOLAYERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_bottom_progress, LAYOUT_VIDEOLAYERBOTTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_controller, LAYOUT_VIDEOLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_count_down_play_next_tip, LAYOUT_VIDEOLAYERCOUNTDOWNPLAYNEXTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_cover, LAYOUT_VIDEOLAYERCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_duration, LAYOUT_VIDEOLAYERDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_foreplay, LAYOUT_VIDEOLAYERFOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_gesture, LAYOUT_VIDEOLAYERGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_immersive_617_foreplay, LAYOUT_VIDEOLAYERIMMERSIVE617FOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_load_failed, LAYOUT_VIDEOLAYERLOADFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_loading, LAYOUT_VIDEOLAYERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_more, LAYOUT_VIDEOLAYERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_more_inner_buttons, LAYOUT_VIDEOLAYERMOREINNERBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_mute, LAYOUT_VIDEOLAYERMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_not_interested, LAYOUT_VIDEOLAYERNOTINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_play_button, LAYOUT_VIDEOLAYERPLAYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_replay, LAYOUT_VIDEOLAYERREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_report, LAYOUT_VIDEOLAYERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_resolution, LAYOUT_VIDEOLAYERRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_seek_tips, LAYOUT_VIDEOLAYERSEEKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_share, LAYOUT_VIDEOLAYERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_speed, LAYOUT_VIDEOLAYERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_title, LAYOUT_VIDEOLAYERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layer_toast, LAYOUT_VIDEOLAYERTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_story_layer_foreplay, LAYOUT_VIDEOSTORYLAYERFOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_story_layer_gesture, LAYOUT_VIDEOSTORYLAYERGESTURE);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId does not
   * belong to this module, so the caller can try other mappers. It throws when the layout is known
   * but the view carries no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. For example, R.layout.video_layer_cover
    // yields 11, while a resource id from another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout is one of the 32 registered here; otherwise the
    // method falls straight through to the null return.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file and variant the view was inflated from,
      // and it is compared as a plain string in each case below.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a variant, so it fails loudly
      // rather than returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: accept exactly one tag string ending in "_0", build one
      // binding class from the component and the view, and throw for any other tag.
      switch(localizedLayoutId) {
        // Worked example for every case: layoutId R.layout.video_ad_layer_bottom_progress maps to
        // 1, and a view tagged "layout/video_ad_layer_bottom_progress_0" gets a
        // VideoAdLayerBottomProgressBinding2.
        case  LAYOUT_VIDEOADLAYERBOTTOMPROGRESS: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, compares false and leads to the exception below.
          if("layout/video_ad_layer_bottom_progress_0".equals(tag)) {
            return new VideoAdLayerBottomProgressBinding2(component, view);
          }
          // The message carries the received tag, which shows in a crash which layout variant
          // actually reached this point.
          throw new IllegalArgumentException("The tag for video_ad_layer_bottom_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOADLAYERCOMPLETE: {
          if("layout/video_ad_layer_complete_0".equals(tag)) {
            return new VideoAdCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_ad_layer_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOADLAYERCONTROLLER: {
          if("layout/video_ad_layer_controller_0".equals(tag)) {
            return new AdVideoControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_ad_layer_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOADLAYERFOREPLAY: {
          if("layout/video_ad_layer_foreplay_0".equals(tag)) {
            return new FeedVideoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for video_ad_layer_foreplay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOGESTUREBRIGHTVOLUMEUSERGUIDELAYOUT: {
          if("layout/video_gesture_bright_volume_user_guide_layout_0".equals(tag)) {
            return new VideoGestureBrightVolumeUserGuideLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_gesture_bright_volume_user_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOGIFLAYERFOREPLAY: {
          if("layout/video_gif_layer_foreplay_0".equals(tag)) {
            return new VideoGifItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_gif_layer_foreplay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERBLOCK: {
          if("layout/video_layer_block_0".equals(tag)) {
            return new VideoLayerBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_block is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERBOTTOMPROGRESS: {
          if("layout/video_layer_bottom_progress_0".equals(tag)) {
            return new VideoProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_bottom_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERCONTROLLER: {
          if("layout/video_layer_controller_0".equals(tag)) {
            return new VideoLayerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERCOUNTDOWNPLAYNEXTTIP: {
          if("layout/video_layer_count_down_play_next_tip_0".equals(tag)) {
            return new VideoLayerCountDownPlayNextTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_count_down_play_next_tip is invalid. Received: " + tag);
        }
        // Traced: R.layout.video_layer_cover gives 11, which lands here, and the tag
        // "layout/video_layer_cover_0" returns a VideoLayerCoverBinding. A tag such as
        // "layout/video_layer_cover_1" throws IllegalArgumentException instead.
        case  LAYOUT_VIDEOLAYERCOVER: {
          if("layout/video_layer_cover_0".equals(tag)) {
            return new VideoLayerCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERDURATION: {
          if("layout/video_layer_duration_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERFOREPLAY: {
          if("layout/video_layer_foreplay_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_foreplay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERGESTURE: {
          if("layout/video_layer_gesture_0".equals(tag)) {
            return new VideoLayerGestureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERIMMERSIVE617FOREPLAY: {
          if("layout/video_layer_immersive_617_foreplay_0".equals(tag)) {
            return new VideoLayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_immersive_617_foreplay is invalid. Received: " + tag);
        }
        // The binding class chosen for each case need not match the layout's name, so when
        // changing a case, check the class as well as the tag string.
        case  LAYOUT_VIDEOLAYERLOADFAILED: {
          if("layout/video_layer_load_failed_0".equals(tag)) {
            return new ShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_load_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERLOADING: {
          if("layout/video_layer_loading_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERMORE: {
          if("layout/video_layer_more_0".equals(tag)) {
            return new VideoLayerMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERMOREINNERBUTTONS: {
          if("layout/video_layer_more_inner_buttons_0".equals(tag)) {
            return new VideoActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_more_inner_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERMUTE: {
          if("layout/video_layer_mute_0".equals(tag)) {
            return new VideoLayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_mute is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERNOTINTERESTED: {
          if("layout/video_layer_not_interested_0".equals(tag)) {
            return new VideoLayerNotInterestedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_not_interested is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERPLAYBUTTON: {
          if("layout/video_layer_play_button_0".equals(tag)) {
            return new VideoLayerPlayButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_play_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERREPLAY: {
          if("layout/video_layer_replay_0".equals(tag)) {
            return new VideoLayerReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERREPORT: {
          if("layout/video_layer_report_0".equals(tag)) {
            return new VideoLayerReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERRESOLUTION: {
          if("layout/video_layer_resolution_0".equals(tag)) {
            return new VideoLayerResolutionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERSEEKTIPS: {
          if("layout/video_layer_seek_tips_0".equals(tag)) {
            return new VideoLayerSeekTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_seek_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERSHARE: {
          if("layout/video_layer_share_0".equals(tag)) {
            return new VideoLayerShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_share is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERSPEED: {
          if("layout/video_layer_speed_0".equals(tag)) {
            return new VideoLayerFullScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERTITLE: {
          if("layout/video_layer_title_0".equals(tag)) {
            return new VideoLayerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYERTOAST: {
          if("layout/video_layer_toast_0".equals(tag)) {
            return new VideoLayerToastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layer_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSTORYLAYERFOREPLAY: {
          if("layout/video_story_layer_foreplay_0".equals(tag)) {
            return new VideoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for video_story_layer_foreplay is invalid. Received: " + tag);
        }
        // Last case, local number 32; a local number added above 32 needs its own case here, or it
        // would reach the null return although the layout is registered.
        case  LAYOUT_VIDEOSTORYLAYERGESTURE: {
          if("layout/video_story_layer_gesture_0".equals(tag)) {
            return new VideoStoryLayerGestureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_story_layer_gesture is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP, and also for a registered
    // number that has no case in the switch.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views; the tag of the first view
   * decides.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so the method returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 again meaning the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is read without a null check, so a non-empty array whose first slot is null
      // throws NullPointerException here for a registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag is the only failure this overload reports; no registered layout is matched
        // to a binding class below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every non-empty input that passes the tag check, whatever the layout, so no
    // multi-view binding is ever built by this mapper.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/video_layer_toast_0" into R.layout.video_layer_toast.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag, so callers test one value for "not
    // found".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that no other module's mapper owns either, for example a
    // "_1" variant, and the next line turns that into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name, for example 1 to "model" and 3 to "view".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, so the result may be null and is
    // passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules whose layouts and variables this module also depends on, so
   * their layouts can be resolved together with these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below; a new dependency only makes the
    // list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A new list with new mapper instances is built on each call; none are cached in a field here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.video.api.DataBinderMapperImpl());
    result.add(new com.bytedance.common.list.DataBinderMapperImpl());
    result.add(new com.bytedance.common.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids to names. Id 0 is "_all" and the other three are the variables
   * named in this module's layouts.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its four entries; the keys 0 to 3 are dense, which SparseArray stores in sorted
     * arrays and searches by binary search.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is kept for "_all" rather than a real variable, so real variable ids start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "setting");
      sKeys.put(3, "view");
    }
  }

  /**
   * Reverse table used by getLayoutId, from tag string to layout resource id. Its keys are the
   * same 32 strings that getDataBinder compares against, one per registered layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 32 is an initial capacity; with HashMap's default load factor the map resizes once while
     * the 32 entries are added, which changes nothing in behaviour.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key here must equal, character for character, the tag accepted in the matching case
      // of getDataBinder; otherwise getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/video_ad_layer_bottom_progress_0", R.layout.video_ad_layer_bottom_progress);
      sKeys.put("layout/video_ad_layer_complete_0", R.layout.video_ad_layer_complete);
      sKeys.put("layout/video_ad_layer_controller_0", R.layout.video_ad_layer_controller);
      sKeys.put("layout/video_ad_layer_foreplay_0", R.layout.video_ad_layer_foreplay);
      sKeys.put("layout/video_gesture_bright_volume_user_guide_layout_0", R.layout.video_gesture_bright_volume_user_guide_layout);
      sKeys.put("layout/video_gif_layer_foreplay_0", R.layout.video_gif_layer_foreplay);
      sKeys.put("layout/video_layer_block_0", R.layout.video_layer_block);
      sKeys.put("layout/video_layer_bottom_progress_0", R.layout.video_layer_bottom_progress);
      sKeys.put("layout/video_layer_controller_0", R.layout.video_layer_controller);
      sKeys.put("layout/video_layer_count_down_play_next_tip_0", R.layout.video_layer_count_down_play_next_tip);
      sKeys.put("layout/video_layer_cover_0", R.layout.video_layer_cover);
      sKeys.put("layout/video_layer_duration_0", R.layout.video_layer_duration);
      sKeys.put("layout/video_layer_foreplay_0", R.layout.video_layer_foreplay);
      sKeys.put("layout/video_layer_gesture_0", R.layout.video_layer_gesture);
      sKeys.put("layout/video_layer_immersive_617_foreplay_0", R.layout.video_layer_immersive_617_foreplay);
      sKeys.put("layout/video_layer_load_failed_0", R.layout.video_layer_load_failed);
      sKeys.put("layout/video_layer_loading_0", R.layout.video_layer_loading);
      sKeys.put("layout/video_layer_more_0", R.layout.video_layer_more);
      sKeys.put("layout/video_layer_more_inner_buttons_0", R.layout.video_layer_more_inner_buttons);
      sKeys.put("layout/video_layer_mute_0", R.layout.video_layer_mute);
      sKeys.put("layout/video_layer_not_interested_0", R.layout.video_layer_not_interested);
      sKeys.put("layout/video_layer_play_button_0", R.layout.video_layer_play_button);
      sKeys.put("layout/video_layer_replay_0", R.layout.video_layer_replay);
      sKeys.put("layout/video_layer_report_0", R.layout.video_layer_report);
      sKeys.put("layout/video_layer_resolution_0", R.layout.video_layer_resolution);
      sKeys.put("layout/video_layer_seek_tips_0", R.layout.video_layer_seek_tips);
      sKeys.put("layout/video_layer_share_0", R.layout.video_layer_share);
      sKeys.put("layout/video_layer_speed_0", R.layout.video_layer_speed);
      sKeys.put("layout/video_layer_title_0", R.layout.video_layer_title);
      sKeys.put("layout/video_layer_toast_0", R.layout.video_layer_toast);
      sKeys.put("layout/video_story_layer_foreplay_0", R.layout.video_story_layer_foreplay);
      // Last of the 32 entries, matching LAYOUT_VIDEOSTORYLAYERGESTURE, the last local number in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/video_story_layer_gesture_0", R.layout.video_story_layer_gesture);
    }
  }
}
