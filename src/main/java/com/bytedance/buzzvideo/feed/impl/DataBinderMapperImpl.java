/*
 * Maps this module's layout resources to their data binding classes for the Android data binding
 * library. A static table turns each of 34 layout resource ids into a local number from 1 to 34.
 * getDataBinder switches on that number, checks the root view's tag string and constructs the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id through
 * FeedLayoutIdLookup, and convertBrIdToString names binding variable ids through FeedBrIdLookup.
 * Ids missing from these tables yield null or 0, and collectDependencies returns the mappers of
 * five other modules to be used alongside this one.
 */
package com.bytedance.buzzvideo.feed.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdVideoImageCarouselBinding;
import unnamed.FeedImmersiveUserGuideAtFirstLayoutBinding;
import unnamed.SurveyFeedbackBinding;
import unnamed.FeedAdVideoLargeItemBinding;
import unnamed.FeedImmersiveVideoFragmentBinding;
import unnamed.FeedVideoCommentBinding;
import unnamed.FeedAdVideoSmallBinding;
import unnamed.FeedImmersiveVideoItemBinding;
import unnamed.ItemBinding;
import unnamed.FeedBannerItemBindingImpl;
import unnamed.FeedLiveItemBinding;
import unnamed.FeedRecommendMediaItemBindingImpl;
import unnamed.FeedRecommendFollowActivityBinding;
import unnamed.FeedEntertainmentSubcategryGuideBinding;
import unnamed.FeedRecommendFollowFragmentBinding;
import unnamed.FeedFollowingHeaderItemBinding;
import unnamed.FeedRecommendFollowFragmentPlaceholderBinding;
import unnamed.FeedRecommendFollowFragmentPlaceholderItemBinding;
import unnamed.FeedActionFragmentBinding;
import unnamed.FeedFragmentBindingImpl;
import unnamed.FeedRecommendMediaItemBinding;
import unnamed.FeedAdArticleImageCarouselItemBinding;
import unnamed.FeedAdArticleSmallBinding;
import unnamed.ActionBarBinding;
import unnamed.FeedHistoryFragmentBinding;
import unnamed.FeedRecommendUserItemBinding;
import unnamed.FeedAdArticleSmallInfoBinding;
import unnamed.FeedStoryItemBinding;
import unnamed.FeedAdBottomBarBinding;
import unnamed.FeedSubCategoryFragmentBindingImpl;
import unnamed.FeedSubCategoryItemBinding2;
import unnamed.FeedAdImageLargeItemBinding;
import unnamed.ImmersiveStoryItemBinding;
import unnamed.FeedImmersiveFullscreenVideoItemBinding;

