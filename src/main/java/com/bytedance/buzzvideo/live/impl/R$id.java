/*
 * Declares only compile-time int constants, one per name, inside a single final class that has no
 * methods and no instance state. Other code reads a value as R$id.name. Each field is a static
 * final int set from a literal, so Java copies the value into every class that reads it, and a
 * changed value reaches a caller only once that caller is recompiled. Names run in code-point
 * order (uppercase, then '_', then lowercase) and values climb with them. Every value shares the
 * upper bits 0x7f0a, and the values are distinct but have gaps, so no ID can be computed from
 * another.
 */
package com.bytedance.buzzvideo.live.impl;

/**
 * Resource identifier
 */
public final class R$id {
  /**
   * Smallest value in the class. The high byte 0x7f keeps the sign bit clear, so this and every
   * later value is a positive int. Uppercase names come first because 'A' to 'Z' (0x41 to 0x5A)
   * sort below '_' (0x5F) and below lowercase letters.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * First gap in the sequence. BOTTOM_START is 0x7f0a0002 and this is 0x7f0a0004, and no field in
   * this class holds 0x7f0a0003. Adding 1 to one constant is therefore not a way to reach the next
   * name.
   */
  public static final int DIVIDER_CONDITION_BOTH = 0x7f0a0004;

  public static final int DIVIDER_CONDITION_EITHER = 0x7f0a0005;

  /**
   * The H1 to H4 and P1 to P3 families each list Bold, Regular, Semibold in that order because the
   * names are sorted by letter. Within a family the three values are adjacent, here 0x7f0a0007,
   * 0x7f0a0008, 0x7f0a0009.
   */
  public static final int H1_Bold = 0x7f0a0007;

  public static final int H1_Regular = 0x7f0a0008;

  public static final int H1_Semibold = 0x7f0a0009;

  public static final int H2_Bold = 0x7f0a000a;

  public static final int H2_Regular = 0x7f0a000b;

  public static final int H2_Semibold = 0x7f0a000c;

  public static final int H3_Bold = 0x7f0a000d;

  public static final int H3_Regular = 0x7f0a000e;

  public static final int H3_Semibold = 0x7f0a000f;

  public static final int H4_Bold = 0x7f0a0010;

  public static final int H4_Regular = 0x7f0a0011;

  public static final int H4_Semibold = 0x7f0a0012;

  /**
   * NO_DEBUG is 0x7f0a0014 and the field before it, H4_Semibold, is 0x7f0a0012, so 0x7f0a0013 is
   * held by no field here.
   */
  public static final int NO_DEBUG = 0x7f0a0014;

  public static final int P1_Bold = 0x7f0a0015;

  public static final int P1_Regular = 0x7f0a0016;

  public static final int P1_Semibold = 0x7f0a0017;

  public static final int P2_Bold = 0x7f0a0018;

  public static final int P2_Regular = 0x7f0a0019;

  public static final int P2_Semibold = 0x7f0a001a;

  public static final int P3_Bold = 0x7f0a001b;

  public static final int P3_Regular = 0x7f0a001c;

  public static final int P3_Semibold = 0x7f0a001d;

  /**
   * The SHOW_ names sort ahead of the SmallText names because at the second character 'H' (0x48)
   * is below 'm' (0x6D). The values 0x7f0a001e before this field and 0x7f0a0022 after
   * SHOW_PROGRESS are held by no field.
   */
  public static final int SHOW_ALL = 0x7f0a001f;

  public static final int SHOW_PATH = 0x7f0a0020;

  public static final int SHOW_PROGRESS = 0x7f0a0021;

  public static final int SmallText1_Bold = 0x7f0a0023;

  public static final int SmallText1_Regular = 0x7f0a0024;

  public static final int SmallText1_Semibold = 0x7f0a0025;

  public static final int SmallText2_Bold = 0x7f0a0026;

  public static final int SmallText2_Regular = 0x7f0a0027;

  public static final int SmallText2_Semibold = 0x7f0a0028;

  public static final int TOP_END = 0x7f0a0029;

  public static final int TOP_START = 0x7f0a002a;

  /**
   * The name starts and ends with an underscore and sits between TOP_START and accelerate, because
   * '_' (0x5F) sorts after every uppercase letter and before every lowercase one. Its value
   * 0x7f0a002c leaves 0x7f0a002b unused after TOP_START (0x7f0a002a).
   */
  public static final int _bridge_view_tag_ = 0x7f0a002c;

  public static final int accelerate = 0x7f0a002e;

  public static final int accessibility_action_clickable_span = 0x7f0a002f;

  /**
   * The 32 fields numbered 0 to 31 hold the contiguous block 0x7f0a0030 to 0x7f0a004f, but they
   * are ordered by the text of the suffix, not by its number. Adding N to this value does not give
   * the field for N: for N = 2 the sum 0x7f0a0032 is the value of the field ending in _10, while
   * the field ending in _2 is 0x7f0a003c. Mapping a number to one of these IDs has to go name by
   * name.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0030;

  public static final int accessibility_custom_action_1 = 0x7f0a0031;

  /**
   * The suffix 10 sorts right after 1 and before 11 because the names compare as text, so this
   * value is 0x7f0a0032, one above the field ending in _1.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0032;

  public static final int accessibility_custom_action_11 = 0x7f0a0033;

  public static final int accessibility_custom_action_12 = 0x7f0a0034;

  public static final int accessibility_custom_action_13 = 0x7f0a0035;

  public static final int accessibility_custom_action_14 = 0x7f0a0036;

  public static final int accessibility_custom_action_15 = 0x7f0a0037;

  public static final int accessibility_custom_action_16 = 0x7f0a0038;

  public static final int accessibility_custom_action_17 = 0x7f0a0039;

  public static final int accessibility_custom_action_18 = 0x7f0a003a;

  public static final int accessibility_custom_action_19 = 0x7f0a003b;

  /**
   * Sits after the _19 field and before _20 because "2" sorts after "19" as text. Its value
   * 0x7f0a003c equals 0x7f0a0030 + 12, not + 2.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a003c;

  public static final int accessibility_custom_action_20 = 0x7f0a003d;

  public static final int accessibility_custom_action_21 = 0x7f0a003e;

  public static final int accessibility_custom_action_22 = 0x7f0a003f;

  public static final int accessibility_custom_action_23 = 0x7f0a0040;

  public static final int accessibility_custom_action_24 = 0x7f0a0041;

  public static final int accessibility_custom_action_25 = 0x7f0a0042;

  public static final int accessibility_custom_action_26 = 0x7f0a0043;

  public static final int accessibility_custom_action_27 = 0x7f0a0044;

  public static final int accessibility_custom_action_28 = 0x7f0a0045;

  public static final int accessibility_custom_action_29 = 0x7f0a0046;

  public static final int accessibility_custom_action_3 = 0x7f0a0047;

  public static final int accessibility_custom_action_30 = 0x7f0a0048;

  public static final int accessibility_custom_action_31 = 0x7f0a0049;

  public static final int accessibility_custom_action_4 = 0x7f0a004a;

  public static final int accessibility_custom_action_5 = 0x7f0a004b;

  public static final int accessibility_custom_action_6 = 0x7f0a004c;

  public static final int accessibility_custom_action_7 = 0x7f0a004d;

  public static final int accessibility_custom_action_8 = 0x7f0a004e;

  /**
   * The last field of the numbered block, at 0x7f0a004f. The next field, action, is 0x7f0a006a, so
   * 0x7f0a0050 to 0x7f0a0069 are held by no field in this class.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a004f;

  public static final int action = 0x7f0a006a;

  /**
   * action0 (0x7f0a006b) sorts before action_bar (0x7f0a0071) because '0' (0x30) is below '_'
   * (0x5F). The five values 0x7f0a006c to 0x7f0a0070 between them are held by no field here.
   */
  public static final int action0 = 0x7f0a006b;

  public static final int action_bar = 0x7f0a0071;

  public static final int action_bar_activity_content = 0x7f0a0072;

  public static final int action_bar_container = 0x7f0a0073;

  public static final int action_bar_root = 0x7f0a0074;

  public static final int action_bar_spinner = 0x7f0a0075;

  public static final int action_bar_subtitle = 0x7f0a0076;

  public static final int action_bar_title = 0x7f0a0077;

  public static final int action_button = 0x7f0a0078;

  public static final int action_close = 0x7f0a0079;

  public static final int action_container = 0x7f0a007a;

  public static final int action_context_bar = 0x7f0a007b;

  public static final int action_divider = 0x7f0a007c;

  public static final int action_image = 0x7f0a007d;

  public static final int action_left_container = 0x7f0a007e;

  public static final int action_menu_divider = 0x7f0a007f;

  public static final int action_menu_presenter = 0x7f0a0080;

  public static final int action_mode_bar = 0x7f0a0081;

  public static final int action_mode_bar_stub = 0x7f0a0082;

  public static final int action_mode_close_button = 0x7f0a0083;

  public static final int action_msg_layout = 0x7f0a0084;

  public static final int action_text = 0x7f0a0085;

  public static final int actions = 0x7f0a0086;

  public static final int active_follower_text = 0x7f0a0087;

  public static final int activity_chooser_view_content = 0x7f0a0088;

  /**
   * The jump from activity_chooser_view_content (0x7f0a0088) to this field (0x7f0a00ba) leaves 49
   * values, 0x7f0a0089 to 0x7f0a00b9, held by no field in this class.
   */
  public static final int ad_label = 0x7f0a00ba;

  public static final int ad_view_convert = 0x7f0a00c2;

  public static final int ad_view_detail = 0x7f0a00c3;

  public static final int adapted_end_container = 0x7f0a00c4;

  public static final int adapted_widget_container = 0x7f0a00c5;

  public static final int add = 0x7f0a00c6;

  public static final int adjust_height = 0x7f0a00c7;

  public static final int adjust_width = 0x7f0a00c8;

  public static final int agreements_for_region_layout = 0x7f0a00c9;

  /**
   * Mixed-case names such as alertTitle sit among lowercase names by code point: at the third
   * character 'e' (0x65) is above 'd' (0x64) in adjust_width, so this field follows it.
   */
  public static final int alertTitle = 0x7f0a00ca;

  public static final int aligned = 0x7f0a00cd;

  public static final int all = 0x7f0a00ce;

  public static final int alpha_seek_bar = 0x7f0a00cf;

  public static final int always = 0x7f0a00d0;

  public static final int anchor = 0x7f0a00d1;

  public static final int anchor_avatar = 0x7f0a00d2;

  public static final int anchor_card = 0x7f0a00d3;

  public static final int anchor_exp = 0x7f0a00d4;

  public static final int anchor_exp_bg = 0x7f0a00d5;

  public static final int anchor_exp_container = 0x7f0a00d6;

  public static final int anchor_exp_container_click_view = 0x7f0a00d7;

  public static final int anchor_exp_process = 0x7f0a00d8;

  public static final int anchor_exp_title = 0x7f0a00d9;

  public static final int anchor_icon = 0x7f0a00da;

  public static final int anchor_info_container = 0x7f0a00db;

  public static final int anchor_interact_container = 0x7f0a00dc;

  public static final int anchor_level = 0x7f0a00dd;

  public static final int anchor_level_bg = 0x7f0a00de;

  public static final int anchor_level_container = 0x7f0a00df;

  public static final int anchor_level_container_click_view = 0x7f0a00e0;

  public static final int anchor_level_title = 0x7f0a00e1;

  public static final int anchor_name = 0x7f0a00e2;

  public static final int anchor_task_animate_container = 0x7f0a00e3;

  public static final int anim_center = 0x7f0a00e4;

  public static final int anim_icon = 0x7f0a00e5;

  public static final int anim_point = 0x7f0a00e6;

  public static final int anim_view = 0x7f0a00e7;

  public static final int animateToEnd = 0x7f0a00e8;

  public static final int animateToStart = 0x7f0a00e9;

  public static final int animation_view = 0x7f0a00ea;

  public static final int apply = 0x7f0a00ee;

  public static final int arrow = 0x7f0a00ef;

  public static final int arrow_bottom = 0x7f0a00f0;

  public static final int arrow_bottom_img = 0x7f0a00f1;

  public static final int arrow_bottom_shadow = 0x7f0a00f2;

  public static final int arrow_end = 0x7f0a00f3;

  public static final int arrow_end_img = 0x7f0a00f4;

  public static final int arrow_end_shadow = 0x7f0a00f5;

  public static final int arrow_right_1 = 0x7f0a00f6;

  public static final int arrow_right_2 = 0x7f0a00f7;

  public static final int arrow_right_3 = 0x7f0a00f8;

  public static final int arrow_start = 0x7f0a00f9;

  public static final int arrow_start_img = 0x7f0a00fa;

  public static final int arrow_start_shadow = 0x7f0a00fb;

  public static final int arrow_top = 0x7f0a00fc;

  public static final int arrow_top_img = 0x7f0a00fd;

  public static final int arrow_top_shadow = 0x7f0a00fe;

  public static final int asConfigured = 0x7f0a00ff;

  public static final int async = 0x7f0a0100;

  public static final int at = 0x7f0a0101;

  public static final int audience_count = 0x7f0a0102;

  public static final int audience_list = 0x7f0a0103;

  public static final int audience_num_container = 0x7f0a0104;

  public static final int audience_profile_list = 0x7f0a0105;

  public static final int audio_effect = 0x7f0a0106;

  public static final int audio_hint = 0x7f0a0107;

  public static final int audio_title = 0x7f0a0108;

  public static final int audio_view = 0x7f0a0109;

  public static final int authorNameTv = 0x7f0a010a;

  public static final int auto = 0x7f0a010b;

  public static final int autoComplete = 0x7f0a010c;

  public static final int autoCompleteToEnd = 0x7f0a010d;

  public static final int autoCompleteToStart = 0x7f0a010e;

  public static final int auto_car_tips_container = 0x7f0a0110;

  public static final int automatic = 0x7f0a0111;

  public static final int avatar = 0x7f0a0112;

  public static final int avatarIv = 0x7f0a0113;

  public static final int avatar_0 = 0x7f0a0114;

  public static final int avatar_1 = 0x7f0a0115;

  public static final int avatar_2 = 0x7f0a0116;

  public static final int avatar_area = 0x7f0a0117;

  public static final int avatar_background = 0x7f0a0118;

  public static final int avatar_bg = 0x7f0a0119;

  public static final int avatar_border = 0x7f0a011a;

  public static final int avatar_container = 0x7f0a011b;

  public static final int avatar_heart = 0x7f0a011c;

  public static final int avatar_icon = 0x7f0a011d;

  public static final int avatar_iv = 0x7f0a011e;

  public static final int avatar_layout = 0x7f0a011f;

  public static final int avatar_level = 0x7f0a0120;

  public static final int avatar_position = 0x7f0a0121;

  public static final int back = 0x7f0a0122;

  public static final int back_btn = 0x7f0a0123;

  public static final int back_container = 0x7f0a0124;

  public static final int back_icon = 0x7f0a0125;

  public static final int back_pre_desc_tv = 0x7f0a0126;

  public static final int back_pre_iv = 0x7f0a0127;

  public static final int back_room_anchor_avatar = 0x7f0a0128;

  public static final int back_to_main = 0x7f0a0129;

  public static final int back_to_pre_room_widget = 0x7f0a012a;

  public static final int background = 0x7f0a012b;

  public static final int background_iv = 0x7f0a012c;

  public static final int background_view = 0x7f0a012d;

  public static final int badge = 0x7f0a012e;

  public static final int badge_iv = 0x7f0a012f;

  public static final int balance = 0x7f0a0130;

  public static final int banner_background = 0x7f0a0131;

  public static final int banner_content = 0x7f0a0132;

  public static final int banner_scroll_content = 0x7f0a0133;

  public static final int banner_scroll_view = 0x7f0a0134;

  public static final int banner_text = 0x7f0a0136;

  public static final int banner_user_honor_badge = 0x7f0a0137;

  public static final int bar_container = 0x7f0a0138;

  public static final int barrage_layout = 0x7f0a0139;

  public static final int barrage_view = 0x7f0a013a;

  public static final int barrier = 0x7f0a013b;

  public static final int base_enter_body = 0x7f0a013c;

  public static final int base_gift_body = 0x7f0a013d;

  public static final int base_gift_layout = 0x7f0a013e;

  public static final int base_gift_view_new = 0x7f0a013f;

  public static final int base_light_view = 0x7f0a0140;

  public static final int baseline = 0x7f0a0141;

  public static final int beautify_button = 0x7f0a0143;

  public static final int beautify_text = 0x7f0a0144;

  public static final int beauty_list_content = 0x7f0a0145;

  public static final int beauty_red_dot = 0x7f0a0146;

  public static final int beauty_seek_bar = 0x7f0a0147;

  public static final int beauty_skin_seek_bar_value_tv = 0x7f0a0148;

  public static final int beauty_title = 0x7f0a0149;

  public static final int beauty_widget_container = 0x7f0a014a;

  public static final int beginning = 0x7f0a014b;

  public static final int bell_btn = 0x7f0a014c;

  public static final int bell_cover = 0x7f0a014d;

  public static final int bell_image = 0x7f0a014e;

  public static final int below_drawer_entrance_container = 0x7f0a014f;

  public static final int bg_anchor_interact = 0x7f0a0150;

  public static final int bg_buttons = 0x7f0a0151;

  public static final int bg_continuous_win = 0x7f0a0152;

  public static final int bg_description_arrow = 0x7f0a0153;

  public static final int bg_head_view = 0x7f0a0154;

  public static final int bg_left = 0x7f0a0155;

  public static final int bg_red_envelope_banner = 0x7f0a0156;

  public static final int bg_right = 0x7f0a0157;

  public static final int bg_selected = 0x7f0a0158;

  public static final int big_eyes_layout = 0x7f0a0159;

  public static final int big_eyes_seek_bar = 0x7f0a015a;

  public static final int block_message_container = 0x7f0a0160;

  public static final int block_word_add = 0x7f0a0161;

  public static final int block_word_container = 0x7f0a0162;

  public static final int block_word_content = 0x7f0a0163;

  public static final int block_word_delete = 0x7f0a0164;

  public static final int block_word_display_area = 0x7f0a0165;

  public static final int block_word_edit_text = 0x7f0a0166;

  public static final int block_word_edit_text_hint = 0x7f0a0167;

  public static final int block_word_input_area = 0x7f0a0168;

  public static final int block_word_rv_view = 0x7f0a0169;

  public static final int block_word_rv_view_slider_end = 0x7f0a016a;

  public static final int block_word_rv_view_slider_start = 0x7f0a016b;

  public static final int block_word_title = 0x7f0a016c;

