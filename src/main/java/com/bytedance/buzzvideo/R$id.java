/*
 * Defines one int constant per identifier name, with no methods and no mutable state, so that
 * other code can refer to identifiers by name instead of by raw number. Values start at 0x7f090000
 * and rise by exactly one per field in the order written. That order is plain code-point order of
 * the names: uppercase first, then names opening with an underscore, then lowercase. Each field is
 * static final and set from a literal, so it is a compile-time constant: it can serve as a switch
 * case label, and Java copies its value into classes that use it, which keep the old number until
 * they are recompiled.
 */
package com.bytedance.buzzvideo;

/**
 * Resource identifier constants.
 */
public final class R$id {
  /**
   * ALT holds the lowest value, 0x7f090000, which is 2131296256 in decimal. Every value in the
   * class is positive and well below Integer.MAX_VALUE, so a check for zero or for a negative int
   * never matches any of these constants.
   */
  public static final int ALT = 0x7f090000;
  /**
   * Each value equals 0x7f090000 plus the field's zero-based position in the list. BOTTOM_END is
   * the second field, so its offset is 1 and its value is 0x7f090001. The rule holds down to the
   * last field, so a value can be matched to its name by counting fields from ALT.
   */
  public static final int BOTTOM_END = 0x7f090001;
  public static final int BOTTOM_START = 0x7f090002;
  public static final int CTRL = 0x7f090003;
  /**
   * BOTH at offset 4 and EITHER at offset 5 are adjacent only because their names sort next to
   * each other. No bit in the values marks them as related, so they can be told apart only by
   * exact comparison, not by masking or by range.
   */
  public static final int DIVIDER_CONDITION_BOTH = 0x7f090004;
  public static final int DIVIDER_CONDITION_EITHER = 0x7f090005;
  public static final int FUNCTION = 0x7f090006;
  /**
   * The 27 text-style names (H1 to H4, P1 to P3, SmallText1 and SmallText2, each with Bold,
   * Regular and Semibold) do not form one range. The H names fill 0x07 to 0x12, the P names fill
   * 0x15 to 0x1d, and the SmallText names fill 0x23 to 0x28. Code that needs all of them must list
   * them by name rather than loop from H1_Bold upward.
   */
  public static final int H1_Bold = 0x7f090007;
  public static final int H1_Regular = 0x7f090008;
  public static final int H1_Semibold = 0x7f090009;
  public static final int H2_Bold = 0x7f09000a;
  public static final int H2_Regular = 0x7f09000b;
  public static final int H2_Semibold = 0x7f09000c;
  public static final int H3_Bold = 0x7f09000d;
  public static final int H3_Regular = 0x7f09000e;
  public static final int H3_Semibold = 0x7f09000f;
  public static final int H4_Bold = 0x7f090010;
  public static final int H4_Regular = 0x7f090011;
  public static final int H4_Semibold = 0x7f090012;
  /**
   * META and NO_DEBUG take 0x13 and 0x14 because M and N sort between H and P. That is the gap
   * between H4_Semibold at 0x12 and P1_Bold at 0x15.
   */
  public static final int META = 0x7f090013;
  public static final int NO_DEBUG = 0x7f090014;
  public static final int P1_Bold = 0x7f090015;
  public static final int P1_Regular = 0x7f090016;
  public static final int P1_Semibold = 0x7f090017;
  public static final int P2_Bold = 0x7f090018;
  public static final int P2_Regular = 0x7f090019;
  public static final int P2_Semibold = 0x7f09001a;
  public static final int P3_Bold = 0x7f09001b;
  public static final int P3_Regular = 0x7f09001c;
  public static final int P3_Semibold = 0x7f09001d;
  public static final int SHIFT = 0x7f09001e;
  public static final int SHOW_ALL = 0x7f09001f;
  public static final int SHOW_PATH = 0x7f090020;
  public static final int SHOW_PROGRESS = 0x7f090021;
  public static final int SYM = 0x7f090022;
  /**
   * SmallText1_Bold (0x23) follows SYM (0x22) because uppercase Y (89) sorts below lowercase m
   * (109). The ordering compares raw code points and is not case-insensitive.
   */
  public static final int SmallText1_Bold = 0x7f090023;
  public static final int SmallText1_Regular = 0x7f090024;
  public static final int SmallText1_Semibold = 0x7f090025;
  public static final int SmallText2_Bold = 0x7f090026;
  public static final int SmallText2_Regular = 0x7f090027;
  public static final int SmallText2_Semibold = 0x7f090028;
  public static final int TOP_END = 0x7f090029;
  public static final int TOP_START = 0x7f09002a;
  /**
   * An underscore (95) sorts after every uppercase letter (at most 90) and before every lowercase
   * letter (at least 97). So the two underscore-led names sit at 0x2b and 0x2c, between TOP_START
   * at 0x2a and abstract_text at 0x2d. __bridge_tag__ comes first because its second character, an
   * underscore, sorts below b.
   */
  public static final int __bridge_tag__ = 0x7f09002b;
  public static final int _bridge_view_tag_ = 0x7f09002c;
  public static final int abstract_text = 0x7f09002d;
  public static final int accelerate = 0x7f09002e;
  public static final int accessibility_action_clickable_span = 0x7f09002f;
  /**
   * The 32 accessibility_custom_action constants are ordered as strings, not as numbers. _1 is
   * followed by _10 through _19 and only then by _2. So action n is not
   * accessibility_custom_action_0 plus n: that sum for n = 2 gives 0x7f090032, which is
   * accessibility_custom_action_10.
   */
  public static final int accessibility_custom_action_0 = 0x7f090030;
  public static final int accessibility_custom_action_1 = 0x7f090031;
  public static final int accessibility_custom_action_10 = 0x7f090032;
  public static final int accessibility_custom_action_11 = 0x7f090033;
  public static final int accessibility_custom_action_12 = 0x7f090034;
  public static final int accessibility_custom_action_13 = 0x7f090035;
  public static final int accessibility_custom_action_14 = 0x7f090036;
  public static final int accessibility_custom_action_15 = 0x7f090037;
  public static final int accessibility_custom_action_16 = 0x7f090038;
  public static final int accessibility_custom_action_17 = 0x7f090039;
  public static final int accessibility_custom_action_18 = 0x7f09003a;
  public static final int accessibility_custom_action_19 = 0x7f09003b;
  /**
   * accessibility_custom_action_2 is 0x7f09003c, offset 12 from accessibility_custom_action_0. The
   * eleven names _1 and _10 to _19 sort between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f09003c;
  public static final int accessibility_custom_action_20 = 0x7f09003d;
  public static final int accessibility_custom_action_21 = 0x7f09003e;
  public static final int accessibility_custom_action_22 = 0x7f09003f;
  public static final int accessibility_custom_action_23 = 0x7f090040;
  public static final int accessibility_custom_action_24 = 0x7f090041;
  public static final int accessibility_custom_action_25 = 0x7f090042;
  public static final int accessibility_custom_action_26 = 0x7f090043;
  public static final int accessibility_custom_action_27 = 0x7f090044;
  public static final int accessibility_custom_action_28 = 0x7f090045;
  public static final int accessibility_custom_action_29 = 0x7f090046;
  public static final int accessibility_custom_action_3 = 0x7f090047;
  public static final int accessibility_custom_action_30 = 0x7f090048;
  public static final int accessibility_custom_action_31 = 0x7f090049;
  public static final int accessibility_custom_action_4 = 0x7f09004a;
  public static final int accessibility_custom_action_5 = 0x7f09004b;
  public static final int accessibility_custom_action_6 = 0x7f09004c;
  public static final int accessibility_custom_action_7 = 0x7f09004d;
  public static final int accessibility_custom_action_8 = 0x7f09004e;
  /**
   * accessibility_custom_action_9 is the last of the run at 0x4f, although 31 (at 0x49) is the
   * highest number in the names. The 32 constants still fill 0x30 through 0x4f without a gap, so a
   * range check on those two bounds matches exactly this group.
   */
  public static final int accessibility_custom_action_9 = 0x7f09004f;
  /**
   * The seven accountEdit names share a prefix and so occupy the contiguous run 0x50 to 0x56. The
   * accountEmailLogin names follow at 0x57, because E (69) sorts after the d in Edit? No: Ed and
   * Em differ at the second letter, and d (100) sorts below m (109), which places Edit first.
   */
  public static final int accountEditAvatarIv = 0x7f090050;
  public static final int accountEditAvatarTv = 0x7f090051;
  public static final int accountEditClearInputIv = 0x7f090052;
  public static final int accountEditCloseIv = 0x7f090053;
  public static final int accountEditNameEt = 0x7f090054;
  public static final int accountEditRoot = 0x7f090055;
  public static final int accountEditSubmitTv = 0x7f090056;
  public static final int accountEmailLoginRootLyt = 0x7f090057;
  public static final int accountEmailLoginTitleBar = 0x7f090058;
  public static final int accountLaunchLogInRoot = 0x7f090059;
  public static final int accountLogInEmailTv = 0x7f09005a;
  public static final int accountLogInGoogleTv = 0x7f09005b;
  public static final int accountLogInLineTv = 0x7f09005c;
  public static final int accountLogInPrivacyTv = 0x7f09005d;
  public static final int accountLogInTTTv = 0x7f09005e;
  public static final int accountLogInTitleTv = 0x7f09005f;
  /**
   * accountLoginDialogRoot (0x60) is a separate constant from the accountLogIn names at 0x5a to
   * 0x5f. They differ only in the case of one letter, and uppercase I (73) sorts below lowercase i
   * (105), so the six LogIn names come first. A misspelled case still compiles but refers to a
   * different identifier.
   */
  public static final int accountLoginDialogRoot = 0x7f090060;
  public static final int accountLoginHorizontalLyt = 0x7f090061;
  public static final int accountLoginTitleTv2 = 0x7f090062;
  public static final int accountLoginVerticalLyt = 0x7f090063;
  public static final int accountPhoneCountryCodeTv = 0x7f090064;
  public static final int accountPhoneLoginRootLyt = 0x7f090065;
  public static final int accountPhoneLoginTitleBar = 0x7f090066;
  public static final int accountSignInCloseIv = 0x7f090067;
  public static final int accountTitleBarBackIv = 0x7f090068;
  public static final int accountTitleBarTitleTv = 0x7f090069;
  /**
   * The names sharing the prefix action run as follows. The bare name comes first, then action0,
   * because 0 (48) sorts lowest. Then the camel-case names such as actionBlockLyt, with B at 66.
   * Then the underscore names from action_bar at 0x71, with the underscore at 95. Last comes
   * actions at 0x86, because s sorts after the underscore.
   */
  public static final int action = 0x7f09006a;
  public static final int action0 = 0x7f09006b;
  public static final int actionBlockLyt = 0x7f09006c;
  public static final int actionDialogItemTv = 0x7f09006d;
  public static final int actionReportDialog = 0x7f09006e;
  public static final int actionReportLyt = 0x7f09006f;
  public static final int actionReportRadioGroup = 0x7f090070;
  public static final int action_bar = 0x7f090071;
  public static final int action_bar_activity_content = 0x7f090072;
  public static final int action_bar_container = 0x7f090073;
  public static final int action_bar_root = 0x7f090074;
  public static final int action_bar_spinner = 0x7f090075;
  public static final int action_bar_subtitle = 0x7f090076;
  public static final int action_bar_title = 0x7f090077;
  public static final int action_button = 0x7f090078;
  public static final int action_close = 0x7f090079;
  public static final int action_container = 0x7f09007a;
  public static final int action_context_bar = 0x7f09007b;
  public static final int action_divider = 0x7f09007c;
  public static final int action_image = 0x7f09007d;
  public static final int action_left_container = 0x7f09007e;
  public static final int action_menu_divider = 0x7f09007f;
  public static final int action_menu_presenter = 0x7f090080;
  public static final int action_mode_bar = 0x7f090081;
  public static final int action_mode_bar_stub = 0x7f090082;
  public static final int action_mode_close_button = 0x7f090083;
  public static final int action_msg_layout = 0x7f090084;
  public static final int action_text = 0x7f090085;
  public static final int actions = 0x7f090086;
  public static final int active_follower_text = 0x7f090087;
  public static final int activity_chooser_view_content = 0x7f090088;
  /**
   * The identifiers that start with ad split into three runs. The camel-case ad names run from
   * 0x89 to 0xb3. The ad_ names run from 0xb4 to 0xc3, because an underscore sorts after
   * uppercase. The adapted names start at 0xc4, because a sorts after the underscore.
   */
  public static final int adAppIconIv = 0x7f090089;
  public static final int adArticleSmallInfoBodyTv = 0x7f09008a;
  public static final int adArticleSmallInfoLabelTv = 0x7f09008b;
  public static final int adArticleSmallInfoMorelTv = 0x7f09008c;
  public static final int adArticleSmallInfoTitleLyt = 0x7f09008d;
  public static final int adArticleSmallIv = 0x7f09008e;
  public static final int adArticleSmallLyt = 0x7f09008f;
  public static final int adArticleSmallVideoContainerLyt = 0x7f090090;
  public static final int adBodyTv = 0x7f090091;
  public static final int adBottomProgressBar = 0x7f090092;
  public static final int adCTALyt = 0x7f090093;
  public static final int adCTATv = 0x7f090094;
  public static final int adCloseIconIv = 0x7f090095;
  public static final int adCloseNumberTv = 0x7f090096;
  public static final int adCompleteBackIc = 0x7f090097;
  public static final int adCompleteBtn = 0x7f090098;
  public static final int adCompleteCustomIconIv = 0x7f090099;
  public static final int adCompleteIconIv = 0x7f09009a;
  public static final int adCompleteReplayLyt = 0x7f09009b;
  public static final int adCompleteTitleTv = 0x7f09009c;
  public static final int adContentImage = 0x7f09009d;
  public static final int adContentLyt = 0x7f09009e;
  public static final int adControlLytCover = 0x7f09009f;
  public static final int adCoverLyt = 0x7f0900a0;
  public static final int adDislikeCustomLv = 0x7f0900a1;
  public static final int adFullscreenTitleBarLyt = 0x7f0900a2;
  public static final int adImage = 0x7f0900a3;
  public static final int adImagePageTv = 0x7f0900a4;
  public static final int adImageRv = 0x7f0900a5;
  public static final int adLabelTv = 0x7f0900a6;
  public static final int adMoreIconIv = 0x7f0900a7;
  public static final int adMoreIv = 0x7f0900a8;
  public static final int adMuteCib = 0x7f0900a9;
  public static final int adRootLyt = 0x7f0900aa;
  public static final int adSourceTv = 0x7f0900ab;
  public static final int adTitleTv = 0x7f0900ac;
  public static final int adVideoContainerLyt = 0x7f0900ad;
  public static final int adVideoCoverIv = 0x7f0900ae;
  public static final int adVideoDurationTv = 0x7f0900af;
  public static final int adVideoPlayIconIv = 0x7f0900b0;
  public static final int adVideoSmallIv = 0x7f0900b1;
  public static final int adVideoSmallLyt = 0x7f0900b2;
  public static final int adVideoSmallVideoContainerLyt = 0x7f0900b3;
  public static final int ad_ab_banner_space = 0x7f0900b4;
  public static final int ad_ab_bottom_skip_root_view = 0x7f0900b5;
  public static final int ad_ab_bottom_skip_view = 0x7f0900b6;
  public static final int ad_ab_mark_view = 0x7f0900b7;
  public static final int ad_ab_plash_has_wifi_loaded_text_view = 0x7f0900b8;
  public static final int ad_ignore = 0x7f0900b9;
  public static final int ad_label = 0x7f0900ba;
  public static final int ad_skip_loading = 0x7f0900bb;
  public static final int ad_skip_text = 0x7f0900bc;
  public static final int ad_splash_has_wifi_loaded_text = 0x7f0900bd;
  /**
   * ad_splash_ignore (0xbe) and ad_ignore (0xb9) are distinct values despite the shared ending.
   * The same holds for ad_splash_skip_loading and ad_skip_loading, so each must be compared on its
   * own.
   */
  public static final int ad_splash_ignore = 0x7f0900be;
  public static final int ad_splash_jump_btn = 0x7f0900bf;
  public static final int ad_splash_logo = 0x7f0900c0;
  public static final int ad_splash_skip_loading = 0x7f0900c1;
  public static final int ad_view_convert = 0x7f0900c2;
  public static final int ad_view_detail = 0x7f0900c3;
  public static final int adapted_end_container = 0x7f0900c4;
  public static final int adapted_widget_container = 0x7f0900c5;
  public static final int add = 0x7f0900c6;
  public static final int adjust_height = 0x7f0900c7;
  public static final int adjust_width = 0x7f0900c8;
  public static final int agreements_for_region_layout = 0x7f0900c9;
  public static final int alertTitle = 0x7f0900ca;
  public static final int alignBounds = 0x7f0900cb;
  public static final int alignMargins = 0x7f0900cc;
  public static final int aligned = 0x7f0900cd;
  public static final int all = 0x7f0900ce;
  public static final int alpha_seek_bar = 0x7f0900cf;
  public static final int always = 0x7f0900d0;
  public static final int anchor = 0x7f0900d1;
  public static final int anchor_avatar = 0x7f0900d2;
  public static final int anchor_card = 0x7f0900d3;
  public static final int anchor_exp = 0x7f0900d4;
  public static final int anchor_exp_bg = 0x7f0900d5;
  public static final int anchor_exp_container = 0x7f0900d6;
  public static final int anchor_exp_container_click_view = 0x7f0900d7;
  public static final int anchor_exp_process = 0x7f0900d8;
  public static final int anchor_exp_title = 0x7f0900d9;
  public static final int anchor_icon = 0x7f0900da;
  public static final int anchor_info_container = 0x7f0900db;
  public static final int anchor_interact_container = 0x7f0900dc;
  public static final int anchor_level = 0x7f0900dd;
  public static final int anchor_level_bg = 0x7f0900de;
  public static final int anchor_level_container = 0x7f0900df;
  public static final int anchor_level_container_click_view = 0x7f0900e0;
  public static final int anchor_level_title = 0x7f0900e1;
  public static final int anchor_name = 0x7f0900e2;
  public static final int anchor_task_animate_container = 0x7f0900e3;
  public static final int anim_center = 0x7f0900e4;
  public static final int anim_icon = 0x7f0900e5;
  public static final int anim_point = 0x7f0900e6;
  public static final int anim_view = 0x7f0900e7;
  public static final int animateToEnd = 0x7f0900e8;
  public static final int animateToStart = 0x7f0900e9;
  public static final int animation_view = 0x7f0900ea;
  public static final int appDescTv = 0x7f0900eb;
  public static final int appIconIv = 0x7f0900ec;
  public static final int appNameTv = 0x7f0900ed;
  public static final int apply = 0x7f0900ee;
  public static final int arrow = 0x7f0900ef;
  public static final int arrow_bottom = 0x7f0900f0;
  public static final int arrow_bottom_img = 0x7f0900f1;
  public static final int arrow_bottom_shadow = 0x7f0900f2;
  public static final int arrow_end = 0x7f0900f3;
  public static final int arrow_end_img = 0x7f0900f4;
  public static final int arrow_end_shadow = 0x7f0900f5;
  public static final int arrow_right_1 = 0x7f0900f6;
  public static final int arrow_right_2 = 0x7f0900f7;
  public static final int arrow_right_3 = 0x7f0900f8;
  public static final int arrow_start = 0x7f0900f9;
  public static final int arrow_start_img = 0x7f0900fa;
  public static final int arrow_start_shadow = 0x7f0900fb;
  public static final int arrow_top = 0x7f0900fc;
  public static final int arrow_top_img = 0x7f0900fd;
  public static final int arrow_top_shadow = 0x7f0900fe;
  /**
   * asConfigured (0xff) precedes async (0x100) because uppercase C sorts below y. With this entry
   * the low byte wraps from 0xff to 0x00 while the next byte goes from 0x00 to 0x01, so the step
   * is still exactly one.
   */
  public static final int asConfigured = 0x7f0900ff;
  public static final int async = 0x7f090100;
  public static final int at = 0x7f090101;
  public static final int audience_count = 0x7f090102;
  public static final int audience_list = 0x7f090103;
  public static final int audience_num_container = 0x7f090104;
  public static final int audience_profile_list = 0x7f090105;
  public static final int audio_effect = 0x7f090106;
  public static final int audio_hint = 0x7f090107;
  public static final int audio_title = 0x7f090108;
  public static final int audio_view = 0x7f090109;
  public static final int authorNameTv = 0x7f09010a;
  public static final int auto = 0x7f09010b;
  public static final int autoComplete = 0x7f09010c;
  public static final int autoCompleteToEnd = 0x7f09010d;
  public static final int autoCompleteToStart = 0x7f09010e;
  public static final int autoPlayNextToggledToastTv = 0x7f09010f;
  public static final int auto_car_tips_container = 0x7f090110;
  public static final int automatic = 0x7f090111;
  public static final int avatar = 0x7f090112;
  public static final int avatarIv = 0x7f090113;
  public static final int avatar_0 = 0x7f090114;
  public static final int avatar_1 = 0x7f090115;
  public static final int avatar_2 = 0x7f090116;
  public static final int avatar_area = 0x7f090117;
  public static final int avatar_background = 0x7f090118;
  public static final int avatar_bg = 0x7f090119;
  public static final int avatar_border = 0x7f09011a;
  public static final int avatar_container = 0x7f09011b;
  public static final int avatar_heart = 0x7f09011c;
  public static final int avatar_icon = 0x7f09011d;
  public static final int avatar_iv = 0x7f09011e;
  public static final int avatar_layout = 0x7f09011f;
  public static final int avatar_level = 0x7f090120;
  public static final int avatar_position = 0x7f090121;
  public static final int back = 0x7f090122;
  public static final int back_btn = 0x7f090123;
  public static final int back_container = 0x7f090124;
  public static final int back_icon = 0x7f090125;
  public static final int back_pre_desc_tv = 0x7f090126;
  public static final int back_pre_iv = 0x7f090127;
  public static final int back_room_anchor_avatar = 0x7f090128;
  public static final int back_to_main = 0x7f090129;
  public static final int back_to_pre_room_widget = 0x7f09012a;
  public static final int background = 0x7f09012b;
  public static final int background_iv = 0x7f09012c;
  public static final int background_view = 0x7f09012d;
  public static final int badge = 0x7f09012e;
  public static final int badge_iv = 0x7f09012f;
  public static final int balance = 0x7f090130;
  public static final int banner_background = 0x7f090131;
  public static final int banner_content = 0x7f090132;
  public static final int banner_scroll_content = 0x7f090133;
  public static final int banner_scroll_view = 0x7f090134;
  public static final int banner_space = 0x7f090135;
  public static final int banner_text = 0x7f090136;
  public static final int banner_user_honor_badge = 0x7f090137;
  public static final int bar_container = 0x7f090138;
  public static final int barrage_layout = 0x7f090139;
  public static final int barrage_view = 0x7f09013a;
  public static final int barrier = 0x7f09013b;
  public static final int base_enter_body = 0x7f09013c;
  public static final int base_gift_body = 0x7f09013d;
  public static final int base_gift_layout = 0x7f09013e;
  public static final int base_gift_view_new = 0x7f09013f;
  public static final int base_light_view = 0x7f090140;
  public static final int baseline = 0x7f090141;
  public static final int bdCover = 0x7f090142;
  public static final int beautify_button = 0x7f090143;
  public static final int beautify_text = 0x7f090144;
  public static final int beauty_list_content = 0x7f090145;
  public static final int beauty_red_dot = 0x7f090146;
  public static final int beauty_seek_bar = 0x7f090147;
  public static final int beauty_skin_seek_bar_value_tv = 0x7f090148;
  public static final int beauty_title = 0x7f090149;
  public static final int beauty_widget_container = 0x7f09014a;
  public static final int beginning = 0x7f09014b;
  public static final int bell_btn = 0x7f09014c;
  public static final int bell_cover = 0x7f09014d;
  public static final int bell_image = 0x7f09014e;
  public static final int below_drawer_entrance_container = 0x7f09014f;
  public static final int bg_anchor_interact = 0x7f090150;
  public static final int bg_buttons = 0x7f090151;
  public static final int bg_continuous_win = 0x7f090152;
  public static final int bg_description_arrow = 0x7f090153;
  public static final int bg_head_view = 0x7f090154;
  public static final int bg_left = 0x7f090155;
  public static final int bg_red_envelope_banner = 0x7f090156;
  public static final int bg_right = 0x7f090157;
  public static final int bg_selected = 0x7f090158;
  public static final int big_eyes_layout = 0x7f090159;
  public static final int big_eyes_seek_bar = 0x7f09015a;
  public static final int blockDialogBackIv = 0x7f09015b;
  public static final int blockItemAvatarIv = 0x7f09015c;
  public static final int blockItemDescriptionTv = 0x7f09015d;
  public static final int blockItemFollowingCountTv = 0x7f09015e;
  public static final int blockItemNameTv = 0x7f09015f;
  public static final int block_message_container = 0x7f090160;
  public static final int block_word_add = 0x7f090161;
  public static final int block_word_container = 0x7f090162;
  public static final int block_word_content = 0x7f090163;
  public static final int block_word_delete = 0x7f090164;
  public static final int block_word_display_area = 0x7f090165;
  public static final int block_word_edit_text = 0x7f090166;
  public static final int block_word_edit_text_hint = 0x7f090167;
  public static final int block_word_input_area = 0x7f090168;
  public static final int block_word_rv_view = 0x7f090169;
  public static final int block_word_rv_view_slider_end = 0x7f09016a;
  public static final int block_word_rv_view_slider_start = 0x7f09016b;
  public static final int block_word_title = 0x7f09016c;
  public static final int block_word_view = 0x7f09016d;
  public static final int blocking = 0x7f09016e;
  public static final int blue = 0x7f09016f;
  /**
   * bold (0x170), boldItalic (0x171) and bold_italic (0x172) are three separate constants.
   * Swapping one spelling for another still compiles but yields a different number, so comparisons
   * must use the exact name.
   */
  public static final int bold = 0x7f090170;
  public static final int boldItalic = 0x7f090171;
  public static final int bold_italic = 0x7f090172;
  public static final int boolValue = 0x7f090173;
  public static final int border = 0x7f090174;
  /**
   * bottom is followed by bottomDidiver and then the three bottomTabItem names at 0x177 to 0x179.
   * Only after those does bottom_bar_view come, at 0x17a. Camel-case continuations always sort
   * between a bare word and its underscore forms here.
   */
  public static final int bottom = 0x7f090175;
  public static final int bottomDidiver = 0x7f090176;
  public static final int bottomTabItemHome = 0x7f090177;
  public static final int bottomTabItemProfile = 0x7f090178;
  public static final int bottomTabItemStory = 0x7f090179;
  public static final int bottom_bar_view = 0x7f09017a;
  public static final int bottom_barrier_area = 0x7f09017b;
  public static final int bottom_bg_view = 0x7f09017c;
  public static final int bottom_container = 0x7f09017d;
  public static final int bottom_image_container = 0x7f09017e;
  public static final int bottom_left_slot_container = 0x7f09017f;
  public static final int bottom_region_line = 0x7f090180;
  public static final int bottom_region_v = 0x7f090181;
  public static final int bottom_right_banner_container = 0x7f090182;
  public static final int bottom_separator = 0x7f090183;
  public static final int bottom_sheet_behavior = 0x7f090184;
  public static final int bounce = 0x7f090185;
  public static final int box_count = 0x7f090186;
  public static final int box_image = 0x7f090187;
  public static final int box_lottie = 0x7f090188;
  public static final int browser_actions_header_text = 0x7f090189;
  public static final int browser_actions_menu_item_icon = 0x7f09018a;
  public static final int browser_actions_menu_item_text = 0x7f09018b;
  public static final int browser_actions_menu_items = 0x7f09018c;
  public static final int browser_actions_menu_view = 0x7f09018d;
  public static final int browser_fragment = 0x7f09018e;
  /**
   * The bt_ names (0x18f to 0x19a) all precede the btn_ names (0x19b to 0x1b0), because an
   * underscore (95) sorts below n (110). Similarly named buttons therefore have values in two
   * separate runs. For example, bt_clear is 0x193 and btn_clear is 0x19c.
   */
  public static final int bt_accept = 0x7f09018f;
  public static final int bt_anchor_linkmic_selection_cross_room = 0x7f090190;
  public static final int bt_anchor_linkmic_selection_in_room = 0x7f090191;
  public static final int bt_beauty = 0x7f090192;
  public static final int bt_clear = 0x7f090193;
  public static final int bt_continue_match = 0x7f090194;
  public static final int bt_filter = 0x7f090195;
  public static final int bt_invite = 0x7f090196;
  public static final int bt_open_auto_match = 0x7f090197;
  public static final int bt_refuse = 0x7f090198;
  public static final int bt_stop_app = 0x7f090199;
  public static final int bt_trace = 0x7f09019a;
  public static final int btn_audience_self_send_gift = 0x7f09019b;
  public static final int btn_clear = 0x7f09019c;
  public static final int btn_comment_prompt = 0x7f09019d;
  public static final int btn_confirm = 0x7f09019e;
  public static final int btn_feedback = 0x7f09019f;
  public static final int btn_feedback_close = 0x7f0901a0;
  public static final int btn_follow = 0x7f0901a1;
  public static final int btn_help = 0x7f0901a2;
  public static final int btn_image = 0x7f0901a3;
  public static final int btn_left = 0x7f0901a4;
  public static final int btn_msg = 0x7f0901a5;
  public static final int btn_mute = 0x7f0901a6;
  public static final int btn_pay = 0x7f0901a7;
  public static final int btn_quit = 0x7f0901a8;
  public static final int btn_record = 0x7f0901a9;
  public static final int btn_right = 0x7f0901aa;
  public static final int btn_room = 0x7f0901ab;
  public static final int btn_send = 0x7f0901ac;
  public static final int btn_send_gift = 0x7f0901ad;
  public static final int btn_share = 0x7f0901ae;
  public static final int btn_transparent_close = 0x7f0901af;
  public static final int btn_transparent_share = 0x7f0901b0;
  public static final int bubbles = 0x7f0901b1;
  /**
   * button (0x1b2) is followed by button1 to button3 (0x1b3 to 0x1b5), because digits sort lowest.
   * Next is buttonPanel (0x1b6), then button_layout (0x1b7). The numbered names form a contiguous
   * run, so button1 plus 2 does equal button3, unlike the accessibility_custom_action group.
   */
  public static final int button = 0x7f0901b2;
  public static final int button1 = 0x7f0901b3;
  public static final int button2 = 0x7f0901b4;
  public static final int button3 = 0x7f0901b5;
  public static final int buttonPanel = 0x7f0901b6;
  public static final int button_layout = 0x7f0901b7;
  /**
   * The camel-case buzz names with uppercase letters (0x1b8 to 0x1bf) come before buzzcoin_num
   * (0x1c0). That is because every uppercase letter sorts below lowercase c.
   */
  public static final int buzzAvatarIv = 0x7f0901b8;
  public static final int buzzAvatarLiveLyt = 0x7f0901b9;
  public static final int buzzAvatarLiveRing = 0x7f0901ba;
  public static final int buzzAvatarLiveRingRipple = 0x7f0901bb;
  public static final int buzzShimmerBadgeIv = 0x7f0901bc;
  public static final int buzzTipDownArrowIv = 0x7f0901bd;
  public static final int buzzTipTv = 0x7f0901be;
  public static final int buzzTipUpArrowIv = 0x7f0901bf;
  public static final int buzzcoin_num = 0x7f0901c0;
  public static final int call_to_action_view = 0x7f0901c1;
  public static final int camera_switch = 0x7f0901c2;
  /**
   * cancel (0x1c3) precedes cancel_action, cancel_btn, cancel_button and cancel_layout at 0x1c4 to
   * 0x1c7. This follows the same rule that a bare word sorts before its longer forms.
   */
  public static final int cancel = 0x7f0901c3;
  public static final int cancel_action = 0x7f0901c4;
  public static final int cancel_btn = 0x7f0901c5;
  public static final int cancel_button = 0x7f0901c6;
  /**
   * cancel_layout holds the highest value, 0x7f0901c7. Its offset of 0x1c7, or 455, means the 456
   * fields cover 0x7f090000 through 0x7f0901c7 with no gap and no repeated value. Any value
   * outside that range does not belong to this class.
   */
  public static final int cancel_layout = 0x7f0901c7;
}
