package com.bytedance.android.livesdk.config;

import unnamed.AliveConfig;

/**
 * Live settings of the room and the SDK, each read from the stored server settings.
 */
public class LiveSettingKeys {
    public static final SettingKey<Boolean> ENABLE_ASSETS_DELETE_TIME_LIMIT = new SettingKey<>("enable_assets_delete_time_limit", false);
    public static final SettingKey<Boolean> ENABLE_ENTER_ROOM_OPT_FROM_LIVE_AUDIENCE_END = new SettingKey<>("enable_enter_room_opt_from_live_audience_end", false);
    public static final SettingKey<Boolean> HIDE_CHARGE_ICON_FOR_USER = new SettingKey<>("hide_charge_icon_for_user", false);
    public static final SettingKey<Integer> INBOX_TOP_LIVES_CHECK_FINISH_TIME = new SettingKey<>("inbox_top_lives_check_finish_time", 0);
    public static final SettingKey<Boolean> INBOX_TOP_LIVES_COLLECT_UNREAD = new SettingKey<>("inbox_top_lives_collect_unread", false);
    public static final SettingKey<Boolean> INBOX_TOP_LIVES_ENTER_ROOM_OPTI = new SettingKey<>("inbox_top_lives_enter_room_opti", false);
    public static final SettingKey<LiveBeautyParam> LIVE_BEAUTY_PARAM = new SettingKey<>("live_beauty_param", new LiveBeautyParam());
    public static final SettingKey<Boolean> LIVE_BROADCAST_FORWARD_VIDEO_CAPTURE = new SettingKey<>("live_broadcast_forward_video_capture", false);
    public static final SettingKey<Boolean> LIVE_COMMENT_AREA_WHOLE_MASKED = new SettingKey<>("live_comment_area_whole_masked", false);
    public static final SettingKey<Integer> LIVE_COVER_MIN_SIZE = new SettingKey<>("live_cover_min_size", 250);
    public static final SettingKey<Boolean> LIVE_DISABLE_WEBVIEW_FILE_URI_MT = new SettingKey<>("live_disable_webview_file_uri_mt", false);
    public static final SettingKey<Boolean> LIVE_ENABLE_NORMAL_GIFT_AND_BARRAGE_SELF_FIRSTLY = new SettingKey<>("live_enable_normal_gift_and_barrage_self_firstly", false);
    public static final SettingKey<AliveConfig> LIVE_GIFT_PLAYER_AUTO_RELEASE_SWITCH = new SettingKey<>("live_gift_player_auto_release_switch", new AliveConfig());
    public static final SettingKey<Boolean> LIVE_GIFT_ICON_PREFETCH = new SettingKey<>("live_gift_icon_prefetch", false);
    public static final SettingKey<Boolean> LIVE_HOURLY_RANK_ENABLED = new SettingKey<>("live_hourly_rank_enabled", false);
    public static final SettingKey<Integer> LIVE_LUCKY_BOX_TO_SHOW = new SettingKey<>("live_lucky_box_to_show", 0);
    public static final SettingKey<Integer> LIVE_MESSAGE_QUEUE_MAX_LENGTH = new SettingKey<>("live_message_queue_max_length", Integer.MAX_VALUE);
    public static final SettingKey<String> LIVE_MT_LOW_AGE_REPORT_URL = new SettingKey<>("live_mt_low_age_report_url", "");
    public static final SettingKey<Boolean> LIVE_MT_USER_CAN_RECHARGE = new SettingKey<>("live_mt_user_can_recharge", false);
    public static final SettingKey<Integer> LIVE_PREFETCH_ROOM_INFO = new SettingKey<>("live_prefetch_room_info", 0);
    public static final SettingKey<Integer> LIVE_USE_NEW_AUDIO_CODEC = new SettingKey<>("live_use_new_audio_codec", 0);
    public static final SettingKey<Boolean> NEW_START_LIVE_STYLE = new SettingKey<>("new_start_live_style", false);
    public static final SettingKey<Integer> STREAM_DEFINITION_LEVEL = new SettingKey<>("stream_definition_level", 0);
    public static final SettingKey<Boolean> WEBVIEW_MONITOR_SLARDAR_SWITCH_SET = new SettingKey<>("webview_monitor_slardar_switch_set", false);
    public static final SettingKey<Integer> STREAM_HARDWARE_ENCODE = new SettingKey<>("stream_hardware_encode", 0);
}