  public static final int block_word_view = 0x7f0a016d;

  public static final int blocking = 0x7f0a016e;

  public static final int blue = 0x7f0a016f;

  public static final int bold = 0x7f0a0170;

  /**
   * boldItalic (0x7f0a0171) and bold_italic (0x7f0a0172) are separate constants that differ only
   * in the separator and case. Code using one in place of the other compiles and simply refers to
   * a different ID. The same holds for the other pairs below that differ only in that way.
   */
  public static final int boldItalic = 0x7f0a0171;

  /**
   * Sorts after boldItalic because '_' (0x5F) is above 'I' (0x49).
   */
  public static final int bold_italic = 0x7f0a0172;

  public static final int boolValue = 0x7f0a0173;

  public static final int border = 0x7f0a0174;

  public static final int bottom = 0x7f0a0175;

  /**
   * bottomTabItemHome (0x7f0a0177) comes before bottom_bar_view because 'T' (0x54) is below '_'
   * (0x5F). The value 0x7f0a0176 between bottom and this field is held by no field here.
   */
  public static final int bottomTabItemHome = 0x7f0a0177;

  public static final int bottomTabItemProfile = 0x7f0a0178;

  public static final int bottomTabItemStory = 0x7f0a0179;

  public static final int bottom_bar_view = 0x7f0a017a;

  public static final int bottom_barrier_area = 0x7f0a017b;

  public static final int bottom_bg_view = 0x7f0a017c;

  public static final int bottom_container = 0x7f0a017d;

  public static final int bottom_image_container = 0x7f0a017e;

  public static final int bottom_left_slot_container = 0x7f0a017f;

  public static final int bottom_region_line = 0x7f0a0180;

  public static final int bottom_region_v = 0x7f0a0181;

  public static final int bottom_right_banner_container = 0x7f0a0182;

  public static final int bottom_separator = 0x7f0a0183;

  public static final int bottom_sheet_behavior = 0x7f0a0184;

  public static final int bounce = 0x7f0a0185;

  public static final int box_count = 0x7f0a0186;

  public static final int box_image = 0x7f0a0187;

  public static final int box_lottie = 0x7f0a0188;

  public static final int browser_actions_header_text = 0x7f0a0189;

  public static final int browser_actions_menu_item_icon = 0x7f0a018a;

  public static final int browser_actions_menu_item_text = 0x7f0a018b;

  public static final int browser_actions_menu_items = 0x7f0a018c;

  public static final int browser_actions_menu_view = 0x7f0a018d;

  public static final int browser_fragment = 0x7f0a018e;

  public static final int bt_accept = 0x7f0a018f;

  public static final int bt_anchor_linkmic_selection_cross_room = 0x7f0a0190;

  public static final int bt_anchor_linkmic_selection_in_room = 0x7f0a0191;

  public static final int bt_beauty = 0x7f0a0192;

  public static final int bt_clear = 0x7f0a0193;

  public static final int bt_continue_match = 0x7f0a0194;

  public static final int bt_filter = 0x7f0a0195;

  public static final int bt_invite = 0x7f0a0196;

  public static final int bt_open_auto_match = 0x7f0a0197;

  public static final int bt_refuse = 0x7f0a0198;

  public static final int btn_audience_self_send_gift = 0x7f0a019b;

  public static final int btn_clear = 0x7f0a019c;

  public static final int btn_comment_prompt = 0x7f0a019d;

  public static final int btn_confirm = 0x7f0a019e;

  public static final int btn_follow = 0x7f0a01a1;

  public static final int btn_help = 0x7f0a01a2;

  public static final int btn_image = 0x7f0a01a3;

  public static final int btn_msg = 0x7f0a01a5;

  public static final int btn_mute = 0x7f0a01a6;

  public static final int btn_pay = 0x7f0a01a7;

  public static final int btn_quit = 0x7f0a01a8;

  public static final int btn_record = 0x7f0a01a9;

  public static final int btn_room = 0x7f0a01ab;

  public static final int btn_send = 0x7f0a01ac;

  public static final int btn_send_gift = 0x7f0a01ad;

  public static final int btn_share = 0x7f0a01ae;

  public static final int btn_transparent_close = 0x7f0a01af;

  public static final int btn_transparent_share = 0x7f0a01b0;

  public static final int bubbles = 0x7f0a01b1;

  public static final int button = 0x7f0a01b2;

  public static final int button1 = 0x7f0a01b3;

  public static final int button2 = 0x7f0a01b4;

  public static final int button3 = 0x7f0a01b5;

  /**
   * buttonPanel sorts after button3 and before button_layout: the digits are below 'P' (0x50), and
   * 'P' is below '_' (0x5F).
   */
  public static final int buttonPanel = 0x7f0a01b6;

  public static final int button_layout = 0x7f0a01b7;

  public static final int buzzAvatarIv = 0x7f0a01b8;

  public static final int buzzAvatarLiveLyt = 0x7f0a01b9;

  public static final int buzzAvatarLiveRing = 0x7f0a01ba;

  public static final int buzzAvatarLiveRingRipple = 0x7f0a01bb;

  public static final int buzzShimmerBadgeIv = 0x7f0a01bc;

  public static final int buzzTipDownArrowIv = 0x7f0a01bd;

  public static final int buzzTipTv = 0x7f0a01be;

  public static final int buzzTipUpArrowIv = 0x7f0a01bf;

  public static final int buzzcoin_num = 0x7f0a01c0;

  public static final int call_to_action_view = 0x7f0a01c1;

  public static final int camera_switch = 0x7f0a01c2;

  public static final int cancel = 0x7f0a01c3;

  public static final int cancel_action = 0x7f0a01c4;

  public static final int cancel_btn = 0x7f0a01c5;

  public static final int cancel_button = 0x7f0a01c6;

  public static final int cancel_layout = 0x7f0a01c7;

  public static final int cancel_progress = 0x7f0a01c8;

  public static final int cancel_silence = 0x7f0a01c9;

  public static final int center = 0x7f0a01ca;

  public static final int centerCrop = 0x7f0a01cb;

  public static final int centerInside = 0x7f0a01cc;

  public static final int center_dialog_stub = 0x7f0a01ce;

  public static final int center_review_status_text = 0x7f0a01d0;

  public static final int center_space = 0x7f0a01d1;

  public static final int chain = 0x7f0a01d3;

  public static final int chains = 0x7f0a01d4;

  public static final int change_orientation_container = 0x7f0a01d5;

  public static final int charge_btn = 0x7f0a01d6;

  public static final int charge_title = 0x7f0a01d7;

  public static final int chat_msg_number = 0x7f0a01d8;

  public static final int cheats_layout = 0x7f0a01d9;

  public static final int checkbox = 0x7f0a01da;

  public static final int checkbox_send_delay = 0x7f0a01db;

  public static final int checked = 0x7f0a01dc;

  public static final int chip = 0x7f0a01dd;

  public static final int chip1 = 0x7f0a01de;

  public static final int chip2 = 0x7f0a01df;

  public static final int chip3 = 0x7f0a01e0;

  public static final int chip_group = 0x7f0a01e1;

  public static final int choose_album = 0x7f0a01e4;

  public static final int chronometer = 0x7f0a01e5;

  public static final int circleProgressBar = 0x7f0a01e6;

  public static final int circle_progress_view = 0x7f0a01e7;

  public static final int clamp = 0x7f0a01e8;

  public static final int clear_text = 0x7f0a01e9;

  public static final int clickTimestamp = 0x7f0a01ea;

  public static final int clickable_area = 0x7f0a01eb;

  public static final int close = 0x7f0a01ee;

  public static final int closeIv = 0x7f0a01ef;

  public static final int close_all_webpage = 0x7f0a01f0;

  public static final int close_icon = 0x7f0a01f1;

  public static final int close_iv = 0x7f0a01f2;

  public static final int close_social_tag_view = 0x7f0a01f3;

  public static final int close_widget_container = 0x7f0a01f4;

  public static final int collapseActionView = 0x7f0a01f5;

  public static final int collect_tv = 0x7f0a01f6;

  public static final int com_facebook_device_auth_instructions = 0x7f0a01fb;

  public static final int com_facebook_fragment_container = 0x7f0a01fc;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0a01fd;

  public static final int com_facebook_smart_instructions_0 = 0x7f0a01fe;

  public static final int com_facebook_smart_instructions_or = 0x7f0a01ff;

  public static final int comb_count_tv_style_aweme = 0x7f0a0203;

  public static final int combo_bg = 0x7f0a0204;

  public static final int combo_count_bg = 0x7f0a0205;

  public static final int combo_count_container = 0x7f0a0206;

  public static final int combo_count_tv_1 = 0x7f0a0207;

  public static final int combo_count_tv_2 = 0x7f0a0208;

  public static final int combo_count_tv_3 = 0x7f0a0209;

  public static final int combo_effect = 0x7f0a020a;

  public static final int combo_progress = 0x7f0a020b;

  public static final int combo_progress_bar_bottom = 0x7f0a020c;

  public static final int combo_progress_bar_container = 0x7f0a020d;

  public static final int combo_progress_bar_top = 0x7f0a020e;

  public static final int combo_round_wave = 0x7f0a020f;

  public static final int combo_title = 0x7f0a0210;

  public static final int combo_title_1 = 0x7f0a0211;

  /**
   * The jump from combo_title_1 (0x7f0a0211) to this field (0x7f0a0234) leaves 34 values,
   * 0x7f0a0212 to 0x7f0a0233, held by no field in this class.
   */
  public static final int commentInputLyt = 0x7f0a0234;

  public static final int commentSendTv = 0x7f0a0258;

  public static final int comment_feature_group = 0x7f0a0267;

  public static final int comment_feature_switch = 0x7f0a0268;

  public static final int comment_guide_arrow = 0x7f0a0269;

  public static final int comment_guide_button = 0x7f0a026a;

  public static final int comment_guide_text = 0x7f0a026b;

  public static final int comment_input_container = 0x7f0a026c;

  public static final int comment_promotion_send = 0x7f0a026d;

  public static final int comment_promotion_text = 0x7f0a026e;

  public static final int comment_prompt_container = 0x7f0a026f;

  public static final int comment_settings = 0x7f0a0270;

  public static final int comment_settings_text = 0x7f0a0271;

  public static final int commerce_container = 0x7f0a0272;

  public static final int commodity = 0x7f0a0273;

  /**
   * The commonXxx camelCase names all sort before common_guide_layout because every uppercase
   * letter after "common" is below '_'. Their values run from 0x7f0a027a up to 0x7f0a0292, with
   * breaks such as 0x7f0a0287 to 0x7f0a028b.
   */
  public static final int commonBottomSheetCancelTv = 0x7f0a027a;

  public static final int commonBottomSheetItemIv = 0x7f0a027b;

  public static final int commonBottomSheetItemSubTitle = 0x7f0a027c;

  public static final int commonBottomSheetItemTextLyt = 0x7f0a027d;

  public static final int commonBottomSheetItemTitle = 0x7f0a027e;

  public static final int commonBottomSheetLinearLyt = 0x7f0a027f;

  public static final int commonLoadMoreEndLyt = 0x7f0a0280;

  public static final int commonLoadMoreEndTv = 0x7f0a0281;

  public static final int commonLoadMoreFailLyt = 0x7f0a0282;

  public static final int commonLoadMoreLoadingLyt = 0x7f0a0283;

  public static final int commonLoadingMsgTv = 0x7f0a0284;

  public static final int commonProgressMsg = 0x7f0a0285;

  public static final int commonProgressPb = 0x7f0a0286;

  public static final int commonStateActionBtn = 0x7f0a028c;

  public static final int commonStateActionTv = 0x7f0a028d;

  public static final int commonStateIconIv = 0x7f0a028e;

  public static final int commonStateLyt = 0x7f0a028f;

  public static final int commonStateMsgTv = 0x7f0a0290;

  public static final int commonStateTitleTv = 0x7f0a0291;

  public static final int commonSwipeDismissLyt = 0x7f0a0292;

  public static final int common_guide_layout = 0x7f0a0293;

  public static final int confirm_button = 0x7f0a0294;

  public static final int confirmation_code = 0x7f0a0295;

  public static final int connect = 0x7f0a0296;

  public static final int const_secondary = 0x7f0a0297;

  public static final int consume_container = 0x7f0a0298;

  public static final int container = 0x7f0a0299;

  public static final int container_arrow = 0x7f0a029a;

  public static final int container_background = 0x7f0a029b;

  public static final int container_menu = 0x7f0a029c;

  public static final int container_root = 0x7f0a029d;

  public static final int content = 0x7f0a029e;

  public static final int contentBg = 0x7f0a029f;

  public static final int contentLyt = 0x7f0a02a0;

  public static final int contentPanel = 0x7f0a02a1;

  public static final int content_background_view = 0x7f0a02a2;

  public static final int content_container = 0x7f0a02a3;

  public static final int content_icon = 0x7f0a02a4;

  public static final int content_layout = 0x7f0a02a5;

  public static final int content_text = 0x7f0a02a6;

  public static final int content_view = 0x7f0a02a7;

  public static final int continue_btn = 0x7f0a02a8;

  public static final int contribute_layout = 0x7f0a02a9;

  public static final int contribution = 0x7f0a02aa;

  public static final int contribution_count = 0x7f0a02ab;

  public static final int contribution_layout = 0x7f0a02ac;

  public static final int contribution_list_layout = 0x7f0a02ad;

  public static final int contribution_text = 0x7f0a02ae;

  public static final int contributor_avatar = 0x7f0a02af;

  public static final int contributor_name = 0x7f0a02b0;

  public static final int contributor_tips_stub = 0x7f0a02b1;

  public static final int coordinateScrollTag = 0x7f0a02b3;

  public static final int coordinator = 0x7f0a02b4;

  public static final int copper_group = 0x7f0a02b5;

  public static final int copy_writing = 0x7f0a02b7;

  public static final int cos = 0x7f0a02b8;

  public static final int count = 0x7f0a02b9;

  public static final int count_down = 0x7f0a02ba;

  public static final int count_down_background = 0x7f0a02bb;

  public static final int count_down_title = 0x7f0a02bc;

  public static final int count_down_view = 0x7f0a02bd;

  public static final int count_layout = 0x7f0a02be;

  public static final int counter_info = 0x7f0a02bf;

  public static final int cover = 0x7f0a02c0;

  public static final int cover_img = 0x7f0a02c1;

  public static final int cover_img_play_btn = 0x7f0a02c2;

  public static final int cover_title_container = 0x7f0a02c3;

  public static final int cover_widget_container = 0x7f0a02c4;

  public static final int crop_container = 0x7f0a02c5;

  public static final int crop_view = 0x7f0a02c6;

  public static final int cross_close = 0x7f0a02c7;

  public static final int crown = 0x7f0a02c8;

  public static final int currency_remain = 0x7f0a02c9;

  public static final int cursor = 0x7f0a02ca;

  public static final int custom = 0x7f0a02cb;

  public static final int customPanel = 0x7f0a02cc;

  public static final int customview_layout = 0x7f0a02cd;

  public static final int cut = 0x7f0a02ce;

  public static final int daily_rank = 0x7f0a02cf;

  public static final int daily_rank_status_view = 0x7f0a02d0;

  public static final int daily_status_view = 0x7f0a02d1;

  public static final int danmu_input = 0x7f0a02d2;

  public static final int danmu_input_container = 0x7f0a02d3;

  public static final int danmu_input_layout = 0x7f0a02d4;

  public static final int dark = 0x7f0a02d5;

  public static final int dataBinding = 0x7f0a02d6;

  public static final int date_picker_actions = 0x7f0a02d7;

  public static final int debug_view = 0x7f0a02d8;

  public static final int decelerate = 0x7f0a02d9;

  public static final int decelerateAndComplete = 0x7f0a02da;

  public static final int decor_content_parent = 0x7f0a02db;

  public static final int decorate_list = 0x7f0a02dc;

  public static final int decoration_image = 0x7f0a02dd;

  public static final int decoration_text_image = 0x7f0a02de;

  public static final int decoration_text_input = 0x7f0a02df;

  public static final int decoration_text_input_layout = 0x7f0a02e0;

  public static final int defaultStrategy = 0x7f0a02e1;

  public static final int default_activity_button = 0x7f0a02e2;

  public static final int delete = 0x7f0a02e5;

  public static final int delete_region_v = 0x7f0a02e6;

  public static final int delete_sticker_btn = 0x7f0a02e7;

  public static final int deltaRelative = 0x7f0a02e8;

  public static final int description = 0x7f0a02e9;

  public static final int description_container = 0x7f0a02ea;

  public static final int description_tv = 0x7f0a02eb;

  public static final int design_bottom_sheet = 0x7f0a02ec;

  public static final int design_menu_item_action_area = 0x7f0a02ed;

  public static final int design_menu_item_action_area_stub = 0x7f0a02ee;

  public static final int design_menu_item_text = 0x7f0a02ef;

  public static final int design_navigation_view = 0x7f0a02f0;

  /**
   * After design_navigation_view (0x7f0a02f0) the next value is 0x7f0a031c, so the 43 values
   * 0x7f0a02f1 to 0x7f0a031b are held by no field here.
   */
  public static final int diagram_camera = 0x7f0a031c;

  public static final int diagram_girl1 = 0x7f0a031d;

  public static final int diagram_girl2 = 0x7f0a031e;

  public static final int diagram_indicator = 0x7f0a031f;

  public static final int diagram_rule_title = 0x7f0a0320;

  public static final int diagram_title = 0x7f0a0321;

  public static final int dialog_button = 0x7f0a0326;

  public static final int dialog_cut_part = 0x7f0a0327;

  public static final int dialog_root = 0x7f0a0328;

  public static final int dialog_size_view = 0x7f0a0329;

  public static final int dialog_view = 0x7f0a032a;

  public static final int diamond = 0x7f0a032b;

  public static final int diamond_buzzcoin_container = 0x7f0a032c;

  public static final int diamond_iv = 0x7f0a032d;

  public static final int diamond_label = 0x7f0a032e;

  public static final int diamond_layout = 0x7f0a032f;

  public static final int diamond_number_container = 0x7f0a0330;

  public static final int diamond_protocol = 0x7f0a0331;

  public static final int diamond_view = 0x7f0a0332;

  public static final int did = 0x7f0a0333;

  public static final int digg_animation_view = 0x7f0a0334;

  public static final int digg_guide_anim = 0x7f0a0335;

  public static final int digg_msg_number = 0x7f0a0336;

  public static final int digg_view = 0x7f0a0337;

  public static final int dimensions = 0x7f0a0338;

  public static final int direct = 0x7f0a0339;

