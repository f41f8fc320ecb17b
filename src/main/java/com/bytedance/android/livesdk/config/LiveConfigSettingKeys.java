/*
 * Static SettingKey constants that each pair a server setting name with a type and a default.
 * Callers read a setting by calling getValue on the constant, which passes all three to
 * TTLiveSettingUtil on every call, so nothing is cached in these fields. Keys given only a default
 * take the default's runtime class as their type. List keys pass a TypeToken so the element type
 * reaches the parser.
 */
package com.bytedance.android.livesdk.config;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuideConfig2;
import unnamed.LiveFollowGuideConfig;
import unnamed.SchemaInfo;

/**
 * Live settings of streaming, link-mic, gifts and ranks, each read from the stored server
 * settings.
 */
public class LiveConfigSettingKeys {
    /**
     * The false default is autoboxed before getClass runs, so the key's type is Boolean.class; the
     * other Boolean and Integer keys get their types the same way.
     */
    public static final SettingKey<Boolean> ENABLE_LIVE_MULTI_ROOM_FEED = new SettingKey<>("enable_live_multi_room_feed", false);
    public static final SettingKey<Boolean> LINK_INTERACT_AUDIENCE_OPT_ENABLE = new SettingKey<>("link_interact_audience_opt_enable", false);
    public static final SettingKey<Integer> LIVE_AUDIENCE_ACTION_GUIDE_TYPE = new SettingKey<>("live_audience_action_guide_type", 0);
    public static final SettingKey<Integer> LIVE_AUDIENCE_RANK_ICON_SHOW_COUNT = new SettingKey<>("live_audience_rank_icon_show_count", 0);
    public static final SettingKey<String> LIVE_BLOCKED_DETAIL_URL = new SettingKey<>("live_blocked_detail_url", "");
    /**
     * A TypeToken is needed here because the default's runtime class, ArrayList, carries no
     * SchemaInfo element type; the empty list is the default passed along.
     */
    public static final SettingKey<List<SchemaInfo>> LIVE_DRAWER_URL =
            new SettingKey<>("live_drawer_url", new TypeToken<List<SchemaInfo>>() {
            }, new ArrayList<>());
    /**
     * The default is a fresh AnchorListConfig whose enable is false and countOfTop 0, so
     * isAnchorListEnabled() is false for it.
     */
    public static final SettingKey<AnchorListConfig> LIVE_ENABLE_ANCHOR_LIST_CONFIG = new SettingKey<>("live_enable_anchor_list_config", new AnchorListConfig());
    /**
     * The default GiftAnimConfig has enable false, so isEnabled() is false for it.
     */
    public static final SettingKey<GiftAnimConfig> LIVE_ENABLE_GIFT_ANIM_CONFIG = new SettingKey<>("live_enable_gift_anim_config", new GiftAnimConfig());
    public static final SettingKey<Boolean> LIVE_ENABLE_FIX_LIVE_END = new SettingKey<>("live_enable_fix_live_end", false);
    public static final SettingKey<Boolean> LIVE_ENABLE_USED_EFFECT_CHECK_CACHE = new SettingKey<>("live_enable_used_effect_check_cache", false);
    public static final SettingKey<Boolean> LIVE_ENABLE_USE_EFFECT_DOWNLOAD_CACHE = new SettingKey<>("live_enable_use_effect_download_cache", false);
    public static final SettingKey<Integer> LIVE_ENABLE_USE_NEW_BROADCAST_END = new SettingKey<>("live_enable_use_new_broadcast_end", 0);
    public static final SettingKey<Boolean> LIVE_FIX_CHECK_PLUGIN_ERROR = new SettingKey<>("live_fix_check_plugin_error", false);
    /**
     * As with LIVE_DRAWER_URL, the TypeToken keeps the Long element type that an empty ArrayList
     * default would lose.
     */
    public static final SettingKey<List<Long>> LIVE_GIFT_MESSAGE_SELF_MOCK_OFF =
            new SettingKey<>("live_gift_message_self_mock_off", new TypeToken<List<Long>>() {
            }, new ArrayList<>());
    /**
     * One instance, built when the class loads, is stored as the default for every read of this
     * key.
     */
    public static final SettingKey<LiveFollowGuideConfig> LIVE_FOLLOW_GUIDE_CONFIG_SETTING_KEY = new SettingKey<>("live_follow_guide_config", new LiveFollowGuideConfig());
    public static final SettingKey<Boolean> LIVE_GUEST_LINK_ROOM_REPORT_ENABLE = new SettingKey<>("live_guest_link_room_report_enable", false);
    public static final SettingKey<Boolean> LIVE_HOURLY_AREA_SUPPORTED = new SettingKey<>("live_hourly_area_supported", false);
    public static final SettingKey<Integer> LIVE_INTERACT_INVITE_TIMEOUT = new SettingKey<>("live_interact_invite_timeout", 10);
    public static final SettingKey<Integer> LIVE_MAX_ENTER_BACKGROUND_TIME = new SettingKey<>("live_max_enter_background_time", 300000);
    public static final SettingKey<Boolean> LIVE_MT_IGNORE_ROOM_CHECK = new SettingKey<>("live_mt_ignore_room_check", false);
    public static final SettingKey<Boolean> LIVE_ONLINE_RANKLIST_FOLLOW = new SettingKey<>("live_online_ranklist_follow", false);
    public static final SettingKey<Integer> LIVE_PUSH_STREAM_LOG_LEVEL = new SettingKey<>("live_push_stream_log_level", 0);
    public static final SettingKey<Boolean> LIVE_RANKLIST_CLOSED_REGION = new SettingKey<>("live_ranklist_closed_region", false);
    public static final SettingKey<GuideConfig2> LIVE_SEND_GIFT_GUIDE_CONFIG = new SettingKey<>("live_send_gift_guide_config", new GuideConfig2());
    /**
     * The default is an empty Integer array, which makes the key's type Integer[]; a caller
     * indexing the value must allow for length zero. LIVE_STREAM_SIZE below works the same way.
     */
    public static final SettingKey<Integer[]> LIVE_STREAM_BITRATE = new SettingKey<>("live_stream_bitrate", new Integer[0]);
    public static final SettingKey<Integer> LIVE_STREAM_BITRATE_ADAPT = new SettingKey<>("live_stream_bitrate_adapt", 0);
    public static final SettingKey<Boolean> LIVE_STREAM_ENABLE_SDK_PARAMS = new SettingKey<>("live_stream_enable_sdk_params", false);
    public static final SettingKey<Boolean> LIVE_STREAM_ENABLE_URL_LIST = new SettingKey<>("live_stream_enable_url_list", false);
    public static final SettingKey<Boolean> LIVE_STREAM_HW_ROI = new SettingKey<>("live_stream_hw_roi", false);
    /**
     * This is the only key here with a negative default, -1.
     */
    public static final SettingKey<Integer> LIVE_STREAM_PROFILE = new SettingKey<>("live_stream_profile", -1);
    public static final SettingKey<Integer[]> LIVE_STREAM_SIZE = new SettingKey<>("live_stream_size", new Integer[0]);
    public static final SettingKey<Boolean> LIVE_STREAM_SW_ROI = new SettingKey<>("live_stream_sw_roi", false);
    public static final SettingKey<Boolean> LIVE_TEST_LINKMIC_FORCE_GLOBAL_API_SERVER = new SettingKey<>("live_test_linkmic_force_global_api_server", false);
    public static final SettingKey<Boolean> LIVE_TEST_SKIP_LINK_MIC_BUNDLE_CHECK = new SettingKey<>("live_test_skip_link_mic_bundle_check", false);
    public static final SettingKey<Boolean> LIVE_TEST_SKIP_LINK_MIC_TWILIO_BUNDLE_CHECK = new SettingKey<>("live_test_skip_link_mic_twilio_bundle_check", false);
    public static final SettingKey<Boolean> LIVE_TRY_TOOLTIP = new SettingKey<>("live_try_tooltip", false);
    public static final SettingKey<Integer> LIVE_USE_EFFECT_ALGORITHM_mAB = new SettingKey<>("live_use_effect_algorithm_mab", 0);
    public static final SettingKey<Boolean> WEBVIEW_NATIVE_IMAGE_LOADING = new SettingKey<>("webview_native_image_loading", false);
}
