/*
 * Maps names to int IDs of string resources in two families: splash_ad_* fields plus app_name, and
 * a much larger debug_log_* set. The fields are constant variables, so Java copies each value into
 * every class that reads it at build time; editing a number here changes those readers only after
 * they are rebuilt. Each value must match a string entry in the app's resources, or a lookup
 * through Resources throws Resources.NotFoundException.
 */
package com.ss.android.ad.splash;

public final class R$string {
  /**
   * Field order carries no meaning, since Java resolves constants by name; the splash_ad_* and
   * debug_log_* fields are interleaved and can be regrouped without effect.
   */
  public static final int splash_ad_button_text = 0x7f100550;
  public static final int splash_ad_ab_mark = 0x7f10054d;
  /**
   * splash_ad_ab_wifi_loaded_default and splash_ad_wifi_loaded_default further down are separate
   * IDs with different values, so using one for the other compiles but yields the other string.
   */
  public static final int splash_ad_ab_wifi_loaded_default = 0x7f10054e;
  public static final int splash_ad_app_button_text = 0x7f10054f;
  public static final int splash_ad_slide_to_see_more = 0x7f100557;
  /**
   * This name shares words with both the received_order pair and the check_period pair further
   * down, so a search for either word also lands here.
   */
  public static final int debug_log_fail_received_order_check_period = 0x7f100124;
  public static final int debug_log_new_splash_style = 0x7f100139;
  public static final int debug_log_last_remote_time = 0x7f100137;
  public static final int debug_log_not_reach_show_time = 0x7f100141;
  public static final int debug_log_illegal_ad = 0x7f100126;
  /**
   * debug_log_not_support_first_show and debug_log_support_first_show_logic differ by more than
   * the negation; a search for not_support finds only the first.
   */
  public static final int debug_log_not_support_first_show = 0x7f100142;
  public static final int debug_log_network_unavaliable = 0x7f100138;
  public static final int debug_log_image_download_url = 0x7f10012d;
  public static final int debug_log_realtime_failed_check_preload_ad_order = 0x7f10014a;
  /**
   * no_suitable_ad has three variants: plain, with_realtime_ad_array and with_forbid_retrieve. The
   * plain name is a prefix of the other two, so a prefix search returns all three.
   */
  public static final int debug_log_no_suitable_ad_with_realtime_ad_array = 0x7f10013d;
  public static final int debug_log_no_suitable_ad = 0x7f10013b;
  /**
   * selecting_ad_with_non_realtime_data and selecting_ad_with_realtime_data below differ only by
   * non_, and their values differ too.
   */
  public static final int debug_log_selecting_ad_with_non_realtime_data = 0x7f10015c;
  public static final int debug_log_selecting_non_first_show_ad = 0x7f10015e;
  public static final int debug_log_select_ad_failed = 0x7f100157;
  public static final int debug_log_selected_GD_ad = 0x7f10015a;
  /**
   * A search for retrieve hits five fields: the two retrieve_ad_failed_* ones,
   * retrieve_first_show_ad, retrieved_ad and no_suitable_ad_with_forbid_retrieve. Each has its own
   * value.
   */
  public static final int debug_log_retrieve_ad_failed_time_expired = 0x7f100153;
  public static final int debug_log_check_period_continue_show = 0x7f10010e;
  public static final int debug_log_skip_ad = 0x7f100167;
  /**
   * The time-gap fields use two spellings, so a search needs both.
   * record_timegap_ad_first_show_time, selecting_timegap_first_show_ad,
   * is_timegap_ad_first_show_consume, start_download_timegap_ad and check_show_time_in_timegap_ad
   * use timegap.
   */
  public static final int debug_log_record_timegap_ad_first_show_time = 0x7f10014e;
  public static final int debug_log_received_order_stop_show = 0x7f10014c;
  public static final int debug_log_time_check_remote_back = 0x7f10016f;
  public static final int debug_log_preload_expired_ad = 0x7f100144;
  public static final int debug_log_selecting_timegap_first_show_ad = 0x7f10015f;
  /**
   * prepare_to_ starts three fields: this one, prepare_to_download_resource and
   * prepare_to_send_preload.
   */
  public static final int debug_log_prepare_to_send_realtime_request = 0x7f100149;
  public static final int debug_log_prepare_to_download_resource = 0x7f100147;
  public static final int debug_log_reset_remote_time = 0x7f100151;
  public static final int debug_log_no_monitor = 0x7f10013a;
  public static final int debug_log_is_timegap_ad_first_show_consume = 0x7f100134;
  public static final int debug_log_retrieved_ad = 0x7f100155;
  public static final int debug_log_sending_stock_request = 0x7f100161;
  public static final int debug_log_selected_first_show_ad = 0x7f10015b;
  /**
   * remote_time appears in three fields (last, reset and save), while last_ also begins
   * last_boot_time and last_check_time.
   */
  public static final int debug_log_last_boot_time = 0x7f100135;
  public static final int debug_log_consume_first_show = 0x7f100112;
  public static final int debug_log_select_ad_success = 0x7f100158;
  /**
   * illegal_time_gap_ad, start_select_time_gap_ad, time_gap_between_boot,
   * empty_time_gap_first_show_ad_array and time_gap_ad_check_passed use the time_gap spelling.
   */
  public static final int debug_log_illegal_time_gap_ad = 0x7f10012c;
  public static final int debug_log_data_not_ready = 0x7f100115;
  public static final int debug_log_error_setting = 0x7f100123;
  public static final int debug_log_select_topview_ad_success = 0x7f100159;
  /**
   * Image and video versions come in pairs, each with its own value:
   * download_*_resource_with_mobile, *_resource_exist and *_download_url.
   */
  public static final int debug_log_download_image_resource_with_mobile = 0x7f10011a;
  public static final int debug_log_image_resource_exist = 0x7f10012e;
  public static final int debug_log_disable_sdk = 0x7f100116;
  public static final int debug_log_current_time_calculated = 0x7f100114;
  public static final int debug_log_illegal_background_interval = 0x7f100127;
  public static final int debug_log_last_check_time = 0x7f100136;
  public static final int debug_log_download_async_failed = 0x7f100117;
  public static final int debug_log_is_download_success = 0x7f100133;
  public static final int debug_log_parse_ad_data_success = 0x7f100143;
  public static final int debug_log_request_failed_due_to_exception = 0x7f10014f;
  public static final int debug_log_not_first_show = 0x7f100140;
  public static final int debug_log_prepare_to_send_preload = 0x7f100148;
  public static final int debug_log_xigua_tv_style_is_clickable = 0x7f100178;
  /**
   * Three show-time-limit names exist: ad_show_time_exceed, show_time_exceeded and
   * time_check_pass_show_time_exceeded. They are distinct IDs, and the first has no trailing d.
   */
  public static final int debug_log_ad_show_time_exceed = 0x7f100103;
  public static final int debug_log_start_download_timegap_ad = 0x7f100168;
  public static final int debug_log_received_realtime_ad_data = 0x7f10014d;
  public static final int debug_log_update_show_time = 0x7f100175;
  public static final int debug_log_empty_non_first_show_ad_array = 0x7f10011f;
  public static final int debug_log_retrieve_first_show_ad = 0x7f100154;
  /**
   * The bind_* fields number nine: interact_ad, ad_success, ad_failed, pic_ad, pic_squired_ad,
   * old_style_ad, video_pic_ad, video_ad and new_style_ad.
   */
  public static final int debug_log_bind_interact_ad = 0x7f100107;
  public static final int debug_log_illegal_preload_interval = 0x7f10012a;
  public static final int debug_log_download_async_success = 0x7f100118;
  public static final int debug_log_bind_ad_success = 0x7f100106;
  public static final int debug_log_topview_show_confirmed = 0x7f100173;
  public static final int debug_log_no_suitable_ad_with_forbid_retrieve = 0x7f10013c;
  public static final int debug_log_bind_ad_failed = 0x7f100105;
  public static final int splash_ad_wifi_loaded_default = 0x7f100558;
  public static final int debug_log_download_in_parallel = 0x7f10011b;
  public static final int debug_log_bind_pic_ad = 0x7f10010a;
  public static final int debug_log_download_thread_error = 0x7f10011c;
  /**
   * splash_ad_ignore and splash_ad_ab_ignore are two IDs here, and R$dimen declares fields with
   * the same two names but other values.
   */
  public static final int splash_ad_ignore = 0x7f100554;
  public static final int debug_log_ad_call_back = 0x7f100100;
  public static final int debug_log_preload_first_show_ad = 0x7f100145;
  public static final int debug_log_interact_start_download_async_second_video = 0x7f100131;
  public static final int debug_log_request_failed_or_empty_data = 0x7f100150;
  /**
   * splash_ad_call_back_id, splash_ad_call_back_button and debug_log_ad_call_back all contain
   * call_back; only the first two belong to the splash_ad_ family.
   */
  public static final int splash_ad_call_back_id = 0x7f100552;
  public static final int debug_log_bind_pic_squired_ad = 0x7f10010b;
  public static final int debug_log_illegal_splash_interval = 0x7f10012b;
  public static final int debug_log_time_check_failed = 0x7f10016c;
  public static final int debug_log_empty_ad_array = 0x7f10011e;
  public static final int debug_log_check_period_stop_show = 0x7f10010f;
  public static final int debug_log_selecting_ad_with_realtime_data = 0x7f10015d;
  /**
   * consume_first_show and first_show_consume hold the same words in swapped order and have
   * different values.
   */
  public static final int debug_log_first_show_consume = 0x7f100125;
  public static final int debug_log_start_select_time_gap_ad = 0x7f100169;
  public static final int debug_log_bind_old_style_ad = 0x7f100109;
  /**
   * app_name is the only field here outside both the splash_ad_ and debug_log_ prefixes.
   */
  public static final int app_name = 0x7f100046;
  public static final int debug_log_download_video_resource_with_mobile = 0x7f10011d;
  public static final int debug_log_illegal_cache_path = 0x7f100128;
  public static final int splash_ad_click_to_see_more = 0x7f100553;
  public static final int debug_log_ad_intercepted = 0x7f100102;
  public static final int debug_log_show_time_added = 0x7f100165;
  public static final int debug_log_add_volume_view = 0x7f100104;
  public static final int debug_log_support_first_show_logic = 0x7f10016a;
  public static final int debug_log_retrieve_ad_failed_empty_array = 0x7f100152;
  public static final int debug_log_current_show_time = 0x7f100113;
  public static final int debug_log_interact_start_download_second_video = 0x7f100132;
  public static final int debug_log_time_gap_between_boot = 0x7f100172;
  public static final int debug_log_empty_splash_network = 0x7f100121;
  public static final int debug_log_xigua_tv_style_is_skippable = 0x7f100179;
  public static final int debug_log_empty_time_gap_first_show_ad_array = 0x7f100122;
  public static final int debug_log_preload_suitable_ad = 0x7f100146;
  public static final int debug_log_save_remote_time = 0x7f100156;
  public static final int debug_log_time_expired = 0x7f100170;
  /**
   * sending_udp_request is a prefix of sending_udp_request_with_time, so telling them apart needs
   * a whole-name match.
   */
  public static final int debug_log_sending_udp_request_with_time = 0x7f100163;
  public static final int debug_log_show_time_exceeded = 0x7f100166;
  public static final int debug_log_sending_preload_request = 0x7f100160;
  public static final int debug_log_set_initializer_before_call = 0x7f100164;
  public static final int debug_log_video_resource_exist = 0x7f100177;
  /**
   * The time_check_ prefix covers five fields: remote_back, failed, pass_checking_stop_show,
   * pass_show_time_exceeded and device_restarted.
   */
  public static final int debug_log_time_check_pass_checking_stop_show = 0x7f10016d;
  public static final int debug_log_time_gap_ad_check_passed = 0x7f100171;
  public static final int debug_log_interact_no_download_second_video = 0x7f100130;
  public static final int debug_log_bind_video_pic_ad = 0x7f10010d;
  public static final int debug_log_time_check_pass_show_time_exceeded = 0x7f10016e;
  public static final int debug_log_video_download_url = 0x7f100176;
  /**
   * Four interact_* fields concern a second video: check, start_download, start_download_async and
   * no_download. The two start_download names differ only by async, and bind_interact_ad does not
   * begin with interact_.
   */
  public static final int debug_log_interact_check_second_video = 0x7f10012f;
  public static final int debug_log_bind_video_ad = 0x7f10010c;
  public static final int debug_log_topview_show_rejected = 0x7f100174;
  public static final int debug_log_ad_check_passed = 0x7f100101;
  public static final int debug_log_download_by_predownload = 0x7f100119;
  public static final int debug_log_time_check_device_restarted = 0x7f10016b;
  public static final int debug_log_sending_udp_request = 0x7f100162;
  public static final int debug_log_bind_new_style_ad = 0x7f100108;
  public static final int debug_log_check_show_time_in_timegap_ad = 0x7f100110;
  public static final int debug_log_click_ad = 0x7f100111;
  public static final int debug_log_empty_realtime_ad_array = 0x7f100120;
  /**
   * The illegal_ prefix spans seven fields, three of which end in _interval: background, preload
   * and splash.
   */
  public static final int debug_log_illegal_context = 0x7f100129;
  public static final int debug_log_normal_ad_failed_to_show = 0x7f10013e;
  public static final int debug_log_normal_ad_ready_to_show = 0x7f10013f;
  /**
   * received_order and check_period each have a continue_show and a stop_show field, four IDs in
   * all.
   */
  public static final int debug_log_received_order_continue_show = 0x7f10014b;
  public static final int splash_ad_ab_ignore = 0x7f10054c;
  public static final int splash_ad_call_back_button = 0x7f100551;
  /**
   * splash_ad_open_third_app_btn_text is separate from splash_ad_app_button_text and
   * splash_ad_button_text. Writing btn for button, or the reverse, compiles only if the resulting
   * name exists.
   */
  public static final int splash_ad_open_third_app_btn_text = 0x7f100555;
}