  public static final int dis_btn = 0x7f0a033a;

  public static final int disableHome = 0x7f0a033b;

  public static final int disconnect = 0x7f0a033d;

  public static final int disconnect_btn = 0x7f0a033e;

  public static final int dismiss_part = 0x7f0a033f;

  public static final int dismiss_view = 0x7f0a0340;

  public static final int dissmiss_view = 0x7f0a0342;

  public static final int divide_line_view = 0x7f0a0343;

  public static final int divider = 0x7f0a0344;

  public static final int divider_line = 0x7f0a0345;

  public static final int divider_line_2 = 0x7f0a0346;

  public static final int divider_line_3 = 0x7f0a0347;

  public static final int divider_view = 0x7f0a0348;

  public static final int dividing_line = 0x7f0a0349;

  public static final int dmt_loading_layout = 0x7f0a034a;

  public static final int donate = 0x7f0a034b;

  public static final int donation_lucky_box_container = 0x7f0a034c;

  public static final int donation_sticker_anchor_container = 0x7f0a034d;

  public static final int donation_sticker_anchor_view = 0x7f0a034e;

  public static final int doodle_animate_container = 0x7f0a034f;

  public static final int dot = 0x7f0a0350;

  public static final int dou_plus_audience_cnt_desc_tv = 0x7f0a0351;

  public static final int dou_plus_audience_count_tv = 0x7f0a0352;

  public static final int dou_plus_content_group = 0x7f0a0353;

  public static final int dou_plus_entry = 0x7f0a0354;

  public static final int dou_plus_query_orders = 0x7f0a0355;

  public static final int dou_plus_title_iv = 0x7f0a0356;

  public static final int dou_plus_title_tv = 0x7f0a0357;

  public static final int double_loading_view = 0x7f0a0358;

  public static final int double_loading_view_text = 0x7f0a0359;

  public static final int down = 0x7f0a035a;

  public static final int download_icon = 0x7f0a035b;

  public static final int dragDown = 0x7f0a035c;

  public static final int dragEnd = 0x7f0a0361;

  public static final int dragLeft = 0x7f0a0362;

  public static final int dragRight = 0x7f0a0363;

  public static final int dragStart = 0x7f0a0364;

  public static final int dragUp = 0x7f0a0365;

  public static final int drawer_entrance_container = 0x7f0a0366;

  public static final int drawer_layout = 0x7f0a0367;

  public static final int dropdown_menu = 0x7f0a0368;

  public static final int easeIn = 0x7f0a036a;

  public static final int easeInOut = 0x7f0a036b;

  public static final int easeOut = 0x7f0a036c;

  public static final int ec_promotion_card_container = 0x7f0a036d;

  public static final int ecom_tray_container = 0x7f0a036e;

  public static final int edit_btn_anchor = 0x7f0a036f;

  public static final int edit_btn_audience = 0x7f0a0370;

  public static final int edit_btn_audience_2 = 0x7f0a0371;

  public static final int edit_query = 0x7f0a0372;

  public static final int edit_text = 0x7f0a0373;

  public static final int edit_text_hint = 0x7f0a0374;

  public static final int editable_sticker = 0x7f0a0375;

  public static final int elapsed_time_container = 0x7f0a0376;

  public static final int elapsed_time_tv = 0x7f0a0377;

  public static final int emoji_icon = 0x7f0a0394;

  public static final int emoji_panel_container = 0x7f0a0395;

  public static final int empty = 0x7f0a0396;

  public static final int empty_button = 0x7f0a0397;

  public static final int empty_list = 0x7f0a0398;

  public static final int empty_num_tv = 0x7f0a0399;

  public static final int empty_tv = 0x7f0a039a;

  public static final int empty_view = 0x7f0a039b;

  public static final int end = 0x7f0a039c;

  public static final int end_container = 0x7f0a039d;

  public static final int end_padder = 0x7f0a039e;

  public static final int end_recommend_live_progressbar = 0x7f0a039f;

  public static final int end_recommend_live_title = 0x7f0a03a0;

  public static final int end_widget_container = 0x7f0a03a1;

  public static final int enter = 0x7f0a03a2;

  public static final int enter_animate_container = 0x7f0a03a5;

  public static final int entrance_bg_layout = 0x7f0a03a6;

  public static final int entrance_image = 0x7f0a03a7;

  public static final int entrance_text = 0x7f0a03a8;

  public static final int error_icon = 0x7f0a03a9;

  public static final int error_retry = 0x7f0a03aa;

  public static final int error_tips = 0x7f0a03ab;

  public static final int et_search_kw = 0x7f0a03ac;

  public static final int et_sec_uid_email_prefix = 0x7f0a03ad;

  public static final int et_sec_uid_error_reason = 0x7f0a03ae;

  public static final int et_world_pay_email = 0x7f0a03af;

  public static final int expand_activities_button = 0x7f0a03b1;

  public static final int expand_collapse_icon = 0x7f0a03b2;

  public static final int expand_collapse_text = 0x7f0a03b3;

  public static final int expand_icon = 0x7f0a03b4;

  public static final int expanded_layout = 0x7f0a03b5;

  public static final int expanded_menu = 0x7f0a03b6;

  public static final int extra_block = 0x7f0a03bd;

  public static final int eye_container = 0x7f0a03be;

  public static final int facebook_share = 0x7f0a03c1;

  public static final int fade = 0x7f0a03c2;

  public static final int fake_status_bar = 0x7f0a03c3;

  public static final int fan_club_entrance = 0x7f0a03c4;

  public static final int fans = 0x7f0a03c5;

  public static final int fans_calub_tips = 0x7f0a03c6;

  public static final int fans_calub_unselected = 0x7f0a03c7;

  public static final int fans_club_bg = 0x7f0a03c8;

  public static final int fans_club_container = 0x7f0a03c9;

  public static final int fans_club_external_container = 0x7f0a03ca;

  public static final int fans_club_icon_view = 0x7f0a03cb;

  public static final int fans_club_level = 0x7f0a03cc;

  public static final int fans_club_medal = 0x7f0a03cd;

  public static final int fans_club_setting = 0x7f0a03ce;

  public static final int fans_club_tips_desc = 0x7f0a03cf;

  public static final int fans_club_title = 0x7f0a03d0;

  public static final int fans_feed_list = 0x7f0a03d1;

  public static final int fans_follow_tip_container = 0x7f0a03d2;

  public static final int fans_follow_tip_layout = 0x7f0a03d3;

  public static final int fans_follow_tip_tiktok = 0x7f0a03d4;

  public static final int fans_group_badge = 0x7f0a03d5;

  public static final int fans_group_icon = 0x7f0a03d6;

  public static final int fans_group_name = 0x7f0a03d7;

  public static final int fans_number = 0x7f0a03d8;

  public static final int fans_swipe_refresh_layout = 0x7f0a03d9;

  public static final int fans_tray_container = 0x7f0a03da;

  public static final int fast_anim_container = 0x7f0a03db;

  public static final int fast_animation_view = 0x7f0a03dc;

  public static final int favorite_icon_iv = 0x7f0a03dd;

  public static final int favorite_tip_tv = 0x7f0a03de;

  public static final int favorite_view = 0x7f0a03df;

  /**
   * feedAppBarLyt is 0x7f0a03e6 and the next field is 0x7f0a0440, which leaves 89 values,
   * 0x7f0a03e7 to 0x7f0a043f, held by no field in this class.
   */
  public static final int feedAppBarLyt = 0x7f0a03e6;

  public static final int feedVideoAutoPlayNext = 0x7f0a0440;

  public static final int feedVideoClickToPlay = 0x7f0a0441;

  public static final int feedVideoSnapperFocusDelegate = 0x7f0a0456;

  public static final int feed_panel_indicator = 0x7f0a0457;

  public static final int feedback = 0x7f0a0458;

  public static final int fill = 0x7f0a045f;

  public static final int filled = 0x7f0a0462;

  public static final int filter_dot = 0x7f0a0463;

  public static final int filter_list_content = 0x7f0a0464;

  public static final int filter_style = 0x7f0a0465;

  public static final int filter_style_text = 0x7f0a0466;

  public static final int fire_number = 0x7f0a0467;

  public static final int first_more_anchor_layout = 0x7f0a0468;

  public static final int first_play_btn = 0x7f0a0469;

  public static final int first_video = 0x7f0a046a;

  public static final int fitBottomStart = 0x7f0a046b;

  public static final int fitCenter = 0x7f0a046c;

  public static final int fitEnd = 0x7f0a046d;

  public static final int fitStart = 0x7f0a046e;

  public static final int fitXY = 0x7f0a0470;

  public static final int fixed = 0x7f0a0471;

  public static final int fl_allow_be_suggested = 0x7f0a0472;

  public static final int fl_apply_only_followed = 0x7f0a0473;

  public static final int fl_empty_button = 0x7f0a0474;

  public static final int fl_image = 0x7f0a0475;

  public static final int fl_intput_hint_container = 0x7f0a0476;

  public static final int fl_left_text_decor = 0x7f0a0477;

  public static final int fl_loading_container = 0x7f0a0478;

  public static final int fl_mention_text_view = 0x7f0a0479;

  public static final int fl_message_view = 0x7f0a047a;

  public static final int fl_rush = 0x7f0a047b;

  public static final int fl_top = 0x7f0a047c;

  public static final int fl_user_info = 0x7f0a047d;

  public static final int flip = 0x7f0a0480;

  public static final int floating = 0x7f0a0481;

  public static final int flowers_lottie = 0x7f0a0482;

  public static final int focusCrop = 0x7f0a0485;

  public static final int fold_layout = 0x7f0a0486;

  public static final int fold_message = 0x7f0a0487;

  public static final int follow = 0x7f0a0488;

  /**
   * followBt (0x7f0a0489) and follow_bt (0x7f0a048e) are distinct IDs whose names differ only in
   * case and separator, and the same is true of followedBt and followed_bt. Each name resolves
   * only to its own value.
   */
  public static final int followBt = 0x7f0a0489;

  public static final int followTipTv = 0x7f0a048c;

  public static final int follow_anim = 0x7f0a048d;

  public static final int follow_bt = 0x7f0a048e;

  public static final int follow_guide_arrow = 0x7f0a048f;

  public static final int follow_guide_button = 0x7f0a0490;

  public static final int follow_guide_container = 0x7f0a0491;

  public static final int follow_guide_text = 0x7f0a0492;

  public static final int follow_icon = 0x7f0a0493;

  public static final int follow_indicate = 0x7f0a0494;

  public static final int follow_layout = 0x7f0a0495;

  public static final int followed = 0x7f0a0496;

  /**
   * followedBt (0x7f0a0497) sorts before followed_bt (0x7f0a0498) because 'B' (0x42) is below '_'
   * (0x5F).
   */
  public static final int followedBt = 0x7f0a0497;

  public static final int followed_bt = 0x7f0a0498;

  public static final int follower = 0x7f0a0499;

  public static final int follower_icon = 0x7f0a049a;

  public static final int follower_text = 0x7f0a049b;

  public static final int follower_widget_container = 0x7f0a049c;

  public static final int following = 0x7f0a049d;

  public static final int following_label = 0x7f0a049e;

  public static final int following_layout = 0x7f0a049f;

  public static final int following_text = 0x7f0a04a0;

  public static final int forever = 0x7f0a04a1;

  public static final int fr_avatar = 0x7f0a04a2;

  public static final int fr_container = 0x7f0a04a3;

  public static final int fr_user_entry_server_enable_small = 0x7f0a04a4;

  public static final int fragment_container = 0x7f0a04a5;

  public static final int fragment_container_view_tag = 0x7f0a04a6;

  public static final int fragment_record = 0x7f0a04a7;

  public static final int fragment_root = 0x7f0a04a8;

  public static final int frame_slot_root_view = 0x7f0a04a9;

  public static final int fraternity_icon = 0x7f0a04aa;

  public static final int fraternity_name = 0x7f0a04ab;

  public static final int front_end_switch = 0x7f0a04ac;

  public static final int front_end_switch_text = 0x7f0a04ad;

  public static final int full_video_layout = 0x7f0a04ae;

  public static final int fullscreen = 0x7f0a04af;

  public static final int fullscreen_background_color = 0x7f0a04b0;

  public static final int fullscreen_background_image = 0x7f0a04b1;

  public static final int game_icon = 0x7f0a04b2;

  public static final int game_mode_icon = 0x7f0a04b3;

  public static final int game_mode_text = 0x7f0a04b4;

  public static final int game_model_block = 0x7f0a04b5;

  public static final int game_push_dialog_root = 0x7f0a04b6;

  public static final int gesture_layout = 0x7f0a04b7;

  public static final int gesture_magic_tip_container = 0x7f0a04b8;

  public static final int ghost_view = 0x7f0a04b9;

  public static final int ghost_view_holder = 0x7f0a04ba;

  public static final int gift = 0x7f0a04bb;

  public static final int giftIv = 0x7f0a04bc;

  public static final int gift_description_tv = 0x7f0a04bd;

  public static final int gift_dialog_view = 0x7f0a04be;

  public static final int gift_doodle_container = 0x7f0a04bf;

  public static final int gift_doodle_tip = 0x7f0a04c0;

  public static final int gift_feature_group = 0x7f0a04c1;

  public static final int gift_feature_switch = 0x7f0a04c2;

  public static final int gift_game_container = 0x7f0a04c3;

  public static final int gift_group_combo_view = 0x7f0a04c4;

  public static final int gift_guest_info_container = 0x7f0a04c5;

  public static final int gift_guide_container = 0x7f0a04c6;

  public static final int gift_icon_iv = 0x7f0a04c7;

  public static final int gift_layout = 0x7f0a04c8;

  public static final int gift_msg_number = 0x7f0a04c9;

  public static final int gift_panel_content_container = 0x7f0a04ca;

  public static final int gift_panel_honor_level_container = 0x7f0a04cb;

  public static final int gift_panel_list = 0x7f0a04cc;

  public static final int gift_panel_recharge_container = 0x7f0a04cd;

  public static final int gift_panel_send_container = 0x7f0a04ce;

  public static final int gift_panel_type_container = 0x7f0a04cf;

  public static final int gift_red_dot = 0x7f0a04d0;

  public static final int gift_relay_anim_container = 0x7f0a04d1;

  public static final int gift_relay_container = 0x7f0a04d2;

  public static final int givingCount = 0x7f0a04d3;

  public static final int givingTip = 0x7f0a04d4;

  public static final int gl_content = 0x7f0a04d5;

  public static final int gl_horizontal_center = 0x7f0a04d6;

  public static final int gl_vertical_center = 0x7f0a04d7;

  public static final int glide_custom_view_target_tag = 0x7f0a04d8;

  public static final int global_notification = 0x7f0a04d9;

  public static final int go_recharge = 0x7f0a04da;

  public static final int go_to_live_room = 0x7f0a04db;

  public static final int golden_background = 0x7f0a04dc;

  public static final int golden_group = 0x7f0a04dd;

  public static final int gone = 0x7f0a04de;

  public static final int grey_background = 0x7f0a04e6;

  public static final int group_divider = 0x7f0a04e7;

  public static final int group_left = 0x7f0a04e8;

  public static final int group_pk_time = 0x7f0a04e9;

  public static final int group_right = 0x7f0a04ea;

  public static final int guard_container = 0x7f0a04ec;

  public static final int guard_dialog_cancel = 0x7f0a04ed;

  public static final int guard_dialog_msg = 0x7f0a04ee;

  public static final int guard_dialog_recharge = 0x7f0a04ef;

  public static final int guest_avatar = 0x7f0a04f0;

  public static final int guest_fire = 0x7f0a04f1;

  public static final int guest_name = 0x7f0a04f2;

  public static final int guest_num_tv = 0x7f0a04f3;

  public static final int guest_silence_bg = 0x7f0a04f4;

  public static final int guest_silence_icon = 0x7f0a04f5;

  public static final int guidance_diagram_container = 0x7f0a04f6;

  public static final int guidance_diagram_rule = 0x7f0a04f7;

  public static final int guidance_diagram_tv = 0x7f0a04f8;

  public static final int guide_button_iv = 0x7f0a04fa;

  public static final int guide_button_tv = 0x7f0a04fb;

  public static final int guide_content = 0x7f0a04fc;

  public static final int guide_dialog_blank = 0x7f0a04fd;

  public static final int guide_dialog_layout = 0x7f0a04fe;

  public static final int guide_icon = 0x7f0a04ff;

  public static final int guide_layout = 0x7f0a0500;

  public static final int guide_subtitle_container = 0x7f0a0501;

  public static final int guide_title = 0x7f0a0502;

  public static final int guide_view = 0x7f0a0503;

  public static final int guideline = 0x7f0a0504;

  public static final int hardware = 0x7f0a0505;

  public static final int head = 0x7f0a0506;

  public static final int head_left = 0x7f0a0507;

  public static final int head_right = 0x7f0a0508;

  public static final int head_top1 = 0x7f0a0509;

  public static final int head_top2 = 0x7f0a050a;

  public static final int head_top3 = 0x7f0a050b;

  public static final int head_view = 0x7f0a050c;

  public static final int head_view_be_invited = 0x7f0a050d;

  public static final int head_view_invite = 0x7f0a050e;

  public static final int header_image = 0x7f0a050f;

  public static final int header_tip_progress = 0x7f0a0510;

  public static final int header_tip_text = 0x7f0a0511;

  public static final int header_title_layout = 0x7f0a0512;

  public static final int header_title_text = 0x7f0a0513;

  public static final int headlines_flipper = 0x7f0a0514;

  public static final int healthy_bubble_img = 0x7f0a0515;

  public static final int healthy_score_bubble_layout = 0x7f0a0516;

  public static final int healthy_score_bubble_tip = 0x7f0a0517;

  public static final int heart = 0x7f0a0518;

  public static final int heart_off = 0x7f0a0519;

  public static final int heart_on = 0x7f0a051a;

  public static final int height = 0x7f0a051b;

  public static final int help_icon = 0x7f0a051c;

  public static final int help_tv = 0x7f0a051d;

  public static final int help_view = 0x7f0a051e;

  public static final int help_widget_container = 0x7f0a051f;

  public static final int hide_view_button = 0x7f0a0520;

  public static final int hint_layout = 0x7f0a0522;

  public static final int history_indicator = 0x7f0a0524;

  public static final int history_rank_list = 0x7f0a0525;

  public static final int home = 0x7f0a0526;

  public static final int homeAppBarLyt = 0x7f0a0527;

  public static final int homeAsUp = 0x7f0a0528;

  public static final int homeCategoryTabLyt = 0x7f0a0534;