/**
 * The mapper is stateless apart from its static tables, which are filled once at class
 * initialization and only read afterwards, so one instance can answer calls from any number of
 * inflations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local switch labels, not resource ids. The 34 values are distinct
   * and cover 1 to 34 with no gaps, and none is 0. Because 0 is what the lookup returns for an
   * unknown id, adding a layout needs a new unused positive number, a put in the static block
   * below, and a matching case in getDataBinder.
   */
  private static final int LAYOUT_FEEDVIDEOITEM = 33;

  private static final int LAYOUT_FEEDSTORYITEM = 29;

  private static final int LAYOUT_FEEDGIFITEM = 14;

  private static final int LAYOUT_FEEDLIVEITEM = 21;

  private static final int LAYOUT_FEEDRECOMMENDMEDIAITEM = 26;

  private static final int LAYOUT_FEEDSURVEYITEM = 32;

  private static final int LAYOUT_FEEDFOLLOWINGHEADERITEM = 12;

  private static final int LAYOUT_FEEDSUBCATEGORYITEM = 31;

  private static final int LAYOUT_FEEDADVIDEOSMALL = 9;

  private static final int LAYOUT_FEEDHISTORYFRAGMENT = 15;

  private static final int LAYOUT_FEEDADIMAGELARGEITEM = 6;

  private static final int LAYOUT_FEEDADVIDEOIMAGECAROUSELITEM = 7;

  private static final int LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENTPLACEHOLDERITEM = 25;

  private static final int LAYOUT_FEEDFRAGMENT = 13;

  private static final int LAYOUT_FEEDSUBCATEGORYFRAGMENT = 30;

  private static final int LAYOUT_FEEDADARTICLEIMAGECAROUSELITEM = 2;

  private static final int LAYOUT_FEEDADARTICLESMALL = 3;

  private static final int LAYOUT_FEEDRECOMMENDUSERLARGEITEM = 28;

  private static final int LAYOUT_FEEDIMMERSIVEVIDEOITEM = 20;

  private static final int LAYOUT_FEEDENTERTAINMENTSUBCATEGRYGUIDE = 11;

  private static final int LAYOUT_FEEDACTIONFRAGMENT = 1;

  private static final int LAYOUT_FEEDADARTICLESMALLINFO = 4;

  private static final int LAYOUT_FEEDIMMERSIVEVIDEOFRAGMENT = 19;

  private static final int LAYOUT_FEEDRECOMMENDFOLLOWACTIVITY = 22;

  private static final int LAYOUT_FEEDVIDEOLEFTCOVERITEM = 34;

  private static final int LAYOUT_FEEDADVIDEOLARGEITEM = 8;

  private static final int LAYOUT_FEEDADBOTTOMBAR = 5;

  private static final int LAYOUT_FEEDIMMERSIVESTORYITEM = 17;

  private static final int LAYOUT_FEEDIMMERSIVEFULLSCREENVIDEOITEM = 16;

  private static final int LAYOUT_FEEDRECOMMENDUSERITEM = 27;

  private static final int LAYOUT_FEEDIMMERSIVEUSERGUIDEATFIRSTLAYOUT = 18;

  private static final int LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENT = 23;

  private static final int LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENTPLACEHOLDER = 24;

  private static final int LAYOUT_FEEDBANNERITEM = 10;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. The initial capacity
   * of 34 equals the number of puts in the static block, so filling the table does not grow it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Order in this block has no effect on lookups, since SparseIntArray keeps its keys sorted. A
    // layout left out here makes getDataBinder return null for it, even when a case for its number
    // exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_action_fragment, LAYOUT_FEEDACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_article_image_carousel_item, LAYOUT_FEEDADARTICLEIMAGECAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_article_small, LAYOUT_FEEDADARTICLESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_article_small_info, LAYOUT_FEEDADARTICLESMALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_bottom_bar, LAYOUT_FEEDADBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_image_large_item, LAYOUT_FEEDADIMAGELARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_video_image_carousel_item, LAYOUT_FEEDADVIDEOIMAGECAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_video_large_item, LAYOUT_FEEDADVIDEOLARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_ad_video_small, LAYOUT_FEEDADVIDEOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_entertainment_subcategry_guide, LAYOUT_FEEDENTERTAINMENTSUBCATEGRYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_banner_item, LAYOUT_FEEDBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_recommend_follow_fragment_placeholder, LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_recommend_follow_fragment_placeholder_item, LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENTPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_fragment, LAYOUT_FEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_recommend_follow_fragment, LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_history_fragment, LAYOUT_FEEDHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_video_left_cover_item, LAYOUT_FEEDVIDEOLEFTCOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_immersive_fullscreen_video_item, LAYOUT_FEEDIMMERSIVEFULLSCREENVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_immersive_story_item, LAYOUT_FEEDIMMERSIVESTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_immersive_user_guide_at_first_layout, LAYOUT_FEEDIMMERSIVEUSERGUIDEATFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_immersive_video_fragment, LAYOUT_FEEDIMMERSIVEVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_immersive_video_item, LAYOUT_FEEDIMMERSIVEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_live_item, LAYOUT_FEEDLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_recommend_follow_activity, LAYOUT_FEEDRECOMMENDFOLLOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_recommend_user_large_item, LAYOUT_FEEDRECOMMENDUSERLARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_recommend_media_item, LAYOUT_FEEDRECOMMENDMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_recommend_user_item, LAYOUT_FEEDRECOMMENDUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_story_item, LAYOUT_FEEDSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_sub_category_fragment, LAYOUT_FEEDSUBCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_sub_category_item, LAYOUT_FEEDSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_survey_item, LAYOUT_FEEDSURVEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_video_item, LAYOUT_FEEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_gif_item, LAYOUT_FEEDGIFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_following_header_item, LAYOUT_FEEDFOLLOWINGHEADERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, R.layout.feed_gif_item gives 14 and selects the ActionBarBinding case.
    // R.layout.feed_banner_item gives 10. An id registered by another module gives 0, skips the
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so this test separates layouts owned by this
    // mapper from all others. Any negative or zero result skips straight to the final return of
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch, so a registered layout whose root view has
      // no tag fails with RuntimeException and never reaches a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 34 cases either returns a binding or throws, so control never leaves the
      // switch for a registered layout. The tag must equal the exact string "layout/<name>_0". Any
      // other value, such as a different suffix or a non-String tag, throws
      // IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDVIDEOITEM: {
          // These tag strings must stay identical to the keys in FeedLayoutIdLookup. getLayoutId
          // maps the same string to R.layout.feed_video_item, and this case accepts only that
          // string back.
          if ("layout/feed_video_item_0".equals(tag)) {
            // The binding class for feed_video_item is FeedVideoCommentBinding, a name that does
            // not follow from the layout name. Keep this pairing when renaming or reordering
            // cases.
            return new FeedVideoCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDSTORYITEM: {
          if ("layout/feed_story_item_0".equals(tag)) {
            return new FeedStoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_story_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDGIFITEM: {
          if ("layout/feed_gif_item_0".equals(tag)) {
            // The binding class for feed_gif_item is ActionBarBinding, a name not formed from
            // the layout name alone. Keep this pairing as it stands when editing the case.
            return new ActionBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_gif_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLIVEITEM: {
          if ("layout/feed_live_item_0".equals(tag)) {
            return new FeedLiveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_live_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDRECOMMENDMEDIAITEM: {
          if ("layout/feed_recommend_media_item_0".equals(tag)) {
            // This case builds FeedRecommendMediaItemBinding. The case for
            // feed_recommend_user_large_item further down builds
            // FeedRecommendMediaItemBindingImpl, a separate class, so the two must not be merged
            // when editing.
            return new FeedRecommendMediaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_recommend_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDSURVEYITEM: {
          if ("layout/feed_survey_item_0".equals(tag)) {
            // feed_survey_item is bound by SurveyFeedbackBinding, so searching by the layout name
            // will not find the class.
            return new SurveyFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_survey_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFOLLOWINGHEADERITEM: {
          if ("layout/feed_following_header_item_0".equals(tag)) {
            return new FeedFollowingHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_following_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDSUBCATEGORYITEM: {
          if ("layout/feed_sub_category_item_0".equals(tag)) {
            // The class for feed_sub_category_item carries a trailing 2 in its name. Its import
            // must keep that exact name for this case to compile.
            return new FeedSubCategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_sub_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADVIDEOSMALL: {
          if ("layout/feed_ad_video_small_0".equals(tag)) {
            return new FeedAdVideoSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_video_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDHISTORYFRAGMENT: {
          if ("layout/feed_history_fragment_0".equals(tag)) {
            // As a traced example, R.layout.feed_history_fragment maps to 15, which selects this
            // case. A root view tagged "layout/feed_history_fragment_0" then yields a
            // FeedHistoryFragmentBinding.
            return new FeedHistoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADIMAGELARGEITEM: {
          if ("layout/feed_ad_image_large_item_0".equals(tag)) {
            return new FeedAdImageLargeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_image_large_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADVIDEOIMAGECAROUSELITEM: {
          if ("layout/feed_ad_video_image_carousel_item_0".equals(tag)) {
            // feed_ad_video_image_carousel_item is bound by AdVideoImageCarouselBinding, whose
            // name drops the feed and item parts.
            return new AdVideoImageCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_video_image_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENTPLACEHOLDERITEM: {
          if ("layout/feed_recommend_follow_fragment_placeholder_item_0".equals(tag)) {
            return new FeedRecommendFollowFragmentPlaceholderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_recommend_follow_fragment_placeholder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENT: {
          if ("layout/feed_fragment_0".equals(tag)) {
            // This case and the feed_sub_category_fragment and feed_banner_item cases construct
            // classes ending in Impl. The other cases construct classes without that suffix.
            return new FeedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDSUBCATEGORYFRAGMENT: {
          if ("layout/feed_sub_category_fragment_0".equals(tag)) {
            return new FeedSubCategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_sub_category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADARTICLEIMAGECAROUSELITEM: {
          if ("layout/feed_ad_article_image_carousel_item_0".equals(tag)) {
            return new FeedAdArticleImageCarouselItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_article_image_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADARTICLESMALL: {
          if ("layout/feed_ad_article_small_0".equals(tag)) {
            return new FeedAdArticleSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_article_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDRECOMMENDUSERLARGEITEM: {
          if ("layout/feed_recommend_user_large_item_0".equals(tag)) {
            // feed_recommend_user_large_item is bound by FeedRecommendMediaItemBindingImpl, not by
            // a class named after the user layout. This is a different class from the one the
            // feed_recommend_media_item case returns.
            return new FeedRecommendMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_recommend_user_large_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDIMMERSIVEVIDEOITEM: {
          if ("layout/feed_immersive_video_item_0".equals(tag)) {
            // The three immersive item layouts, video, story and fullscreen video, each have their
            // own case and binding class, so they can be edited separately.
            return new FeedImmersiveVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_immersive_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDENTERTAINMENTSUBCATEGRYGUIDE: {
          if ("layout/feed_entertainment_subcategry_guide_0".equals(tag)) {
            return new FeedEntertainmentSubcategryGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_entertainment_subcategry_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDACTIONFRAGMENT: {
          if ("layout/feed_action_fragment_0".equals(tag)) {
            return new FeedActionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADARTICLESMALLINFO: {
          if ("layout/feed_ad_article_small_info_0".equals(tag)) {
            return new FeedAdArticleSmallInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_article_small_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDIMMERSIVEVIDEOFRAGMENT: {
          if ("layout/feed_immersive_video_fragment_0".equals(tag)) {
            return new FeedImmersiveVideoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_immersive_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDRECOMMENDFOLLOWACTIVITY: {
          if ("layout/feed_recommend_follow_activity_0".equals(tag)) {
            return new FeedRecommendFollowActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_recommend_follow_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDVIDEOLEFTCOVERITEM: {
          if ("layout/feed_video_left_cover_item_0".equals(tag)) {
            // feed_video_left_cover_item is bound by the class named ItemBinding. That name gives
            // no hint of the layout, so keep the import and this case together when changing
            // either.
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_video_left_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADVIDEOLARGEITEM: {
          if ("layout/feed_ad_video_large_item_0".equals(tag)) {
            return new FeedAdVideoLargeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_video_large_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDADBOTTOMBAR: {
          if ("layout/feed_ad_bottom_bar_0".equals(tag)) {
            return new FeedAdBottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_ad_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDIMMERSIVESTORYITEM: {
          if ("layout/feed_immersive_story_item_0".equals(tag)) {
            // feed_immersive_story_item is bound by ImmersiveStoryItemBinding, which drops the
            // feed prefix of the layout name.
            return new ImmersiveStoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_immersive_story_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDIMMERSIVEFULLSCREENVIDEOITEM: {
          if ("layout/feed_immersive_fullscreen_video_item_0".equals(tag)) {
            return new FeedImmersiveFullscreenVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_immersive_fullscreen_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDRECOMMENDUSERITEM: {
          if ("layout/feed_recommend_user_item_0".equals(tag)) {
            return new FeedRecommendUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_recommend_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDIMMERSIVEUSERGUIDEATFIRSTLAYOUT: {
          if ("layout/feed_immersive_user_guide_at_first_layout_0".equals(tag)) {
            // The class name for feed_immersive_user_guide_at_first_layout keeps the full layout
            // name. Its tag string must still end in _0 like every other case.
            return new FeedImmersiveUserGuideAtFirstLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_immersive_user_guide_at_first_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENT: {
          if ("layout/feed_recommend_follow_fragment_0".equals(tag)) {
            return new FeedRecommendFollowFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_recommend_follow_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDRECOMMENDFOLLOWFRAGMENTPLACEHOLDER: {
          if ("layout/feed_recommend_follow_fragment_placeholder_0".equals(tag)) {
            return new FeedRecommendFollowFragmentPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_recommend_follow_fragment_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBANNERITEM: {
          if ("layout/feed_banner_item_0".equals(tag)) {
            // The last case handles local number 10. Cases appear in no numeric order, so find a
            // layout by its constant name, not by its position.
            return new FeedBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_banner_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // registered number has a case that returns or throws. For example, an id owned by one of the
    // dependency mappers comes back null here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted, and a registered layout whose first view has no
      // tag throws RuntimeException, as in the single-view overload.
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
    // A null tag gives 0, the same value as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/feed_banner_item_0" yields R.layout.feed_banner_item. A tag with
    // another suffix, such as "_1", is not a key, and get returns null.
    Integer tmpVal = FeedLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing to int. Without it, an unknown tag would throw
    // NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 7, such as 8, gives
    // null to the caller.
    String tmpVal = FeedBrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Each is a new instance, so the list
    // holds no state shared with earlier calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the base adapters mapper from the androidx data binding library. The
    // other four are mappers from other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
    result.add(new com.bytedance.buzzvideo.video.api.DataBinderMapperImpl());
    result.add(new com.bytedance.common.list.DataBinderMapperImpl());
    result.add(new com.bytedance.common.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * FeedLayoutIdLookup is the inverse of the tag checks in getDataBinder. It maps each
   * "layout/<name>_0" tag string to its resource id, with one entry for each of the 34 registered
   * layouts. A key that differs from the string tested in the switch makes getLayoutId and
   * getDataBinder disagree about that layout.
   */
  public static class FeedLayoutIdLookup {
    /**
     * The map is public, static and mutable, and getLayoutId only reads it. Any entry put here
     * from elsewhere would change what getLayoutId returns for every caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Traced example: "layout/feed_video_item_0" gives R.layout.feed_video_item.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 33, and the LAYOUT_FEEDVIDEOITEM case builds
      // FeedVideoCommentBinding.
      sKeys.put("layout/feed_video_item_0", R.layout.feed_video_item);
      sKeys.put("layout/feed_story_item_0", R.layout.feed_story_item);
      sKeys.put("layout/feed_gif_item_0", R.layout.feed_gif_item);
      sKeys.put("layout/feed_live_item_0", R.layout.feed_live_item);
      sKeys.put("layout/feed_recommend_media_item_0", R.layout.feed_recommend_media_item);
      sKeys.put("layout/feed_survey_item_0", R.layout.feed_survey_item);
      sKeys.put("layout/feed_following_header_item_0", R.layout.feed_following_header_item);
      sKeys.put("layout/feed_sub_category_item_0", R.layout.feed_sub_category_item);
      sKeys.put("layout/feed_ad_video_small_0", R.layout.feed_ad_video_small);
      sKeys.put("layout/feed_history_fragment_0", R.layout.feed_history_fragment);
      sKeys.put("layout/feed_ad_image_large_item_0", R.layout.feed_ad_image_large_item);
      sKeys.put("layout/feed_ad_video_image_carousel_item_0", R.layout.feed_ad_video_image_carousel_item);
      sKeys.put("layout/feed_recommend_follow_fragment_placeholder_item_0", R.layout.feed_recommend_follow_fragment_placeholder_item);
      sKeys.put("layout/feed_fragment_0", R.layout.feed_fragment);
      sKeys.put("layout/feed_sub_category_fragment_0", R.layout.feed_sub_category_fragment);
      sKeys.put("layout/feed_ad_article_image_carousel_item_0", R.layout.feed_ad_article_image_carousel_item);
      sKeys.put("layout/feed_ad_article_small_0", R.layout.feed_ad_article_small);
      sKeys.put("layout/feed_recommend_user_large_item_0", R.layout.feed_recommend_user_large_item);
      sKeys.put("layout/feed_immersive_video_item_0", R.layout.feed_immersive_video_item);
      sKeys.put("layout/feed_entertainment_subcategry_guide_0", R.layout.feed_entertainment_subcategry_guide);
      sKeys.put("layout/feed_action_fragment_0", R.layout.feed_action_fragment);
      sKeys.put("layout/feed_ad_article_small_info_0", R.layout.feed_ad_article_small_info);
      sKeys.put("layout/feed_immersive_video_fragment_0", R.layout.feed_immersive_video_fragment);
      sKeys.put("layout/feed_recommend_follow_activity_0", R.layout.feed_recommend_follow_activity);
      sKeys.put("layout/feed_video_left_cover_item_0", R.layout.feed_video_left_cover_item);
      sKeys.put("layout/feed_ad_video_large_item_0", R.layout.feed_ad_video_large_item);
      sKeys.put("layout/feed_ad_bottom_bar_0", R.layout.feed_ad_bottom_bar);
      sKeys.put("layout/feed_immersive_story_item_0", R.layout.feed_immersive_story_item);
      sKeys.put("layout/feed_immersive_fullscreen_video_item_0", R.layout.feed_immersive_fullscreen_video_item);
      sKeys.put("layout/feed_recommend_user_item_0", R.layout.feed_recommend_user_item);
      sKeys.put("layout/feed_immersive_user_guide_at_first_layout_0", R.layout.feed_immersive_user_guide_at_first_layout);
      sKeys.put("layout/feed_recommend_follow_fragment_0", R.layout.feed_recommend_follow_fragment);
      sKeys.put("layout/feed_recommend_follow_fragment_placeholder_0", R.layout.feed_recommend_follow_fragment_placeholder);
      sKeys.put("layout/feed_banner_item_0", R.layout.feed_banner_item);
    }
  }

  /**
   * FeedBrIdLookup maps binding variable ids 0 to 7 to their names for convertBrIdToString. The
   * capacity of 8 equals the number of puts.
   */
  public static class FeedBrIdLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all". The names from 1 upward are in alphabetical order, so a new variable
      // name may shift the ids that follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "isInPostFeed");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "scaledDensityFactor");
      sKeys.put(5, "titleMaxLines");
      sKeys.put(6, "view");
      sKeys.put(7, "viewModel");
    }
  }
}