  public static final int homeViewPager = 0x7f0a0540;

  public static final int home_page = 0x7f0a0541;

  public static final int honer_icon = 0x7f0a0542;

  public static final int honor = 0x7f0a0543;

  public static final int honorRequest = 0x7f0a0544;

  public static final int honor_icon = 0x7f0a0545;

  public static final int honor_icon_iv = 0x7f0a0546;

  public static final int honor_iv = 0x7f0a0547;

  public static final int honor_tag_view = 0x7f0a0548;

  public static final int honor_upgrade_notify_widget = 0x7f0a0549;

  public static final int hor_line = 0x7f0a054a;

  public static final int horizontal = 0x7f0a054b;

  public static final int hourly_rank_container = 0x7f0a0550;

  public static final int ic_img = 0x7f0a0551;

  public static final int icon = 0x7f0a0552;

  public static final int iconCheck = 0x7f0a0553;

  public static final int iconHide = 0x7f0a0554;

  public static final int iconShow = 0x7f0a0555;

  public static final int iconSwitch = 0x7f0a0556;

  public static final int iconSwitchWithText = 0x7f0a0557;

  public static final int iconWithText = 0x7f0a0558;

  public static final int icon_container = 0x7f0a0559;

  public static final int icon_frame = 0x7f0a055a;

  public static final int icon_group = 0x7f0a055b;

  public static final int icon_name = 0x7f0a055d;

  public static final int icon_only = 0x7f0a055e;

  public static final int icon_tab = 0x7f0a055f;

  public static final int icon_tag = 0x7f0a0560;

  public static final int icon_view = 0x7f0a0561;

  public static final int ifRoom = 0x7f0a0562;

  public static final int ignore = 0x7f0a0563;

  public static final int ignoreRequest = 0x7f0a0564;

  public static final int illegal_shadow_animation = 0x7f0a0565;

  public static final int image = 0x7f0a0566;

  public static final int img_avatar = 0x7f0a0568;

  public static final int img_holder1 = 0x7f0a0569;

  public static final int img_holder2 = 0x7f0a056a;

  public static final int img_left = 0x7f0a056b;

  public static final int img_middle = 0x7f0a056c;

  public static final int img_right = 0x7f0a056d;

  public static final int img_warn_icon = 0x7f0a056e;

  public static final int include_pre_bonus = 0x7f0a0576;

  public static final int indicator = 0x7f0a0577;

  public static final int indicator_icon = 0x7f0a0578;

  public static final int indicator_new = 0x7f0a0579;

  public static final int indicator_number = 0x7f0a057a;

  public static final int indicator_title = 0x7f0a057b;

  public static final int info = 0x7f0a057c;

  public static final int inline = 0x7f0a057e;

  public static final int inner_container = 0x7f0a057f;

  public static final int inputExtractAccessories = 0x7f0a0580;

  public static final int inputExtractAction = 0x7f0a0581;

  public static final int input_container = 0x7f0a0582;

  public static final int inroom_pk_container = 0x7f0a0583;

  public static final int interact_anchor_container = 0x7f0a0584;

  public static final int interact_container = 0x7f0a0585;

  public static final int interact_debug_info = 0x7f0a0586;

  public static final int interact_debug_info_container = 0x7f0a0587;

  public static final int interact_ticket_count = 0x7f0a0588;

  public static final int interact_ticket_text = 0x7f0a0589;

  public static final int interact_wait_count = 0x7f0a058a;

  public static final int interaction_container = 0x7f0a058b;

  public static final int interaction_layer_top_margin_bg = 0x7f0a058c;

  public static final int interaction_layout = 0x7f0a058d;

  public static final int interaction_platform_id = 0x7f0a058e;

  public static final int interaction_top_mask_layer = 0x7f0a058f;

  public static final int intercept_view = 0x7f0a0590;

  public static final int introduction_text = 0x7f0a0591;

  public static final int invisible = 0x7f0a0592;

  public static final int invite = 0x7f0a0593;

  public static final int italic = 0x7f0a0594;

  public static final int item_1 = 0x7f0a0595;

  public static final int item_2 = 0x7f0a0596;

  public static final int item_3 = 0x7f0a0597;

  public static final int item_4 = 0x7f0a0598;

  public static final int item_5 = 0x7f0a0599;

  public static final int item_all_notification = 0x7f0a059a;

  public static final int item_container = 0x7f0a059b;

  public static final int item_filter_dot = 0x7f0a059c;

  public static final int item_no_notification = 0x7f0a059d;

  public static final int item_part_notification = 0x7f0a059e;

  public static final int item_send_btn = 0x7f0a059f;

  public static final int item_title = 0x7f0a05a0;

  public static final int item_touch_helper_previous_elevation = 0x7f0a05a1;

  public static final int iv = 0x7f0a05a2;

  public static final int iv_ad_cover = 0x7f0a05a3;

  public static final int iv_animation = 0x7f0a05a4;

  public static final int iv_arrow = 0x7f0a05a5;

  public static final int iv_audience_avatar = 0x7f0a05a6;

  public static final int iv_audience_self_avatar = 0x7f0a05a7;

  public static final int iv_avatar = 0x7f0a05a8;

  public static final int iv_avatar_border = 0x7f0a05a9;

  public static final int iv_avatar_comment_prompt = 0x7f0a05aa;

  public static final int iv_avatar_white_border = 0x7f0a05ab;

  public static final int iv_badge = 0x7f0a05ac;

  public static final int iv_barrage_all = 0x7f0a05ad;

  public static final int iv_barrage_bottom = 0x7f0a05ae;

  public static final int iv_barrage_top = 0x7f0a05af;

  public static final int iv_beauty_indicator = 0x7f0a05b0;

  public static final int iv_bg = 0x7f0a05b1;

  public static final int iv_bottom_close = 0x7f0a05b2;

  public static final int iv_center_avatar = 0x7f0a05b3;

  public static final int iv_center_img = 0x7f0a05b4;

  public static final int iv_ceremony_border = 0x7f0a05b5;

  public static final int iv_charge_badge = 0x7f0a05b6;

  public static final int iv_charge_tab = 0x7f0a05b7;

  public static final int iv_consume_progress = 0x7f0a05b8;

  public static final int iv_cover = 0x7f0a05b9;

  public static final int iv_cover_window = 0x7f0a05ba;

  public static final int iv_custom_background = 0x7f0a05bb;

  public static final int iv_diamond = 0x7f0a05bc;

  public static final int iv_ecom_icon = 0x7f0a05bd;

  public static final int iv_empty = 0x7f0a05be;

  public static final int iv_filter = 0x7f0a05bf;

  public static final int iv_filter_indicator = 0x7f0a05c0;

  public static final int iv_follow = 0x7f0a05c1;

  public static final int iv_guest_follow = 0x7f0a05c2;

  public static final int iv_help = 0x7f0a05c3;

  public static final int iv_honor = 0x7f0a05c4;

  public static final int iv_icon = 0x7f0a05c5;

  public static final int iv_info = 0x7f0a05c6;

  public static final int iv_interact_tip_arrow = 0x7f0a05c7;

  public static final int iv_left_icon = 0x7f0a05c8;

  public static final int iv_level = 0x7f0a05c9;

  public static final int iv_linkmic_item_icon = 0x7f0a05ca;

  public static final int iv_live_signal = 0x7f0a05cb;

  public static final int iv_loading = 0x7f0a05cc;

  public static final int iv_locate = 0x7f0a05cd;

  public static final int iv_match_inroom = 0x7f0a05ce;

  public static final int iv_match_invite = 0x7f0a05cf;

  public static final int iv_match_random = 0x7f0a05d0;

  public static final int iv_medal = 0x7f0a05d1;

  public static final int iv_no_select = 0x7f0a05d2;

  public static final int iv_notify_dot = 0x7f0a05d3;

  public static final int iv_on_going = 0x7f0a05d4;

  public static final int iv_package_purchase = 0x7f0a05d5;

  public static final int iv_pay_icon = 0x7f0a05d6;

  public static final int iv_pk_animation = 0x7f0a05d7;

  public static final int iv_pk_dialog_setting = 0x7f0a05d8;

  public static final int iv_pk_match_ring = 0x7f0a05d9;

  public static final int iv_pre_bonus_mark = 0x7f0a05da;

  public static final int iv_rank = 0x7f0a05db;

  public static final int iv_rank_num = 0x7f0a05dc;

  public static final int iv_reward_icon = 0x7f0a05dd;

  public static final int iv_reward_item_icon = 0x7f0a05de;

  public static final int iv_right_icon = 0x7f0a05df;

  public static final int iv_rushed = 0x7f0a05e0;

  public static final int iv_setting_red_point = 0x7f0a05e1;

  public static final int iv_share = 0x7f0a05e2;

  public static final int iv_small_enter = 0x7f0a05e3;

  public static final int iv_steal_tower_bg = 0x7f0a05e4;

  public static final int iv_steal_tower_info = 0x7f0a05e5;

  public static final int iv_switch = 0x7f0a05e6;

  public static final int iv_tag = 0x7f0a05e7;

  public static final int iv_top = 0x7f0a05e8;

  public static final int iv_user_avatar = 0x7f0a05e9;

  public static final int iv_user_badge_comment_prompt = 0x7f0a05ea;

  public static final int iv_vigo_first_charge_arrow_tip = 0x7f0a05eb;

  public static final int ivw_item_left = 0x7f0a05ec;

  public static final int ivw_item_right = 0x7f0a05ed;

  public static final int join_fans = 0x7f0a05ee;

  public static final int join_fans_info_are_bg = 0x7f0a05ef;

  public static final int join_fans_info_area = 0x7f0a05f0;

  public static final int join_fans_notify_bg = 0x7f0a05f1;

  public static final int join_fans_portrait_anim = 0x7f0a05f2;

  public static final int join_fans_text = 0x7f0a05f3;

  public static final int jumpToEnd = 0x7f0a05f4;

  public static final int jumpToStart = 0x7f0a05f5;

  public static final int key = 0x7f0a05f6;

  public static final int kick_out = 0x7f0a05f7;

  public static final int kick_out_list = 0x7f0a05f8;

  public static final int label = 0x7f0a05f9;

  public static final int labeled = 0x7f0a05fa;

  public static final int landscape_message_avatar = 0x7f0a05fb;

  public static final int large = 0x7f0a05fc;

  public static final int largeLabel = 0x7f0a05fd;

  public static final int layout = 0x7f0a0600;

  public static final int layout_content = 0x7f0a0601;

  public static final int layout_dou_plus_live_end = 0x7f0a0602;

  public static final int layout_empty = 0x7f0a0603;

  public static final int layout_guest_cover = 0x7f0a0604;

  public static final int layout_interact_tip = 0x7f0a0605;

  public static final int layout_iv = 0x7f0a0606;

  public static final int layout_landscape = 0x7f0a0607;

  public static final int layout_left_view = 0x7f0a0608;

  public static final int layout_match = 0x7f0a0609;

  public static final int layout_match_end = 0x7f0a060a;

  public static final int layout_parent = 0x7f0a060b;

  public static final int layout_portrait = 0x7f0a060c;

  public static final int layout_profile = 0x7f0a060d;

  public static final int layout_rank = 0x7f0a060e;

  public static final int layout_region_v = 0x7f0a060f;

  public static final int layout_right_view = 0x7f0a0610;

  public static final int layout_round_view = 0x7f0a0611;

  public static final int layout_tab_indicator = 0x7f0a0612;

  public static final int left = 0x7f0a0613;

  public static final int leftSpacer = 0x7f0a0614;

  public static final int left_back = 0x7f0a0615;

  public static final int left_center = 0x7f0a0616;

  public static final int left_logo = 0x7f0a0618;

  public static final int left_padding = 0x7f0a0619;

  public static final int left_safe_area = 0x7f0a061a;

  public static final int left_top = 0x7f0a061b;

  public static final int level = 0x7f0a061c;

  public static final int lift_seek_bar = 0x7f0a061d;

  public static final int light = 0x7f0a061e;

  /**
   * lightItalic, like mediumItalic and boldItalic, is a camelCase name with no underscore twin in
   * this class, so it stands on its own.
   */
  public static final int lightItalic = 0x7f0a061f;

  public static final int likeLottieView = 0x7f0a0620;

  public static final int like_count = 0x7f0a0621;

  public static final int like_user_info_anim_container = 0x7f0a0622;

  public static final int likes = 0x7f0a0623;

  public static final int likes_layout = 0x7f0a0624;

  public static final int line = 0x7f0a0625;

  public static final int line1 = 0x7f0a0626;

  public static final int line3 = 0x7f0a0627;

  public static final int linear = 0x7f0a0629;

  public static final int linearLayout = 0x7f0a062a;

  public static final int list = 0x7f0a062b;

  public static final int listMode = 0x7f0a062c;

  public static final int list_container = 0x7f0a062d;

  public static final int list_description = 0x7f0a062e;

  public static final int list_fetch_failed = 0x7f0a062f;

  public static final int list_fetch_progress = 0x7f0a0630;

  public static final int list_item = 0x7f0a0631;

  public static final int list_send = 0x7f0a0632;

  public static final int live_activity_background_view = 0x7f0a0636;

  public static final int live_animation = 0x7f0a0637;

  public static final int live_background_view = 0x7f0a0638;

  public static final int live_background_view_below_video = 0x7f0a0639;

  public static final int live_broadcast_info_container = 0x7f0a063a;

  public static final int live_broadcast_time = 0x7f0a063b;

  public static final int live_broadcast_time_count = 0x7f0a063c;

  public static final int live_cheats_detail = 0x7f0a063d;

  public static final int live_city_percent = 0x7f0a063e;

  public static final int live_city_text = 0x7f0a063f;

  public static final int live_container = 0x7f0a0640;

  public static final int live_coupon_view = 0x7f0a0641;

  public static final int live_cover = 0x7f0a0642;

  public static final int live_cover_bottom = 0x7f0a0643;

  public static final int live_decoration_container = 0x7f0a0644;

  public static final int live_dialog_bottom_block = 0x7f0a0645;

  public static final int live_dialog_btn_1 = 0x7f0a0646;

  public static final int live_dialog_divider_1 = 0x7f0a0647;

  public static final int live_dialog_message = 0x7f0a0648;

  public static final int live_dialog_title = 0x7f0a0649;

  public static final int live_dialog_title_message_block = 0x7f0a064a;

  public static final int live_dialog_top_block = 0x7f0a064b;

  public static final int live_diamond = 0x7f0a064c;

  public static final int live_diamond_ic = 0x7f0a064d;

  public static final int live_diamond_number = 0x7f0a064e;

  public static final int live_diamond_number_container = 0x7f0a064f;

  public static final int live_drawer_entrance_container = 0x7f0a0650;

  public static final int live_end_data = 0x7f0a0651;

  public static final int live_end_play_background = 0x7f0a0652;

  public static final int live_end_title = 0x7f0a0653;

  public static final int live_end_triangle = 0x7f0a0654;

  public static final int live_feed_label_people = 0x7f0a0655;

  public static final int live_follow_percent = 0x7f0a0656;

  public static final int live_follow_text = 0x7f0a0657;

  public static final int live_gift_container = 0x7f0a0658;

  public static final int live_healthy_score = 0x7f0a0659;

  public static final int live_healthy_score_layout = 0x7f0a065a;

  public static final int live_healthy_score_text = 0x7f0a065b;

  public static final int live_help = 0x7f0a065c;

  public static final int live_help_online = 0x7f0a065d;

  public static final int live_help_text = 0x7f0a065e;

  public static final int live_ic_fire = 0x7f0a065f;

  public static final int live_indicator = 0x7f0a0660;

  public static final int live_info = 0x7f0a0661;

  public static final int live_label = 0x7f0a0662;

  public static final int live_mode_widget_container = 0x7f0a0663;

  public static final int live_note_dismiss_view = 0x7f0a0664;

  public static final int live_note_title = 0x7f0a0665;

  public static final int live_notification_bg_broadcast = 0x7f0a0666;

  public static final int live_page_title_bar = 0x7f0a0667;

  public static final int live_pause_text_view = 0x7f0a0668;

  public static final int live_play_loading_view = 0x7f0a0669;

  public static final int live_play_loading_view_below_video = 0x7f0a066a;

  public static final int live_profile_head = 0x7f0a066b;

  public static final int live_rank_anchor_bar = 0x7f0a066c;

  public static final int live_rank_count_tv = 0x7f0a066d;

  public static final int live_rank_title = 0x7f0a066e;

  public static final int live_rank_title_contianer = 0x7f0a066f;

  public static final int live_recommend_percent = 0x7f0a0670;

  public static final int live_recommend_text = 0x7f0a0671;

  public static final int live_remain_time = 0x7f0a0672;

  public static final int live_remain_tip = 0x7f0a0673;

  public static final int live_replay_viewstub = 0x7f0a0674;

  public static final int live_room_label = 0x7f0a0675;

  public static final int live_room_online_count = 0x7f0a0676;

  public static final int live_state = 0x7f0a0677;

  public static final int live_state_ic = 0x7f0a0678;

  public static final int live_tab_strip = 0x7f0a0679;

  public static final int live_title = 0x7f0a067a;

  public static final int live_type = 0x7f0a067b;

  public static final int live_watch_triangle = 0x7f0a067c;

  public static final int live_weekly_rank_tv = 0x7f0a067d;

  public static final int live_weekly_ranking_container = 0x7f0a067e;

  public static final int living_view = 0x7f0a067f;

  public static final int ll_below_top = 0x7f0a0680;

  public static final int ll_box_view = 0x7f0a0681;

  public static final int ll_charge_item_container = 0x7f0a0682;

  public static final int ll_container = 0x7f0a0683;

  public static final int ll_contentview = 0x7f0a0684;

  public static final int ll_dialog_content = 0x7f0a0685;

  public static final int ll_hint_detect = 0x7f0a0686;

  public static final int ll_pay_item_container = 0x7f0a0687;

  public static final int ll_reward_layout = 0x7f0a0688;

  public static final int ll_shuiyin = 0x7f0a0689;

  public static final int ll_tab_indicator_container = 0x7f0a068a;

  public static final int ll_user_entry_server_enable_big = 0x7f0a068b;

  public static final int ll_user_info = 0x7f0a068c;

  public static final int llt_left_container = 0x7f0a068d;

  public static final int llt_right_container = 0x7f0a068e;

  public static final int load_more_guide_container = 0x7f0a068f;

  public static final int load_more_lottie_view = 0x7f0a0690;

  public static final int load_more_tip_tv = 0x7f0a0691;

  public static final int load_status_view = 0x7f0a0692;

  public static final int loading = 0x7f0a0693;

  public static final int loading_container = 0x7f0a0694;

  public static final int loading_empty_icon = 0x7f0a0695;

  public static final int loading_empty_text = 0x7f0a0696;

  public static final int loading_empty_text_top = 0x7f0a0697;

  public static final int loading_empty_title = 0x7f0a0698;

  public static final int loading_progress = 0x7f0a0699;

  public static final int loading_text = 0x7f0a069a;

  public static final int loading_view = 0x7f0a069b;

  public static final int locate = 0x7f0a069c;

  public static final int locate_layout = 0x7f0a069d;

  public static final int lock_screen_container = 0x7f0a069e;

  public static final int log_switcher = 0x7f0a069f;

  public static final int login_tips = 0x7f0a06a0;

  public static final int long_image_container = 0x7f0a06a1;

  public static final int long_image_layout = 0x7f0a06a2;

  public static final int long_image_view = 0x7f0a06a3;

  public static final int look_share_user = 0x7f0a06a4;

  public static final int lottie_layer_name = 0x7f0a06a5;

  public static final int lv_empty_layout = 0x7f0a06a6;

  public static final int mainBottomTabNav = 0x7f0a06a7;

  public static final int mainProfileTip = 0x7f0a06aa;

  public static final int manage = 0x7f0a06ad;

  public static final int manager = 0x7f0a06b0;

  public static final int manager_divider = 0x7f0a06b1;

  public static final int manager_list = 0x7f0a06b2;

  public static final int margin = 0x7f0a06b3;

  public static final int mark = 0x7f0a06b4;

  public static final int mask = 0x7f0a06b5;

  public static final int maskGuideContainer = 0x7f0a06b6;

  public static final int mask_bottom = 0x7f0a06b7;

  public static final int mask_top = 0x7f0a06b8;

  public static final int masked = 0x7f0a06b9;

  public static final int media_actions = 0x7f0a06ba;

  public static final int medium = 0x7f0a06bb;

  public static final int mediumItalic = 0x7f0a06bc;

  public static final int member_msg_number = 0x7f0a06bd;

  public static final int menu_list = 0x7f0a06be;

  public static final int menu_tx = 0x7f0a06bf;

  public static final int message = 0x7f0a06c0;

  public static final int message_avatar = 0x7f0a06c1;

  public static final int message_background = 0x7f0a06c2;

  public static final int message_view_container = 0x7f0a06c3;

  public static final int messages_hint_layout = 0x7f0a06c4;

  public static final int messages_hint_view = 0x7f0a06c5;

  public static final int messages_view = 0x7f0a06c6;

  public static final int middle = 0x7f0a06c7;

  public static final int mini = 0x7f0a06c8;

  public static final int mirror = 0x7f0a06c9;

  public static final int mongolian_view = 0x7f0a06ca;

  public static final int monkey_game_container = 0x7f0a06cb;

  public static final int month_grid = 0x7f0a06cc;

  public static final int month_navigation_bar = 0x7f0a06cd;

  public static final int month_navigation_fragment_toggle = 0x7f0a06ce;

  public static final int month_navigation_next = 0x7f0a06cf;

  public static final int month_navigation_previous = 0x7f0a06d0;

  public static final int month_title = 0x7f0a06d1;

  public static final int more_anchor_content_layout = 0x7f0a06d2;

  public static final int more_anchor_textview = 0x7f0a06d3;

  public static final int more_anchor_view = 0x7f0a06d4;

  public static final int more_props = 0x7f0a06d5;

  public static final int more_props_block = 0x7f0a06d6;

  public static final int motion_base = 0x7f0a06d7;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a06d8;

  public static final int mtrl_calendar_days_of_week = 0x7f0a06d9;

  public static final int mtrl_calendar_frame = 0x7f0a06da;

  public static final int mtrl_calendar_main_pane = 0x7f0a06db;

  public static final int mtrl_calendar_months = 0x7f0a06dc;

  public static final int mtrl_calendar_selection_frame = 0x7f0a06dd;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a06de;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a06df;

  public static final int mtrl_card_checked_layer_id = 0x7f0a06e0;

  public static final int mtrl_child_content_container = 0x7f0a06e1;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a06e2;

  public static final int mtrl_motion_snapshot_view = 0x7f0a06e3;

  public static final int mtrl_picker_fullscreen = 0x7f0a06e4;

  public static final int mtrl_picker_header = 0x7f0a06e5;

  public static final int mtrl_picker_header_selection_text = 0x7f0a06e6;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a06e7;

  public static final int mtrl_picker_header_toggle = 0x7f0a06e8;

  public static final int mtrl_picker_text_input_date = 0x7f0a06e9;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a06ea;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a06eb;

  public static final int mtrl_picker_title_text = 0x7f0a06ec;

  public static final int multiple_value = 0x7f0a06ed;

  public static final int multiply = 0x7f0a06ee;

  public static final int mute = 0x7f0a06ef;

  public static final int mute_list = 0x7f0a06f0;

  public static final int name = 0x7f0a06f1;

  public static final int name_container = 0x7f0a06f2;

  public static final int name_content_container = 0x7f0a06f3;

  public static final int name_layout = 0x7f0a06f4;

  public static final int name_view = 0x7f0a06f5;

  public static final int native_animate_container = 0x7f0a06f6;

  public static final int navigation_header_container = 0x7f0a06f7;

  public static final int negative_button = 0x7f0a06f8;

  public static final int net_speed_monitor_container = 0x7f0a06f9;

  public static final int network_free_ok = 0x7f0a06fa;

  public static final int neutral_button = 0x7f0a06fb;

  public static final int never = 0x7f0a06fc;

  public static final int new_bottom_bar_container = 0x7f0a06fe;

  public static final int new_dialog_dismiss_view = 0x7f0a06ff;

  public static final int new_dialog_list_view = 0x7f0a0700;

  public static final int new_fans_count = 0x7f0a0701;

  public static final int new_gift_coin = 0x7f0a0702;

  public static final int new_gift_icon = 0x7f0a0703;

  public static final int new_gift_name = 0x7f0a0704;

  public static final int new_style_follow_success_lottie = 0x7f0a0705;

  public static final int new_tab_list = 0x7f0a0706;

  public static final int nickname = 0x7f0a070a;

  public static final int no_audience = 0x7f0a070c;

  public static final int no_broadcast = 0x7f0a070d;

  public static final int no_coin_block = 0x7f0a070e;

  public static final int no_data_view = 0x7f0a070f;

  public static final int no_live_audience = 0x7f0a0710;

  public static final int no_network = 0x7f0a0711;

  public static final int no_network_view = 0x7f0a0712;

  public static final int no_wifi_icon = 0x7f0a0713;

  /**
   * nonExistent (0x7f0a0714) comes before none (0x7f0a0715) because at the fourth character 'E'
   * (0x45) is below 'e' (0x65). Sorting by code point rather than ignoring case accounts for this
   * order.
   */
  public static final int nonExistent = 0x7f0a0714;

  public static final int none = 0x7f0a0715;

  public static final int normal = 0x7f0a0716;

  public static final int normal_animation_container = 0x7f0a0717;

  public static final int normal_interact_window_container = 0x7f0a0718;

  public static final int normal_root_view = 0x7f0a0719;

  public static final int not_interested_part = 0x7f0a071a;

  public static final int notice_bar = 0x7f0a071b;

  public static final int notice_text = 0x7f0a071c;

  public static final int notification_background = 0x7f0a071f;

  public static final int notification_layout = 0x7f0a0722;

  public static final int notification_main_column = 0x7f0a0723;

  public static final int notification_main_column_container = 0x7f0a0724;

  public static final int notification_text_normal = 0x7f0a0726;

  public static final int notify = 0x7f0a0727;

  public static final int notify_close = 0x7f0a0728;

  public static final int notify_content = 0x7f0a0729;

  public static final int notify_image = 0x7f0a072a;

  public static final int notify_text = 0x7f0a072b;

  public static final int obs_barrage_layout = 0x7f0a072d;

  public static final int off = 0x7f0a072e;

  public static final int official_red_envelope_container = 0x7f0a072f;

  public static final int official_setting = 0x7f0a0730;

  public static final int offline_status = 0x7f0a0731;

  public static final int ok = 0x7f0a0732;

  public static final int on = 0x7f0a0733;

  public static final int onAttachStateChangeListener = 0x7f0a0734;

  public static final int onDateChanged = 0x7f0a0735;

  public static final int on_off = 0x7f0a0736;

  public static final int once = 0x7f0a0737;

  public static final int online_close = 0x7f0a0738;

  public static final int online_container = 0x7f0a0739;

  public static final int online_count_down = 0x7f0a073a;

  public static final int online_icon = 0x7f0a073b;

  public static final int online_info = 0x7f0a073c;

  public static final int online_info_area = 0x7f0a073d;

  public static final int online_name = 0x7f0a073e;

  public static final int online_progress_bar = 0x7f0a073f;

  public static final int online_reversal = 0x7f0a0740;

  public static final int online_ticket = 0x7f0a0741;

  public static final int online_ticket_icon = 0x7f0a0742;

  public static final int open = 0x7f0a0743;

  public static final int open_emoji_panel = 0x7f0a0745;

  public static final int open_graph = 0x7f0a0746;

  public static final int open_header_view = 0x7f0a0747;

  public static final int open_loading_group = 0x7f0a0748;

  public static final int open_rl_container = 0x7f0a0749;

  public static final int operation_left_icon = 0x7f0a074a;

  public static final int operation_right_icon = 0x7f0a074b;

  public static final int operation_text = 0x7f0a074c;

  public static final int others_like_widget_container = 0x7f0a074e;

  public static final int outline = 0x7f0a074f;

  public static final int outside = 0x7f0a0750;

  public static final int packed = 0x7f0a0751;

  public static final int page = 0x7f0a0752;

  public static final int page_1 = 0x7f0a0753;

  public static final int page_container = 0x7f0a0754;

  public static final int page_indicator = 0x7f0a0755;

  public static final int page_point_container = 0x7f0a0756;

  public static final int pager_bottom_shower = 0x7f0a0757;

  public static final int pager_container = 0x7f0a0758;

  public static final int pager_tab = 0x7f0a0759;

  public static final int pager_tab_container = 0x7f0a075a;

  public static final int panel_feed_container = 0x7f0a075b;

  public static final int panel_layout = 0x7f0a075c;

  public static final int panel_rows = 0x7f0a075d;

  public static final int paragraph = 0x7f0a0768;

  public static final int parallax = 0x7f0a0769;

  public static final int parent = 0x7f0a076a;

  public static final int parentPanel = 0x7f0a076b;

  public static final int parentRelative = 0x7f0a076c;

  public static final int parent_matrix = 0x7f0a076d;

  public static final int parent_view = 0x7f0a076e;

  public static final int password_toggle = 0x7f0a076f;

  public static final int path = 0x7f0a0770;

  public static final int pathRelative = 0x7f0a0771;

  public static final int pay_item_container = 0x7f0a0772;

  public static final int pb_sec_uid_check_email = 0x7f0a0773;

  public static final int percent = 0x7f0a0775;

  public static final int permit_btn = 0x7f0a0776;

  public static final int photo_space = 0x7f0a0789;

  public static final int pin = 0x7f0a078a;

  public static final int pk_banner_container = 0x7f0a078b;

  public static final int pk_container = 0x7f0a078c;

  public static final int pk_promotion_container = 0x7f0a078d;

  public static final int pk_userlist_preload = 0x7f0a078e;

  public static final int pk_userlist_refresh = 0x7f0a078f;

  public static final int pk_userlist_swipe_refresh_layout = 0x7f0a0790;

  public static final int placeholder = 0x7f0a0792;

  public static final int play_icon = 0x7f0a0794;

  public static final int point = 0x7f0a0795;

  public static final int polling = 0x7f0a0798;

  public static final int pop_text = 0x7f0a0799;

  public static final int popular_card_entry_container = 0x7f0a079a;

  public static final int popup_arrow = 0x7f0a07a5;

  public static final int position = 0x7f0a07a6;

  public static final int positive_button = 0x7f0a07a7;

  public static final int postLayout = 0x7f0a07a8;

  public static final int prepare_avatar = 0x7f0a07aa;

  public static final int prepare_background = 0x7f0a07ab;

  public static final int prepare_container = 0x7f0a07ac;

  public static final int prepare_count_down = 0x7f0a07ad;

  public static final int prepare_cover_head_effect = 0x7f0a07ae;

  public static final int prepare_hint = 0x7f0a07af;

  public static final int present_guide_arrow = 0x7f0a07b0;

  public static final int present_guide_button = 0x7f0a07b1;

  public static final int present_guide_text = 0x7f0a07b2;

  public static final int preview_background = 0x7f0a07b3;

  public static final int preview_view = 0x7f0a07b4;

  public static final int preview_view_container = 0x7f0a07b5;

  public static final int price = 0x7f0a07b6;

  public static final int price_0 = 0x7f0a07b7;

  public static final int price_1 = 0x7f0a07b8;

  public static final int price_2 = 0x7f0a07b9;

  public static final int price_channel_divider = 0x7f0a07ba;

  public static final int primary = 0x7f0a07bb;

  public static final int private_info_container = 0x7f0a07be;

  public static final int problem_layout = 0x7f0a07bf;

  /**
   * The jump from problem_layout (0x7f0a07bf) to this field (0x7f0a0840) leaves 128 values,
   * 0x7f0a07c0 to 0x7f0a083f, held by no field in this class.
   */
  public static final int profile_fragment_container = 0x7f0a0840;

  public static final int profile_header_view = 0x7f0a0841;

  public static final int profile_setting_head = 0x7f0a0842;

  public static final int progress = 0x7f0a0843;

  public static final int progressBarLayout = 0x7f0a0844;

  public static final int progress_bar = 0x7f0a0845;

  public static final int progress_bar_signal = 0x7f0a0846;

  public static final int progress_circular = 0x7f0a0847;

  public static final int progress_horizontal = 0x7f0a0848;

  public static final int progress_loading = 0x7f0a0849;

  public static final int progress_view = 0x7f0a084a;

  public static final int promotion_container = 0x7f0a084b;

  public static final int promotion_status = 0x7f0a084c;

  public static final int prop_count_text = 0x7f0a084d;

  public static final int prop_panel_red_point = 0x7f0a084e;

  public static final int prop_tv = 0x7f0a084f;

  public static final int props_button = 0x7f0a0850;

  public static final int props_text = 0x7f0a0851;

  /**
   * push_bits is 0x7f0a0860, and the field before it, props_text, is 0x7f0a0851, so the 14 values
   * 0x7f0a0852 to 0x7f0a085f are held by no field here.
   */
  public static final int push_bits = 0x7f0a0860;

  public static final int push_content = 0x7f0a0861;

  public static final int push_message_container = 0x7f0a0862;

  public static final int quote_tweet_holder = 0x7f0a0863;

  public static final int radio = 0x7f0a0864;

  public static final int radio_avatar = 0x7f0a0865;

  public static final int radio_background = 0x7f0a0866;

  public static final int radio_cover = 0x7f0a0867;

  public static final int radio_cover_dark_background = 0x7f0a0868;

  public static final int radio_effect = 0x7f0a0869;

  public static final int radio_guest_view = 0x7f0a086a;

  public static final int radio_live_cancel = 0x7f0a086b;

  public static final int radio_live_change_photo = 0x7f0a086c;

  public static final int radio_live_remove_photo = 0x7f0a086d;

  public static final int radio_rhythm = 0x7f0a086e;

  public static final int radio_view_container = 0x7f0a086f;

  public static final int rank = 0x7f0a0870;

  public static final int rank_backgroung = 0x7f0a0871;

  public static final int rank_bar = 0x7f0a0872;

  public static final int rank_bottom_bar = 0x7f0a0873;

  public static final int rank_container = 0x7f0a0874;

  public static final int rank_crown = 0x7f0a0875;

  public static final int rank_float_card_avatar = 0x7f0a0876;

  public static final int rank_float_card_button = 0x7f0a0877;

  public static final int rank_float_card_container = 0x7f0a0878;

  public static final int rank_float_card_count = 0x7f0a0879;

  public static final int rank_float_card_desc = 0x7f0a087a;

  public static final int rank_float_card_rank = 0x7f0a087b;

  public static final int rank_float_card_username = 0x7f0a087c;

  public static final int rank_hint = 0x7f0a087d;

  public static final int rank_icon = 0x7f0a087e;

  public static final int rank_image = 0x7f0a087f;

  public static final int rank_info = 0x7f0a0880;

  public static final int rank_layout = 0x7f0a0881;

  public static final int rank_list = 0x7f0a0882;

  public static final int rank_list_container = 0x7f0a0883;

  public static final int rank_num = 0x7f0a0884;

  public static final int rank_num_iv = 0x7f0a0885;

  public static final int rank_title = 0x7f0a0886;

  public static final int ranking_btn = 0x7f0a0887;

  public static final int ranking_container = 0x7f0a0888;

  public static final int rcl_filter = 0x7f0a088c;

  public static final int read_specification_tip_layout = 0x7f0a088d;

  public static final int read_specification_tip_text = 0x7f0a088e;

  public static final int realtabcontent = 0x7f0a088f;

  public static final int recharge_block = 0x7f0a0890;

  public static final int recharge_guide_container = 0x7f0a0891;

  public static final int recharge_placeholder_view = 0x7f0a0892;

  public static final int recharge_tv = 0x7f0a0893;

  public static final int recommend = 0x7f0a0894;

  public static final int recommend_comment = 0x7f0a089d;

  public static final int recommend_comment_container = 0x7f0a089e;

  public static final int recommend_comment_view = 0x7f0a089f;

  public static final int recommend_layout = 0x7f0a08a0;

  public static final int recommend_view = 0x7f0a08a1;

  public static final int record_bottom_bar = 0x7f0a08a2;

  public static final int record_cancel_holder = 0x7f0a08a3;

  public static final int record_count = 0x7f0a08a4;

  public static final int record_hint = 0x7f0a08a5;

  public static final int record_progress = 0x7f0a08a6;

  public static final int record_progress_hint = 0x7f0a08a7;

  public static final int record_screenshot_holder = 0x7f0a08a8;

  public static final int record_start = 0x7f0a08a9;

  public static final int rectangles = 0x7f0a08aa;

  /**
   * recyclerView (0x7f0a08ab) and recycler_view (0x7f0a08ac) are neighbouring but separate
   * constants, and choosing the wrong one still compiles.
   */
  public static final int recyclerView = 0x7f0a08ab;

  public static final int recycler_view = 0x7f0a08ac;

  public static final int red = 0x7f0a08ad;

  public static final int red_dot = 0x7f0a08ae;

  public static final int red_envelope = 0x7f0a08af;

  public static final int red_envelope_container = 0x7f0a08b0;

  public static final int red_envelope_content = 0x7f0a08b1;

  public static final int red_point = 0x7f0a08b2;

  public static final int refreshLayout = 0x7f0a08b4;

  public static final int regular = 0x7f0a08b6;

  public static final int regular_banner_container = 0x7f0a08b7;

  public static final int regular_widget_container = 0x7f0a08b8;

  public static final int remain_buzzcoin = 0x7f0a08b9;

  public static final int repeat = 0x7f0a08ba;

  public static final int reply_at = 0x7f0a08bb;

  public static final int report = 0x7f0a08bc;

  public static final int report_comment = 0x7f0a08c4;

  public static final int report_part = 0x7f0a08c5;

  public static final int reshape_container = 0x7f0a08c7;

  public static final int restart = 0x7f0a08c8;

  public static final int retry = 0x7f0a08c9;

  public static final int reverse = 0x7f0a08ca;

  public static final int reverseSawtooth = 0x7f0a08cb;

  public static final int reverse_camera_widget_container = 0x7f0a08cc;

  public static final int reviewer_amount = 0x7f0a08cd;

  public static final int reward_item_placeholder = 0x7f0a08ce;

  public static final int right = 0x7f0a08cf;

  public static final int rightSpacer = 0x7f0a08d0;

  public static final int right_btn = 0x7f0a08d1;

  public static final int right_center = 0x7f0a08d2;

  public static final int right_container = 0x7f0a08d3;

  public static final int right_icon = 0x7f0a08d4;

  public static final int right_layout = 0x7f0a08d5;

  public static final int right_padding = 0x7f0a08d6;

  public static final int right_progress = 0x7f0a08d7;

  public static final int right_safe_area = 0x7f0a08d8;

  public static final int right_side = 0x7f0a08d9;

  public static final int right_switch = 0x7f0a08da;

  public static final int right_top = 0x7f0a08db;

  public static final int rl_custom_view = 0x7f0a08dc;

  public static final int rl_empty_layout = 0x7f0a08dd;

  public static final int rl_linkmic_item_root = 0x7f0a08de;

  public static final int rl_rootview = 0x7f0a08df;

  public static final int rl_text = 0x7f0a08e0;

  public static final int rl_top = 0x7f0a08e1;

  public static final int rl_top_view = 0x7f0a08e2;

  public static final int room_center_bottom_tip = 0x7f0a08e3;

  public static final int room_center_button = 0x7f0a08e4;

  public static final int room_center_button_layout = 0x7f0a08e5;

  public static final int room_center_button_left = 0x7f0a08e6;

  public static final int room_center_button_right = 0x7f0a08e7;

  public static final int room_center_content = 0x7f0a08e8;

  public static final int room_center_title = 0x7f0a08e9;

  public static final int room_decoration_image = 0x7f0a08ea;

  public static final int room_decoration_text = 0x7f0a08eb;

  public static final int room_donation_sticker_anchor_container = 0x7f0a08ec;

  public static final int room_donation_sticker_anchor_dot = 0x7f0a08ed;

  public static final int room_donation_sticker_anchor_icon = 0x7f0a08ee;

  public static final int room_donation_sticker_anchor_money = 0x7f0a08ef;

  public static final int room_donation_sticker_anchor_people = 0x7f0a08f0;

  public static final int room_donation_sticker_anchor_people_icon = 0x7f0a08f1;

  public static final int room_hot = 0x7f0a08f2;

  public static final int room_icon = 0x7f0a08f3;

  public static final int room_manage_list_content = 0x7f0a08f4;

  public static final int room_manage_list_status_view = 0x7f0a08f5;

  public static final int room_manage_list_title = 0x7f0a08f6;

  public static final int room_manage_sub_title = 0x7f0a08f7;

  public static final int room_manage_title_back = 0x7f0a08f8;

  public static final int room_manage_title_container = 0x7f0a08f9;

  public static final int room_push_layout = 0x7f0a08fa;

  public static final int room_title = 0x7f0a08fb;

  public static final int root = 0x7f0a08fc;

  public static final int root_layout = 0x7f0a08fd;

  public static final int root_view = 0x7f0a08fe;

  public static final int rootview = 0x7f0a08ff;

  public static final int rounded = 0x7f0a0900;

  /**
   * row_index_key is 0x7f0a0902 and rounded is 0x7f0a0900, so 0x7f0a0901 is held by no field here.
   */
  public static final int row_index_key = 0x7f0a0902;

  public static final int rules_icon = 0x7f0a0904;

  public static final int rush = 0x7f0a0905;

  public static final int rushed_list = 0x7f0a0906;

  public static final int rv_audience_profile_list = 0x7f0a0907;

  public static final int s36 = 0x7f0a0908;

  public static final int s42 = 0x7f0a0909;

  public static final int s56 = 0x7f0a090a;

  public static final int s80 = 0x7f0a090b;

  public static final int sales = 0x7f0a090c;

  public static final int save_fans_club_setting = 0x7f0a090d;

  public static final int save_non_transition_alpha = 0x7f0a090e;

  public static final int save_overlay_view = 0x7f0a090f;

  public static final int sawtooth = 0x7f0a0910;

  public static final int scale = 0x7f0a0911;

  public static final int scale_avatar = 0x7f0a0912;

  public static final int score = 0x7f0a0913;

  public static final int screen = 0x7f0a0914;

  public static final int scroll = 0x7f0a0915;

  public static final int scrollIndicatorDown = 0x7f0a0916;

  public static final int scrollIndicatorUp = 0x7f0a0917;

  public static final int scrollView = 0x7f0a0918;

  public static final int scroll_items_body = 0x7f0a0919;

  public static final int scrollable = 0x7f0a091a;

  public static final int search_badge = 0x7f0a091b;

  public static final int search_bar = 0x7f0a091c;

  public static final int search_btn = 0x7f0a091d;

  public static final int search_button = 0x7f0a091e;

  public static final int search_close_btn = 0x7f0a091f;

  public static final int search_edit_frame = 0x7f0a0920;

  public static final int search_go_btn = 0x7f0a0921;

  public static final int search_mag_icon = 0x7f0a0922;

  public static final int search_plate = 0x7f0a0923;

  public static final int search_src_text = 0x7f0a0924;

  public static final int search_voice_btn = 0x7f0a0925;

  public static final int second_play_btn = 0x7f0a0926;

  public static final int second_video = 0x7f0a0927;

  public static final int secondary = 0x7f0a0928;

  public static final int seekbar = 0x7f0a0929;

  public static final int seekbar_value = 0x7f0a092a;

  public static final int select = 0x7f0a092b;

  public static final int select_border = 0x7f0a092c;

  public static final int select_dialog_listview = 0x7f0a092d;

  public static final int selected = 0x7f0a092e;

  public static final int selected_icon = 0x7f0a092f;

  public static final int selected_red_test = 0x7f0a0930;

  public static final int selected_view = 0x7f0a0931;

  public static final int self_digg_view = 0x7f0a0932;

  public static final int self_like_widget_container = 0x7f0a0933;

  public static final int self_rank_info = 0x7f0a0934;

  public static final int self_rank_info_view = 0x7f0a0935;

  public static final int self_ticket_count = 0x7f0a0936;

  public static final int sendGiftTv = 0x7f0a0937;

  public static final int send_decoration_button = 0x7f0a0938;

  public static final int send_diamond_text = 0x7f0a0939;

  public static final int send_gift = 0x7f0a093a;

  public static final int send_gift_btn = 0x7f0a093b;

  public static final int send_gift_disc = 0x7f0a093c;

  public static final int send_message = 0x7f0a093d;

  public static final int send_repeat_special_comb_view = 0x7f0a093e;

  public static final int sender_name = 0x7f0a093f;

  public static final int sentence = 0x7f0a0940;

  public static final int server_fail = 0x7f0a0941;

  public static final int server_info_des_1_tv = 0x7f0a0942;

  public static final int server_info_des_2_tv = 0x7f0a0943;

  public static final int server_info_des_3_tv = 0x7f0a0944;

  public static final int server_key_info_copy_tv = 0x7f0a0945;

  public static final int server_key_info_tv = 0x7f0a0946;

  public static final int server_key_tv = 0x7f0a0947;

  public static final int server_tips_ll = 0x7f0a0948;

  public static final int server_tips_tv = 0x7f0a0949;

  public static final int server_url_info_copy_tv = 0x7f0a094a;

  public static final int server_url_info_tv = 0x7f0a094b;

  public static final int server_url_tv = 0x7f0a094c;

  public static final int set_beauty = 0x7f0a094d;

  public static final int set_commodity = 0x7f0a094e;

  public static final int set_container = 0x7f0a094f;

  public static final int set_filter = 0x7f0a0950;

  public static final int set_game = 0x7f0a0951;

  public static final int set_game_icon = 0x7f0a0952;

  public static final int set_game_icon_place_holder = 0x7f0a0953;

  public static final int set_game_name = 0x7f0a0954;

  public static final int set_notice_toast = 0x7f0a0955;

  public static final int set_orientation = 0x7f0a0956;

  public static final int set_orientation_image = 0x7f0a0957;

  public static final int set_orientation_txt = 0x7f0a0958;

  public static final int set_placeholder_commodity = 0x7f0a0959;

  public static final int set_placeholder_filter = 0x7f0a095a;

  public static final int set_placeholder_filter2 = 0x7f0a095b;

  public static final int set_placeholder_orientation = 0x7f0a095c;

  public static final int set_share = 0x7f0a095d;

  /**
   * setting_button is 0x7f0a097d and set_share is 0x7f0a095d, so the 31 values 0x7f0a095e to
   * 0x7f0a097c are held by no field in this class.
   */
  public static final int setting_button = 0x7f0a097d;

  public static final int setting_text = 0x7f0a097e;

  public static final int setting_view_outter = 0x7f0a097f;

  public static final int setting_widget_container = 0x7f0a0980;

  public static final int shadow_layout_of_top_view = 0x7f0a0981;

  public static final int sharePanelListLyt = 0x7f0a0985;

  public static final int share_button = 0x7f0a0988;

  public static final int share_close_iv = 0x7f0a0989;

  public static final int share_content_tv = 0x7f0a098a;

  public static final int share_download_progress_view_text = 0x7f0a098b;

  public static final int share_download_pv = 0x7f0a098c;

  public static final int share_download_tv = 0x7f0a098d;

  public static final int share_lead_text = 0x7f0a098e;

  public static final int share_text = 0x7f0a098f;

  public static final int share_title_tv = 0x7f0a0990;

  public static final int share_user_info = 0x7f0a0991;

  public static final int share_user_info_layout = 0x7f0a0992;

  public static final int share_widget_container = 0x7f0a0993;

  public static final int shortcut = 0x7f0a0994;

  public static final int showCustom = 0x7f0a0995;

  public static final int showHome = 0x7f0a0996;

  public static final int showTitle = 0x7f0a0997;

  public static final int show_profile = 0x7f0a0998;

  public static final int silence = 0x7f0a0999;

  public static final int silence_bg = 0x7f0a099a;

  public static final int silence_icon = 0x7f0a099b;

  public static final int silver_group = 0x7f0a099c;

  public static final int simpleMediaViewTag = 0x7f0a099d;

  public static final int sin = 0x7f0a099e;

  public static final int size_seek_bar = 0x7f0a09a0;

  public static final int slide = 0x7f0a09a2;

  public static final int slide_guide_view = 0x7f0a09a3;

  public static final int slide_light = 0x7f0a09a4;

  public static final int slide_up_anim_view = 0x7f0a09a5;

  public static final int slide_up_tip_tv = 0x7f0a09a6;

  public static final int slot_frame_container = 0x7f0a09a7;

  public static final int small = 0x7f0a09a8;

  public static final int smallLabel = 0x7f0a09a9;

  public static final int small_illegal_dialog_content = 0x7f0a09ab;

  public static final int small_illegal_dialog_layout = 0x7f0a09ac;

  public static final int small_illegal_dialog_title = 0x7f0a09ad;

  public static final int small_item_beauty_seek_bar = 0x7f0a09ae;

  public static final int small_point = 0x7f0a09af;

  public static final int smooth_container = 0x7f0a09b0;

  public static final int snackbar_action = 0x7f0a09b1;

  public static final int snackbar_text = 0x7f0a09b2;

  public static final int social_tag_a_view = 0x7f0a09b5;

  public static final int social_tag_name = 0x7f0a09b6;

  public static final int social_tag_view = 0x7f0a09b7;

  public static final int software = 0x7f0a09b8;

  public static final int solid = 0x7f0a09b9;

  public static final int spacer = 0x7f0a09bd;

  public static final int special_anim_container = 0x7f0a09be;

  public static final int special_effects_controller_view_tag = 0x7f0a09bf;

  public static final int special_gift_view = 0x7f0a09c0;

  public static final int special_medal = 0x7f0a09c1;

  public static final int spilt_comment_view_container = 0x7f0a09c2;

  public static final int spilt_gift_tray_container = 0x7f0a09c3;

  public static final int spilt_intercept_view = 0x7f0a09c4;

  public static final int spilt_message_view_container = 0x7f0a09c5;

  public static final int spilt_public_screen_layout = 0x7f0a09c6;

  public static final int spilt_wrapper_layout = 0x7f0a09c7;

  public static final int spinner = 0x7f0a09c8;

  /**
   * spline is 0x7f0a09da and spinner is 0x7f0a09c8, so the 17 values 0x7f0a09c9 to 0x7f0a09d9 are
   * held by no field here.
   */
  public static final int spline = 0x7f0a09da;

  public static final int split_action_bar = 0x7f0a09db;

  public static final int spread = 0x7f0a09dc;

  public static final int spread_inside = 0x7f0a09dd;

  public static final int square = 0x7f0a09de;

  public static final int src_atop = 0x7f0a09df;

  public static final int src_in = 0x7f0a09e0;

  public static final int src_over = 0x7f0a09e1;

  public static final int ss_html_progessbar = 0x7f0a09e2;

  public static final int standard = 0x7f0a09e3;

  public static final int star_container = 0x7f0a09e4;

  public static final int star_icon = 0x7f0a09e5;

  public static final int star_iv = 0x7f0a09e6;

  public static final int start = 0x7f0a09e7;

  public static final int startHorizontal = 0x7f0a09e8;

  public static final int startVertical = 0x7f0a09e9;

  public static final int start_info_view = 0x7f0a09ea;

  public static final int start_live_container = 0x7f0a09eb;

  public static final int stateViewContainer = 0x7f0a09ec;

  public static final int staticLayout = 0x7f0a09ed;

  public static final int staticPostLayout = 0x7f0a09ee;

  public static final int static_container = 0x7f0a09ef;

  public static final int status_bar_latest_event_content = 0x7f0a09f0;

  public static final int status_error = 0x7f0a09f1;

  public static final int status_icon = 0x7f0a09f2;

  public static final int status_loading = 0x7f0a09f3;

  public static final int status_tip = 0x7f0a09f4;

  public static final int status_view = 0x7f0a09f5;

  public static final int sticker_container = 0x7f0a09f6;

  public static final int sticker_container_view = 0x7f0a09f7;

  public static final int sticker_dialog_background_view = 0x7f0a09f8;

  public static final int sticker_donation_back = 0x7f0a09f9;

  public static final int sticker_donation_divider = 0x7f0a09fa;

  public static final int sticker_donation_item_avatar = 0x7f0a09fb;

  public static final int sticker_donation_item_content = 0x7f0a09fc;

  public static final int sticker_donation_item_detail = 0x7f0a09fd;

  public static final int sticker_donation_item_name = 0x7f0a09fe;

  public static final int sticker_donation_list_container = 0x7f0a09ff;

  public static final int sticker_donation_official_tv = 0x7f0a0a00;

  public static final int sticker_donation_red_dot = 0x7f0a0a01;

  public static final int sticker_donation_rv = 0x7f0a0a02;

  public static final int sticker_donation_sticker_avatar = 0x7f0a0a03;

  public static final int sticker_donation_sticker_avatar_border = 0x7f0a0a04;

  public static final int sticker_donation_sticker_name = 0x7f0a0a05;

  public static final int sticker_donation_title = 0x7f0a0a06;

  public static final int sticker_donation_web_bar_back = 0x7f0a0a07;

  public static final int sticker_donation_web_bar_container = 0x7f0a0a08;

  public static final int sticker_donation_web_bar_title = 0x7f0a0a09;

  public static final int sticker_donation_web_select_container = 0x7f0a0a0a;

  public static final int sticker_donation_web_select_tv = 0x7f0a0a0b;

  public static final int sticker_edit_container = 0x7f0a0a0c;

  public static final int sticker_image = 0x7f0a0a0d;

  public static final int sticker_moveable_area = 0x7f0a0a0e;

  public static final int sticker_pager = 0x7f0a0a0f;

  public static final int sticker_pager_shower = 0x7f0a0a10;

  public static final int sticker_recycler_view = 0x7f0a0a11;

  public static final int sticker_tab = 0x7f0a0a12;

  public static final int sticker_title = 0x7f0a0a13;

  public static final int sticker_widget_container = 0x7f0a0a14;

  public static final int stop = 0x7f0a0a15;

  public static final int stretch = 0x7f0a0a16;

  public static final int sub_beauty_item_back = 0x7f0a0a17;

  public static final int sub_beauty_list = 0x7f0a0a18;

  public static final int sub_beauty_title = 0x7f0a0a19;

  public static final int submenuarrow = 0x7f0a0a1a;

  public static final int submit_area = 0x7f0a0a1b;

  public static final int surface = 0x7f0a0a1c;

  public static final int surface_container = 0x7f0a0a1d;

  public static final int svw_item_right = 0x7f0a0a26;

  public static final int sweep_effect_avatar = 0x7f0a0a27;

  public static final int sweep_effect_layout = 0x7f0a0a28;

  public static final int sweep_effect_text = 0x7f0a0a29;

  public static final int swipe_overlay = 0x7f0a0a2b;

  public static final int swipe_refresh = 0x7f0a0a2c;

  public static final int switchWidget = 0x7f0a0a2d;

  public static final int switch_allow_be_suggested = 0x7f0a0a2e;

  public static final int switch_apply_invitations = 0x7f0a0a2f;

  public static final int switch_apply_invitations_only_followed = 0x7f0a0a30;

  public static final int switch_auto_open_random_match = 0x7f0a0a31;

  public static final int switch_auto_open_steal_tower = 0x7f0a0a32;

  public static final int switch_auto_random = 0x7f0a0a33;

  public static final int switch_steal_tower = 0x7f0a0a34;

  public static final int tabMode = 0x7f0a0a35;

  public static final int tab_container = 0x7f0a0a36;

  public static final int tab_item_img = 0x7f0a0a37;

  public static final int tab_item_text = 0x7f0a0a38;

  public static final int tab_layout = 0x7f0a0a39;

  public static final int tab_list_view = 0x7f0a0a3a;

  public static final int tab_name = 0x7f0a0a3b;

  public static final int tab_strip = 0x7f0a0a3c;

  public static final int tab_title = 0x7f0a0a3d;

  public static final int tag_accessibility_actions = 0x7f0a0a3e;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0a3f;

  public static final int tag_accessibility_heading = 0x7f0a0a40;

  public static final int tag_accessibility_pane_title = 0x7f0a0a41;

  public static final int tag_screen_reader_focusable = 0x7f0a0a42;

  public static final int tag_transition_group = 0x7f0a0a43;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0a44;

  public static final int tag_unhandled_key_listeners = 0x7f0a0a45;

  public static final int tag_view = 0x7f0a0a46;

  public static final int tap_container = 0x7f0a0a47;

  public static final int tap_view = 0x7f0a0a48;

  public static final int test_checkbox_android_button_tint = 0x7f0a0a49;

  public static final int test_checkbox_app_button_tint = 0x7f0a0a4a;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0a4c;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0a4d;

  public static final int text = 0x7f0a0a4f;

  public static final int text1 = 0x7f0a0a50;

  public static final int text2 = 0x7f0a0a51;

  public static final int textSpacerNoButtons = 0x7f0a0a53;

  public static final int textSpacerNoTitle = 0x7f0a0a54;

  public static final int textView = 0x7f0a0a56;

  public static final int textWatcher = 0x7f0a0a57;

  public static final int textWithoutIcon = 0x7f0a0a58;

  public static final int text_effect_body = 0x7f0a0a5a;

  public static final int text_effect_iv = 0x7f0a0a5b;

  public static final int text_effect_tv = 0x7f0a0a5c;

  public static final int text_empty_view = 0x7f0a0a5d;

  public static final int text_input_end_icon = 0x7f0a0a5f;

  public static final int text_input_start_icon = 0x7f0a0a60;

  public static final int text_left = 0x7f0a0a61;

  public static final int text_message_layout = 0x7f0a0a62;

  public static final int text_right = 0x7f0a0a64;

  public static final int text_shine = 0x7f0a0a65;

  public static final int text_view = 0x7f0a0a66;

  public static final int textinput_counter = 0x7f0a0a67;

  public static final int textinput_error = 0x7f0a0a68;

  public static final int textinput_helper_text = 0x7f0a0a69;

  public static final int textinput_placeholder = 0x7f0a0a6a;

  public static final int textinput_prefix_text = 0x7f0a0a6b;

  public static final int textinput_suffix_text = 0x7f0a0a6c;

  public static final int third_play_btn = 0x7f0a0a6d;

  public static final int third_video = 0x7f0a0a6e;

  public static final int ticket = 0x7f0a0a6f;

  public static final int ticket_count = 0x7f0a0a70;

  public static final int ticket_count_text = 0x7f0a0a71;

  public static final int ticket_layout = 0x7f0a0a72;

  public static final int ticket_number = 0x7f0a0a73;

  public static final int ticket_text = 0x7f0a0a74;

  public static final int tiktok_official_info_container = 0x7f0a0a75;

  public static final int tiktok_official_more_broadcast_container = 0x7f0a0a76;

  public static final int tiktok_official_top_container = 0x7f0a0a77;

  public static final int time = 0x7f0a0a78;

  public static final int time_count_tv = 0x7f0a0a79;

  public static final int timer_lottie = 0x7f0a0a7a;

  public static final int tiny = 0x7f0a0a7b;

  public static final int tip = 0x7f0a0a7c;

  public static final int tipTv = 0x7f0a0a7d;

  public static final int tips = 0x7f0a0a7e;

  public static final int tips_container = 0x7f0a0a7f;

  public static final int tips_layout = 0x7f0a0a80;

  public static final int title = 0x7f0a0a81;

  public static final int titleDivider = 0x7f0a0a82;

  public static final int titleDividerNoCustom = 0x7f0a0a83;

  public static final int titleDividerTop = 0x7f0a0a84;

  public static final int titleTv = 0x7f0a0a85;

  public static final int title_background = 0x7f0a0a86;

  public static final int title_bar = 0x7f0a0a87;

  public static final int title_bar_close_iv = 0x7f0a0a88;

  public static final int title_bar_shadow = 0x7f0a0a89;

  public static final int title_bar_title_tv = 0x7f0a0a8a;

  public static final int title_container = 0x7f0a0a8b;

  public static final int title_layout = 0x7f0a0a8c;

  public static final int title_template = 0x7f0a0a8d;

  public static final int title_tv = 0x7f0a0a8e;

  public static final int title_user_avatar = 0x7f0a0a8f;

  public static final int title_user_nickname = 0x7f0a0a90;

  public static final int title_widget_container = 0x7f0a0a91;

  public static final int to_copy_btn = 0x7f0a0a92;

  public static final int to_save_and_share_btn = 0x7f0a0a93;

  public static final int to_user_name = 0x7f0a0a94;

  public static final int toggle = 0x7f0a0a95;

  public static final int toggle_auto_reply = 0x7f0a0a96;

  public static final int toggle_barrage = 0x7f0a0a97;

  public static final int toggle_comment_message_push = 0x7f0a0a98;

  public static final int toggle_enter_message_push = 0x7f0a0a99;

  public static final int toggle_gift_message_push = 0x7f0a0a9a;

  public static final int token_btn = 0x7f0a0a9b;

  public static final int token_content = 0x7f0a0a9c;

  public static final int token_image = 0x7f0a0a9d;

  public static final int token_long_image_container = 0x7f0a0a9e;

  public static final int token_long_imageview = 0x7f0a0a9f;

  public static final int toolbar = 0x7f0a0aa0;

  public static final int toolbar_bar_icon_bg = 0x7f0a0aa1;

  public static final int toolbar_container = 0x7f0a0aa2;

  public static final int toolbar_divider = 0x7f0a0aa3;

  public static final int toolbar_gift_container = 0x7f0a0aa4;

  public static final int toolbar_icon = 0x7f0a0aa5;

  public static final int toolbar_icon_alert_img = 0x7f0a0aa6;

  public static final int toolbar_icon_alert_text = 0x7f0a0aa7;

  public static final int toolbar_icon_reddot = 0x7f0a0aa8;

  public static final int toolbar_icon_root = 0x7f0a0aa9;

  public static final int toolbar_icon_text = 0x7f0a0aaa;

  public static final int toolbar_icon_view = 0x7f0a0aab;

  public static final int toolbar_red_dot = 0x7f0a0aac;

  public static final int toolbar_title = 0x7f0a0aad;

  public static final int top = 0x7f0a0aae;

  public static final int topPanel = 0x7f0a0aaf;

  public static final int top_1_avatar = 0x7f0a0ab0;

  public static final int top_1_container = 0x7f0a0ab1;

  public static final int top_2_avatar = 0x7f0a0ab2;

  public static final int top_2_container = 0x7f0a0ab3;

  public static final int top_3_avatar = 0x7f0a0ab4;

  public static final int top_3_container = 0x7f0a0ab5;

  public static final int top_barrier_area = 0x7f0a0ab6;

  public static final int top_below_container = 0x7f0a0ab7;

  public static final int top_center = 0x7f0a0ab8;

  public static final int top_close = 0x7f0a0ab9;

  public static final int top_container = 0x7f0a0aba;

  public static final int top_image = 0x7f0a0abb;

  public static final int top_image_container = 0x7f0a0abc;

  public static final int top_level_lottery_container = 0x7f0a0abd;

  public static final int top_level_portal_container = 0x7f0a0abe;

  public static final int top_line = 0x7f0a0abf;

  public static final int top_mask_layout = 0x7f0a0ac0;

  public static final int top_rank = 0x7f0a0ac1;

  public static final int top_rank_anchor = 0x7f0a0ac2;

  public static final int top_rank_broadcast_hint = 0x7f0a0ac3;

  public static final int top_rank_image = 0x7f0a0ac4;

  public static final int top_rank_list = 0x7f0a0ac5;

  public static final int top_rank_num = 0x7f0a0ac6;

  public static final int top_right_banner_container = 0x7f0a0ac7;

  public static final int top_right_widget_container = 0x7f0a0ac8;

  public static final int top_send_gift_btn = 0x7f0a0ac9;

  public static final int top_space = 0x7f0a0aca;

  public static final int top_user_avatar = 0x7f0a0acb;

  public static final int top_user_container = 0x7f0a0acc;

  public static final int top_user_contribution = 0x7f0a0acd;

  public static final int top_user_name = 0x7f0a0ace;

  public static final int top_view = 0x7f0a0acf;

  public static final int top_widget_container = 0x7f0a0ad0;

  public static final int touch_outside = 0x7f0a0ad1;

  public static final int transition_current_scene = 0x7f0a0ad4;

  public static final int transition_layout_save = 0x7f0a0ad5;

  public static final int transition_position = 0x7f0a0ad6;

  public static final int transition_scene_layoutid_cache = 0x7f0a0ad7;

  public static final int transition_transform = 0x7f0a0ad8;

  public static final int transparent_title_bar = 0x7f0a0ad9;

  public static final int tray_team_level = 0x7f0a0ada;

  public static final int triangle = 0x7f0a0adb;

  /**
   * The jump from triangle (0x7f0a0adb) to this field (0x7f0a0ba3) leaves 199 values, 0x7f0a0adc
   * to 0x7f0a0ba2, held by no field in this class. It is the widest break before the video fields.
   */
  public static final int ttlive_anchor_task_finish_animation_view = 0x7f0a0ba3;

  public static final int ttlive_anchor_task_finish_text = 0x7f0a0ba4;

  public static final int ttlive_audience_number = 0x7f0a0ba5;

  public static final int ttlive_avatar = 0x7f0a0ba6;

  public static final int ttlive_avatar_copper = 0x7f0a0ba7;

  public static final int ttlive_avatar_golden = 0x7f0a0ba8;

  public static final int ttlive_avatar_silver = 0x7f0a0ba9;

  public static final int ttlive_btn_sticker_delete = 0x7f0a0baa;

  public static final int ttlive_click_timestamp = 0x7f0a0bab;

  public static final int ttlive_copper_diamond = 0x7f0a0bac;

  public static final int ttlive_copper_name = 0x7f0a0bad;

  public static final int ttlive_core_live_rank = 0x7f0a0bae;

  public static final int ttlive_core_live_sub_tab = 0x7f0a0baf;

  public static final int ttlive_core_single_fragment_container = 0x7f0a0bb0;

  public static final int ttlive_core_slide_finish_item = 0x7f0a0bb1;

  public static final int ttlive_dy_fans_group_name = 0x7f0a0bb2;

  public static final int ttlive_dy_fans_icon = 0x7f0a0bb3;

  public static final int ttlive_feed_item_media = 0x7f0a0bb4;

  public static final int ttlive_feed_item_room = 0x7f0a0bb5;

  public static final int ttlive_feed_start_live = 0x7f0a0bb6;

  public static final int ttlive_gift_ad_fragment_container = 0x7f0a0bb7;

  public static final int ttlive_golden_diamond = 0x7f0a0bb8;

  public static final int ttlive_golden_name = 0x7f0a0bb9;

  public static final int ttlive_guest_cover_head_effect = 0x7f0a0bba;

  public static final int ttlive_guest_cover_head_view = 0x7f0a0bbb;

  public static final int ttlive_hourly_rank_text_switcher = 0x7f0a0bbc;

  public static final int ttlive_ic_circle_copper = 0x7f0a0bbd;

  public static final int ttlive_ic_circle_golden = 0x7f0a0bbe;

  public static final int ttlive_ic_circle_silver = 0x7f0a0bbf;

  public static final int ttlive_ic_crown_copper = 0x7f0a0bc0;

  public static final int ttlive_ic_crown_golden = 0x7f0a0bc1;

  public static final int ttlive_ic_crown_silver = 0x7f0a0bc2;

  public static final int ttlive_icon = 0x7f0a0bc3;

  public static final int ttlive_inviter_audience_number = 0x7f0a0bc4;

  public static final int ttlive_inviter_head_view = 0x7f0a0bc5;

  public static final int ttlive_inviter_head_view_wave_effect = 0x7f0a0bc6;

  public static final int ttlive_item_avatar_image = 0x7f0a0bc7;

  public static final int ttlive_item_live_circle = 0x7f0a0bc8;

  public static final int ttlive_item_new_gift_bound = 0x7f0a0bc9;

  public static final int ttlive_item_recyclerview = 0x7f0a0bca;

  public static final int ttlive_item_user_name = 0x7f0a0bcb;

  public static final int ttlive_live_end_feedback = 0x7f0a0bcc;

  public static final int ttlive_ll_first_charge_container = 0x7f0a0bcd;

  public static final int ttlive_ll_level_container = 0x7f0a0bce;

  public static final int ttlive_no_copper_name = 0x7f0a0bcf;

  public static final int ttlive_no_silver_name = 0x7f0a0bd0;

  public static final int ttlive_notification_bg_broadcast = 0x7f0a0bd1;

  public static final int ttlive_notify_app_notice = 0x7f0a0bd2;

  public static final int ttlive_notify_download_done = 0x7f0a0bd3;

  public static final int ttlive_notify_downloading = 0x7f0a0bd4;

  public static final int ttlive_profile_action_divider_1 = 0x7f0a0bd5;

  public static final int ttlive_profile_action_divider_2 = 0x7f0a0bd6;

  public static final int ttlive_profile_action_divider_3 = 0x7f0a0bd7;

  public static final int ttlive_profile_action_divider_4 = 0x7f0a0bd8;

  public static final int ttlive_profile_action_divider_5 = 0x7f0a0bd9;

  public static final int ttlive_profile_action_inner_container = 0x7f0a0bda;

  public static final int ttlive_rank_1 = 0x7f0a0bdb;

  public static final int ttlive_rank_2 = 0x7f0a0bdc;

  public static final int ttlive_rank_3 = 0x7f0a0bdd;

  public static final int ttlive_rank_container = 0x7f0a0bde;

  public static final int ttlive_silver_diamond = 0x7f0a0bdf;

  public static final int ttlive_silver_name = 0x7f0a0be0;

  public static final int ttlive_small_edit_btn = 0x7f0a0be1;

  public static final int ttlive_ssl_notify_download_fail = 0x7f0a0be2;

  public static final int ttlive_ssl_notify_download_ok = 0x7f0a0be3;

  public static final int ttlive_ssl_notify_downloading = 0x7f0a0be4;

  public static final int ttlive_ssl_notify_update_avail = 0x7f0a0be5;

  public static final int ttlive_start_live_active_follower_layout = 0x7f0a0be6;

  public static final int ttlive_start_live_active_follower_text_view = 0x7f0a0be7;

  public static final int ttlive_tab_bottom_indicator = 0x7f0a0be8;

  public static final int ttlive_tab_text = 0x7f0a0be9;

  public static final int ttlive_tag_abs_text_msg = 0x7f0a0bea;

  public static final int ttlive_tag_clipboard_content_key = 0x7f0a0beb;

  public static final int ttlive_tag_data_source = 0x7f0a0bec;

  public static final int ttlive_tag_follow_user = 0x7f0a0bed;

  public static final int ttlive_tag_game = 0x7f0a0bee;

  public static final int ttlive_tag_gif_key = 0x7f0a0bef;

  public static final int ttlive_tag_image_request = 0x7f0a0bf0;

  public static final int ttlive_tag_landscape = 0x7f0a0bf1;

  public static final int ttlive_tag_quality = 0x7f0a0bf2;

  public static final int ttlive_tag_quality_name = 0x7f0a0bf3;

  public static final int ttlive_tag_sdk_params = 0x7f0a0bf4;

  public static final int ttlive_tag_url = 0x7f0a0bf5;

  public static final int ttlive_tag_view_holder = 0x7f0a0bf6;

  public static final int ttlive_text = 0x7f0a0bf7;

  public static final int ttlive_toolbar_broadcast_effect = 0x7f0a0bf8;

  public static final int ttlive_toolbar_close_room = 0x7f0a0bf9;

  public static final int ttlive_toolbar_default = 0x7f0a0bfa;

  public static final int ttlive_toolbar_gift = 0x7f0a0bfb;

  public static final int ttlive_toolbar_gift_anim = 0x7f0a0bfc;

  public static final int ttlive_toolbar_interaction = 0x7f0a0bfd;

  public static final int ttlive_toolbar_more = 0x7f0a0bfe;

  public static final int ttlive_tv_charge_diamond = 0x7f0a0bff;

  public static final int ttlive_tv_charge_first_charge = 0x7f0a0c00;

  public static final int ttlive_tv_charge_giving_diamond = 0x7f0a0c01;

  public static final int ttlive_tv_end_label = 0x7f0a0c02;

  public static final int ttlive_tv_left_level = 0x7f0a0c03;

  public static final int ttlive_tv_pay_help = 0x7f0a0c04;

  public static final int ttlive_tv_require_diamonds = 0x7f0a0c05;

  public static final int ttlive_tv_right_level = 0x7f0a0c06;

  public static final int ttlive_user_card_label_icon = 0x7f0a0c07;

  public static final int ttlive_user_card_label_tv = 0x7f0a0c08;

  public static final int ttlive_xg_header = 0x7f0a0c09;

  public static final int turn_on_place = 0x7f0a0c0a;

  public static final int turn_table_image = 0x7f0a0c0b;

  public static final int tv_ad_button = 0x7f0a0c0c;

  public static final int tv_agreement_for_global = 0x7f0a0c0d;

  public static final int tv_alpha_tip = 0x7f0a0c0e;

  public static final int tv_audience_contribute_num = 0x7f0a0c0f;

  public static final int tv_audience_self_backward_num = 0x7f0a0c10;

  public static final int tv_audience_self_contribute_num = 0x7f0a0c11;

  public static final int tv_audience_self_name = 0x7f0a0c12;

  public static final int tv_audience_self_rank_num = 0x7f0a0c13;

  public static final int tv_auto_graph = 0x7f0a0c14;

  public static final int tv_ban_hint = 0x7f0a0c15;

  public static final int tv_barrage_all = 0x7f0a0c16;

  public static final int tv_barrage_bottom = 0x7f0a0c17;

  public static final int tv_barrage_top = 0x7f0a0c18;

  public static final int tv_beauty = 0x7f0a0c19;

  public static final int tv_bottom_text = 0x7f0a0c1a;

  public static final int tv_bottom_tip = 0x7f0a0c1b;

  public static final int tv_cancel = 0x7f0a0c1c;

  public static final int tv_center_text = 0x7f0a0c1d;

  public static final int tv_cheats = 0x7f0a0c1e;

  public static final int tv_coins = 0x7f0a0c1f;

  public static final int tv_comment_prompt = 0x7f0a0c20;

  public static final int tv_commerce_count = 0x7f0a0c21;

  public static final int tv_confirm = 0x7f0a0c22;

  public static final int tv_confirm_change = 0x7f0a0c23;

  public static final int tv_connect_internet_hint = 0x7f0a0c24;

  public static final int tv_consume_hint = 0x7f0a0c25;

  public static final int tv_consume_progress = 0x7f0a0c26;

  public static final int tv_content = 0x7f0a0c27;

  public static final int tv_continuous_win_count = 0x7f0a0c28;

  public static final int tv_continuous_win_count_text = 0x7f0a0c29;

  public static final int tv_count = 0x7f0a0c2a;

  public static final int tv_count_down = 0x7f0a0c2b;

  public static final int tv_countdown = 0x7f0a0c2c;

  public static final int tv_countdown_text = 0x7f0a0c2d;

  public static final int tv_desc = 0x7f0a0c2f;

  public static final int tv_description = 0x7f0a0c30;

  public static final int tv_diamond = 0x7f0a0c31;

  public static final int tv_diamond_balance = 0x7f0a0c32;

  public static final int tv_diamond_count = 0x7f0a0c33;

  public static final int tv_digg_count = 0x7f0a0c34;

  public static final int tv_digg_count_prefix = 0x7f0a0c35;

  public static final int tv_digg_guide = 0x7f0a0c36;

  public static final int tv_ecom_content = 0x7f0a0c37;

  public static final int tv_enter_message_push = 0x7f0a0c38;

  public static final int tv_fans_club_name = 0x7f0a0c39;

  public static final int tv_filter = 0x7f0a0c3a;

  public static final int tv_first_agreement_for_region = 0x7f0a0c3b;

  public static final int tv_follow_hint = 0x7f0a0c3c;

  public static final int tv_follow_top = 0x7f0a0c3d;

  public static final int tv_followers = 0x7f0a0c3e;

  public static final int tv_free_tip = 0x7f0a0c3f;

  public static final int tv_gap_description = 0x7f0a0c40;

  public static final int tv_gift_num = 0x7f0a0c41;

  public static final int tv_guest_cover_status = 0x7f0a0c42;

  public static final int tv_honor_tag = 0x7f0a0c43;

  public static final int tv_honor_upgrade_to = 0x7f0a0c44;

  public static final int tv_hour_rank_info = 0x7f0a0c45;

  public static final int tv_interact_tip = 0x7f0a0c46;

  public static final int tv_inviter_nick_name = 0x7f0a0c47;

  public static final int tv_left = 0x7f0a0c48;

  public static final int tv_left_sub_text = 0x7f0a0c49;

  public static final int tv_left_text = 0x7f0a0c4a;

  public static final int tv_line = 0x7f0a0c4b;

  public static final int tv_line1 = 0x7f0a0c4c;

  public static final int tv_line2 = 0x7f0a0c4d;

  public static final int tv_link_hint = 0x7f0a0c4e;

  public static final int tv_linkmic_item_desc = 0x7f0a0c4f;

  public static final int tv_linkmic_item_title = 0x7f0a0c50;

  public static final int tv_live_cover_tip = 0x7f0a0c51;

  public static final int tv_live_event_mark = 0x7f0a0c52;

  public static final int tv_live_no_mutual_concern_user_list_tip = 0x7f0a0c53;

  public static final int tv_live_room_audience_count = 0x7f0a0c54;

  public static final int tv_load_failed = 0x7f0a0c55;

  public static final int tv_log = 0x7f0a0c56;

  public static final int tv_match_invite = 0x7f0a0c57;

  public static final int tv_match_mode = 0x7f0a0c58;

  public static final int tv_match_random = 0x7f0a0c59;

  public static final int tv_match_tip = 0x7f0a0c5a;

  public static final int tv_msg = 0x7f0a0c5c;

  public static final int tv_name = 0x7f0a0c5d;

  public static final int tv_nick_name = 0x7f0a0c5e;

  public static final int tv_nick_name_be_invited = 0x7f0a0c5f;

  public static final int tv_nick_name_invite = 0x7f0a0c60;

  public static final int tv_no_follower_hint = 0x7f0a0c61;

  public static final int tv_no_more = 0x7f0a0c62;

  public static final int tv_no_wifi_hint = 0x7f0a0c63;

  public static final int tv_num = 0x7f0a0c64;

  public static final int tv_pay_description = 0x7f0a0c65;

  public static final int tv_pay_tip = 0x7f0a0c66;

  public static final int tv_pay_title = 0x7f0a0c67;

  public static final int tv_position_tip = 0x7f0a0c68;

  public static final int tv_pre_bonus_content = 0x7f0a0c69;

  public static final int tv_pre_bonus_title = 0x7f0a0c6a;

  public static final int tv_price = 0x7f0a0c6b;

  public static final int tv_promotion_count = 0x7f0a0c6c;

  public static final int tv_promotion_status = 0x7f0a0c6d;

  public static final int tv_prop_tip = 0x7f0a0c6e;

  public static final int tv_rank_num = 0x7f0a0c6f;

  public static final int tv_rank_title = 0x7f0a0c70;

  public static final int tv_real_price = 0x7f0a0c71;

  public static final int tv_recommended = 0x7f0a0c72;

  public static final int tv_red_point = 0x7f0a0c73;

  public static final int tv_reward_item_text = 0x7f0a0c74;

  public static final int tv_reward_title = 0x7f0a0c75;

  public static final int tv_right = 0x7f0a0c76;

  public static final int tv_right_text = 0x7f0a0c77;

  public static final int tv_rush_failed = 0x7f0a0c78;

  public static final int tv_rushed_end = 0x7f0a0c79;

  public static final int tv_rushed_start = 0x7f0a0c7a;

  public static final int tv_sec_uid_exception_url = 0x7f0a0c7b;

  public static final int tv_second_agreement_for_region = 0x7f0a0c7c;

  public static final int tv_second_content = 0x7f0a0c7d;

  public static final int tv_see_others = 0x7f0a0c7e;

  public static final int tv_send_gift = 0x7f0a0c7f;

  public static final int tv_server_fail = 0x7f0a0c80;

  public static final int tv_server_fail_hint = 0x7f0a0c81;

  public static final int tv_share_tip = 0x7f0a0c82;

  public static final int tv_size_tip = 0x7f0a0c83;

  public static final int tv_small_text = 0x7f0a0c84;

  public static final int tv_star_count = 0x7f0a0c85;

  public static final int tv_start_mode = 0x7f0a0c86;

  public static final int tv_start_mode_tip = 0x7f0a0c87;

  public static final int tv_steal_tower = 0x7f0a0c88;

  public static final int tv_sticker_content = 0x7f0a0c89;

  public static final int tv_tag = 0x7f0a0c8a;

  public static final int tv_team_name = 0x7f0a0c8b;

  public static final int tv_test_vendor = 0x7f0a0c8c;

  public static final int tv_text = 0x7f0a0c8d;

  public static final int tv_ticket_count = 0x7f0a0c8e;

  public static final int tv_time = 0x7f0a0c8f;

  public static final int tv_time_tip_view = 0x7f0a0c90;

  public static final int tv_tip = 0x7f0a0c91;

  public static final int tv_title = 0x7f0a0c92;

  public static final int tv_title_left = 0x7f0a0c93;

  public static final int tv_title_right = 0x7f0a0c94;

  public static final int tv_top_viewers = 0x7f0a0c95;

  public static final int tv_try_again = 0x7f0a0c96;

  public static final int tv_user_name = 0x7f0a0c97;

  public static final int tv_username = 0x7f0a0c98;

  public static final int tv_view_bonus = 0x7f0a0c99;

  public static final int tv_vigo_first_charge_tip = 0x7f0a0c9a;

  public static final int tv_warn_info = 0x7f0a0c9b;

  /**
   * tvw_ names sort after every tv_ name because 'w' (0x77) is above '_' (0x5F) at the third
   * character. The tw__ names then follow, since 'w' is above 'v' at the second.
   */
  public static final int tvw_item_desc = 0x7f0a0c9d;

  public static final int tvw_item_right = 0x7f0a0c9e;

  public static final int tvw_left_content = 0x7f0a0c9f;

  /**
   * The tw__ fields use a double underscore and form one contiguous run from 0x7f0a0ca0 to
   * 0x7f0a0cc3. The run's order follows the text after the prefix.
   */
  public static final int tw__aspect_ratio_media_container = 0x7f0a0ca0;

  public static final int tw__author_attribution = 0x7f0a0ca1;

  public static final int tw__author_avatar = 0x7f0a0ca2;

  public static final int tw__char_count = 0x7f0a0ca3;

  public static final int tw__composer_close = 0x7f0a0ca4;

  public static final int tw__composer_header = 0x7f0a0ca5;

  public static final int tw__composer_profile_divider = 0x7f0a0ca6;

  public static final int tw__composer_scroll_view = 0x7f0a0ca7;

  public static final int tw__composer_toolbar = 0x7f0a0ca8;

  public static final int tw__composer_toolbar_divider = 0x7f0a0ca9;

  public static final int tw__composer_view = 0x7f0a0caa;

  public static final int tw__current_time = 0x7f0a0cab;

  public static final int tw__duration = 0x7f0a0cac;

  public static final int tw__edit_tweet = 0x7f0a0cad;

  public static final int tw__entity_index = 0x7f0a0cae;

  public static final int tw__gif_badge = 0x7f0a0caf;

  public static final int tw__image_view = 0x7f0a0cb0;

  public static final int tw__post_tweet = 0x7f0a0cb1;

  public static final int tw__progress = 0x7f0a0cb2;

  public static final int tw__spinner = 0x7f0a0cb3;

  public static final int tw__state_control = 0x7f0a0cb4;

  public static final int tw__tweet_action_bar = 0x7f0a0cb5;

  public static final int tw__tweet_author_avatar = 0x7f0a0cb6;

  public static final int tw__tweet_author_full_name = 0x7f0a0cb7;

  public static final int tw__tweet_author_screen_name = 0x7f0a0cb8;

  public static final int tw__tweet_like_button = 0x7f0a0cb9;

  public static final int tw__tweet_media_badge = 0x7f0a0cba;

  public static final int tw__tweet_retweeted_by = 0x7f0a0cbb;

  public static final int tw__tweet_share_button = 0x7f0a0cbc;

  public static final int tw__tweet_text = 0x7f0a0cbd;

  public static final int tw__tweet_timestamp = 0x7f0a0cbe;

  public static final int tw__twitter_logo = 0x7f0a0cbf;

  public static final int tw__video_duration = 0x7f0a0cc0;

  public static final int tw__view_pager = 0x7f0a0cc1;

  public static final int tw__web_view = 0x7f0a0cc2;

  public static final int tweet_media_view = 0x7f0a0cc3;

  public static final int twitter_share = 0x7f0a0cc6;

  public static final int twoCircleRotate = 0x7f0a0cc7;

  public static final int uid = 0x7f0a0cca;

  public static final int unchecked = 0x7f0a0ccc;

  public static final int underline = 0x7f0a0ccd;

  public static final int unicode_emoji = 0x7f0a0cce;

  public static final int uniform = 0x7f0a0ccf;

  public static final int unknown = 0x7f0a0cd0;

  public static final int unlabeled = 0x7f0a0cd1;

  public static final int up = 0x7f0a0cd2;

  public static final int useLogo = 0x7f0a0cd3;

  public static final int user_avatar = 0x7f0a0cdc;

  public static final int user_avatar_board_iv = 0x7f0a0cdd;

  public static final int user_avatar_container = 0x7f0a0cde;

  public static final int user_avatar_iv = 0x7f0a0cdf;

  public static final int user_avatar_iv_new = 0x7f0a0ce0;

  public static final int user_class_medal = 0x7f0a0ce1;

  public static final int user_composition_layout = 0x7f0a0ce2;

  public static final int user_description = 0x7f0a0ce3;

  public static final int user_description_layout = 0x7f0a0ce4;

  public static final int user_exp = 0x7f0a0ce5;

  public static final int user_exp_bg = 0x7f0a0ce6;

  public static final int user_exp_container = 0x7f0a0ce7;

  public static final int user_exp_container_click_view = 0x7f0a0ce8;

  public static final int user_exp_process = 0x7f0a0ce9;

  public static final int user_exp_title = 0x7f0a0cea;

  public static final int user_feature_label_list_view = 0x7f0a0ceb;

  public static final int user_info_container = 0x7f0a0cec;

  public static final int user_level = 0x7f0a0ced;

  public static final int user_level_bg = 0x7f0a0cee;

  public static final int user_level_container = 0x7f0a0cef;

  public static final int user_level_container_click_view = 0x7f0a0cf0;

  public static final int user_level_title = 0x7f0a0cf1;

  public static final int user_name = 0x7f0a0cf2;

  public static final int user_name_container = 0x7f0a0cf3;

  public static final int user_name_tv = 0x7f0a0cf4;

  public static final int user_profile = 0x7f0a0cf5;

  public static final int user_rank = 0x7f0a0cf6;

  public static final int user_ticket = 0x7f0a0cf7;

  public static final int user_verify_info = 0x7f0a0cf8;

  public static final int user_verify_label = 0x7f0a0cf9;

  public static final int user_verify_layout = 0x7f0a0cfa;

  public static final int user_view = 0x7f0a0cfb;

  public static final int v_dividing_line = 0x7f0a0cfc;

  public static final int value = 0x7f0a0cfd;

  public static final int verify_nickname = 0x7f0a0d00;

  public static final int vertical = 0x7f0a0d02;

  /**
   * video is 0x7f0a0d03 and the next field is 0x7f0a0da3, which leaves the 159 values 0x7f0a0d04
   * to 0x7f0a0da2 held by no field in this class.
   */
  public static final int video = 0x7f0a0d03;

  public static final int video_animate_container = 0x7f0a0da3;

  public static final int video_background = 0x7f0a0da4;

  public static final int video_control_view = 0x7f0a0da5;

  /**
   * video_cover_first is 0x7f0a0da6 and video_cover_second is 0x7f0a0da8, so 0x7f0a0da7 is held by
   * no field, even within this one family of names.
   */
  public static final int video_cover_first = 0x7f0a0da6;

  public static final int video_cover_second = 0x7f0a0da8;

  public static final int video_cover_third = 0x7f0a0da9;

  public static final int video_model_block = 0x7f0a0dac;

  public static final int video_model_icon = 0x7f0a0dad;

  public static final int video_model_text = 0x7f0a0dae;

  public static final int video_play_num = 0x7f0a0daf;

  public static final int video_play_num_text = 0x7f0a0db0;

  public static final int video_progress_view = 0x7f0a0db1;

  public static final int video_suffix = 0x7f0a0db2;

  public static final int video_total = 0x7f0a0db4;

  public static final int video_total_text = 0x7f0a0db5;

  public static final int video_tray = 0x7f0a0db6;

  public static final int video_view = 0x7f0a0db7;

  public static final int video_view_container = 0x7f0a0db8;

  public static final int view_blank = 0x7f0a0dbb;

  public static final int view_consume_progress = 0x7f0a0dbc;

  public static final int view_divider = 0x7f0a0dbd;

  public static final int view_filter_arrow1 = 0x7f0a0dbf;

  public static final int view_filter_arrow2 = 0x7f0a0dc0;

  public static final int view_live_share = 0x7f0a0dc1;

  public static final int view_offset_helper = 0x7f0a0dc2;

  public static final int view_pager = 0x7f0a0dc3;

  public static final int view_red_dot = 0x7f0a0dc4;

  public static final int view_root = 0x7f0a0dc5;

  public static final int view_shadow = 0x7f0a0dc6;

  public static final int view_tree_lifecycle_owner = 0x7f0a0dc7;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0dc8;

  public static final int view_tree_view_model_store_owner = 0x7f0a0dc9;

  public static final int view_user_entry = 0x7f0a0dca;

  public static final int view_user_special_entry = 0x7f0a0dcb;

  public static final int viewpager = 0x7f0a0dcc;

  public static final int visible = 0x7f0a0dcd;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0dce;

  public static final int wait_apply_icon = 0x7f0a0dcf;

  public static final int wait_apply_tv = 0x7f0a0dd0;

  public static final int wait_apply_view = 0x7f0a0dd1;

  public static final int waiting_info_layout = 0x7f0a0dd2;

  public static final int waiting_queue_text = 0x7f0a0dd3;

  public static final int waiting_time_text = 0x7f0a0dd4;

  public static final int warning_info = 0x7f0a0dd5;

  public static final int watch_user_count = 0x7f0a0dd6;

  public static final int watch_user_count_text = 0x7f0a0dd7;

  public static final int watch_user_layout = 0x7f0a0dd8;

  public static final int watch_user_list_view = 0x7f0a0dd9;

  public static final int web_browser_fragment = 0x7f0a0de2;

  public static final int web_retry = 0x7f0a0de3;

  public static final int web_view_container = 0x7f0a0de4;

  public static final int web_view_fail = 0x7f0a0de5;

  public static final int web_view_holder = 0x7f0a0de6;

  public static final int webp_iv = 0x7f0a0de7;

  public static final int weight_view = 0x7f0a0de8;

  public static final int whatsapp_share = 0x7f0a0de9;

  public static final int wide = 0x7f0a0dea;

  public static final int widget_icon = 0x7f0a0deb;

  public static final int widget_text = 0x7f0a0dec;

  public static final int width = 0x7f0a0ded;

  public static final int withText = 0x7f0a0dee;

  public static final int withinBounds = 0x7f0a0def;

  public static final int wrap = 0x7f0a0df0;

  public static final int wrap_content = 0x7f0a0df1;

  public static final int wrapper_layout = 0x7f0a0df3;

  public static final int x86_support = 0x7f0a0df7;

  public static final int xg_video_play_num_layout = 0x7f0a0df8;

  public static final int xg_video_total_layout = 0x7f0a0df9;

  public static final int xt_user_count_widget = 0x7f0a0dfa;

  /**
   * The last and largest value. Every constant in the class lies between 0x7f0a0001 and
   * 0x7f0a0dfb, so the low 16 bits stay below 0x0dfc.
   */
  public static final int zero_corner_chip = 0x7f0a0dfb;
}
