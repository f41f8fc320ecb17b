/*
 * Defines a fixed table of named int identifiers for views and layout options in the gift package,
 * with no logic, state or call order. Each of the 693 fields is a public static final int set from
 * a literal. The names run in case-sensitive alphabetical order, with uppercase before lowercase
 * and digits compared as text, and the values rise strictly down the list. Other code reads the
 * fields by name, so the numbers only have to stay distinct and stable between builds. A value can
 * never change at run time.
 */
package com.bytedance.android.live.gift;

/**
 * The class is final and holds only static constants, so nothing needs an instance. A static final
 * field set from a literal is a compile-time constant. Reading one copies the number into the
 * reading class and does not trigger this class's initialization. If a value here is edited,
 * classes compiled earlier keep the old number until they are compiled again.
 */
public final class R$id {
    /**
     * This block covers nine text-style prefixes, H1 to H4, P1 to P3 and SmallText1 to SmallText2.
     * Each has a Bold, Regular and Semibold variant, giving 27 constants. Inside one prefix the
     * three values are consecutive, for example 2131296263, 2131296264 and 2131296265 for H1.
     * Between prefixes the numbers can jump.
     */
    public static final int H1_Bold = 2131296263;
    public static final int H1_Regular = 2131296264;
    public static final int H1_Semibold = 2131296265;
    public static final int H2_Bold = 2131296266;
    public static final int H2_Regular = 2131296267;
    public static final int H2_Semibold = 2131296268;
    public static final int H3_Bold = 2131296269;
    public static final int H3_Regular = 2131296270;
    public static final int H3_Semibold = 2131296271;
    public static final int H4_Bold = 2131296272;
    public static final int H4_Regular = 2131296273;
    public static final int H4_Semibold = 2131296274;
    /**
     * The sequence skips here. H4_Semibold is 2131296274 and P1_Bold is 2131296277, so a style id
     * can't be found by adding a fixed step to another one.
     */
    public static final int P1_Bold = 2131296277;
    public static final int P1_Regular = 2131296278;
    public static final int P1_Semibold = 2131296279;
    public static final int P2_Bold = 2131296280;
    public static final int P2_Regular = 2131296281;
    public static final int P2_Semibold = 2131296282;
    public static final int P3_Bold = 2131296283;
    public static final int P3_Regular = 2131296284;
    public static final int P3_Semibold = 2131296285;
    /**
     * Another skip follows. P3_Semibold is 2131296285 and SmallText1_Bold is 2131296291, a step of
     * 6 rather than 1.
     */
    public static final int SmallText1_Bold = 2131296291;
    public static final int SmallText1_Regular = 2131296292;
    public static final int SmallText1_Semibold = 2131296293;
    public static final int SmallText2_Bold = 2131296294;
    public static final int SmallText2_Regular = 2131296295;
    public static final int SmallText2_Semibold = 2131296296;
    /**
     * Because the names sort as text, the numbered accessibility actions appear in the order 0, 1,
     * 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. That covers 32 constants, numbered 0 to 31, each
     * with its own value.
     */
    public static final int accessibility_action_clickable_span = 2131296303;
    /**
     * Worked example of the text ordering: action_1 is 2131296305 but action_2 is 2131296316, a
     * gap of 11. The gap comes from the ten entries for 10 to 19 that sit between them. The id for
     * action n can't be computed as action_0 plus n, so callers that loop over these must list the
     * fields by name.
     */
    public static final int accessibility_custom_action_0 = 2131296304;
    public static final int accessibility_custom_action_1 = 2131296305;
    public static final int accessibility_custom_action_10 = 2131296306;
    public static final int accessibility_custom_action_11 = 2131296307;
    public static final int accessibility_custom_action_12 = 2131296308;
    public static final int accessibility_custom_action_13 = 2131296309;
    public static final int accessibility_custom_action_14 = 2131296310;
    public static final int accessibility_custom_action_15 = 2131296311;
    public static final int accessibility_custom_action_16 = 2131296312;
    public static final int accessibility_custom_action_17 = 2131296313;
    public static final int accessibility_custom_action_18 = 2131296314;
    public static final int accessibility_custom_action_19 = 2131296315;
    public static final int accessibility_custom_action_2 = 2131296316;
    public static final int accessibility_custom_action_20 = 2131296317;
    public static final int accessibility_custom_action_21 = 2131296318;
    public static final int accessibility_custom_action_22 = 2131296319;
    public static final int accessibility_custom_action_23 = 2131296320;
    public static final int accessibility_custom_action_24 = 2131296321;
    public static final int accessibility_custom_action_25 = 2131296322;
    public static final int accessibility_custom_action_26 = 2131296323;
    public static final int accessibility_custom_action_27 = 2131296324;
    public static final int accessibility_custom_action_28 = 2131296325;
    public static final int accessibility_custom_action_29 = 2131296326;
    public static final int accessibility_custom_action_3 = 2131296327;
    public static final int accessibility_custom_action_30 = 2131296328;
    public static final int accessibility_custom_action_31 = 2131296329;
    public static final int accessibility_custom_action_4 = 2131296330;
    public static final int accessibility_custom_action_5 = 2131296331;
    public static final int accessibility_custom_action_6 = 2131296332;
    public static final int accessibility_custom_action_7 = 2131296333;
    public static final int accessibility_custom_action_8 = 2131296334;
    public static final int accessibility_custom_action_9 = 2131296335;
    /**
     * Both action and action0 sit just before a jump. action0 is 2131296363 and action_bar is
     * 2131296369. The action_bar run then climbs by 1 up to action_bar_title at 2131296375.
     */
    public static final int action = 2131296362;
    public static final int action0 = 2131296363;
    public static final int action_bar = 2131296369;
    public static final int action_bar_activity_content = 2131296370;
    public static final int action_bar_container = 2131296371;
    public static final int action_bar_root = 2131296372;
    public static final int action_bar_spinner = 2131296373;
    public static final int action_bar_subtitle = 2131296374;
    public static final int action_bar_title = 2131296375;
    public static final int action_container = 2131296378;
    public static final int action_context_bar = 2131296379;
    public static final int action_divider = 2131296380;
    public static final int action_image = 2131296381;
    public static final int action_menu_divider = 2131296383;
    public static final int action_menu_presenter = 2131296384;
    public static final int action_mode_bar = 2131296385;
    public static final int action_mode_bar_stub = 2131296386;
    public static final int action_mode_close_button = 2131296387;
    public static final int action_text = 2131296389;
    public static final int actions = 2131296390;
    public static final int activity_chooser_view_content = 2131296392;
    /**
     * There is a wide gap here. activity_chooser_view_content is 2131296392 and add is 2131296454,
     * so neighbouring names say nothing about how close their numbers are.
     */
    public static final int add = 2131296454;
    public static final int alertTitle = 2131296458;
    public static final int always = 2131296464;
    public static final int animation_view = 2131296490;
    /**
     * Four directions, bottom, end, start and top, each come as a plain, _img and _shadow triple
     * with consecutive values. Bottom, for instance, is 2131296496 to 2131296498. The right
     * direction does not follow this pattern: it only has the numbered arrow_right_1 to
     * arrow_right_3 at 2131296502 to 2131296504.
     */
    public static final int arrow_bottom = 2131296496;
    public static final int arrow_bottom_img = 2131296497;
    public static final int arrow_bottom_shadow = 2131296498;
    public static final int arrow_end = 2131296499;
    public static final int arrow_end_img = 2131296500;
    public static final int arrow_end_shadow = 2131296501;
    public static final int arrow_right_1 = 2131296502;
    public static final int arrow_right_2 = 2131296503;
    public static final int arrow_right_3 = 2131296504;
    public static final int arrow_start = 2131296505;
    public static final int arrow_start_img = 2131296506;
    public static final int arrow_start_shadow = 2131296507;
    public static final int arrow_top = 2131296508;
    public static final int arrow_top_img = 2131296509;
    public static final int arrow_top_shadow = 2131296510;
    public static final int async = 2131296512;
    public static final int auto = 2131296523;
    public static final int automatic = 2131296529;
    public static final int avatar = 2131296530;
    public static final int avatar_container = 2131296539;
    public static final int avatar_iv = 2131296542;
    public static final int back_btn = 2131296547;
    public static final int balance = 2131296560;
    public static final int barrier = 2131296571;
    /**
     * The three base_gift entries are consecutive, 2131296573 to 2131296575.
     */
    public static final int base_gift_body = 2131296573;
    public static final int base_gift_layout = 2131296574;
    public static final int base_gift_view_new = 2131296575;
    public static final int beginning = 2131296587;
    public static final int blocking = 2131296622;
    /**
     * bold, boldItalic and bold_italic are three separate constants with three values, 2131296624
     * to 2131296626. Code has to use the exact spelling it means, because the two italic spellings
     * never compare equal.
     */
    public static final int bold = 2131296624;
    public static final int boldItalic = 2131296625;
    public static final int bold_italic = 2131296626;
    public static final int boolValue = 2131296627;
    public static final int border = 2131296628;
    public static final int bottom = 2131296629;
    public static final int bottom_bar_view = 2131296634;
    public static final int btn_clear = 2131296668;
    public static final int btn_confirm = 2131296670;
    /**
     * button1 to button3 are consecutive, followed directly by buttonPanel and button_layout. That
     * works because digits sort before letters and letters before the underscore in this ordering.
     */
    public static final int button1 = 2131296691;
    public static final int button2 = 2131296692;
    public static final int button3 = 2131296693;
    public static final int buttonPanel = 2131296694;
    public static final int button_layout = 2131296695;
    public static final int buzzAvatarIv = 2131296696;
    public static final int buzzAvatarLiveLyt = 2131296697;
    public static final int buzzAvatarLiveRing = 2131296698;
    public static final int buzzAvatarLiveRingRipple = 2131296699;
    public static final int cancel = 2131296707;
    public static final int cancel_action = 2131296708;
    public static final int center = 2131296714;
    public static final int centerCrop = 2131296715;
    public static final int centerInside = 2131296716;
    public static final int chains = 2131296724;
    public static final int charge_btn = 2131296726;
    public static final int checkbox = 2131296730;
    public static final int chronometer = 2131296741;
    /**
     * closeIv is 2131296751 and close_iv is 2131296754. They are two distinct ids, so a lookup
     * with one will not match a view tagged with the other.
     */
    public static final int closeIv = 2131296751;
    public static final int close_iv = 2131296754;
    public static final int collapseActionView = 2131296757;
    public static final int collect_tv = 2131296758;
    public static final int comb_count_tv_style_aweme = 2131296771;
    /**
     * The combo entries from combo_bg to combo_title_1 form one unbroken run, 2131296772 to
     * 2131296785. combo_count_tv_1 to combo_count_tv_3 are 2131296775 to 2131296777. Stepping by
     * one works inside this run but not across the whole class.
     */
    public static final int combo_bg = 2131296772;
    public static final int combo_count_bg = 2131296773;
    public static final int combo_count_container = 2131296774;
    public static final int combo_count_tv_1 = 2131296775;
    public static final int combo_count_tv_2 = 2131296776;
    public static final int combo_count_tv_3 = 2131296777;
    public static final int combo_effect = 2131296778;
    public static final int combo_progress = 2131296779;
    public static final int combo_progress_bar_bottom = 2131296780;
    public static final int combo_progress_bar_container = 2131296781;
    public static final int combo_progress_bar_top = 2131296782;
    public static final int combo_round_wave = 2131296783;
    public static final int combo_title = 2131296784;
    public static final int combo_title_1 = 2131296785;
    /**
     * There is a jump of 124 from combo_title_1 at 2131296785 to commonStateActionTv at
     * 2131296909. The four commonState entries after it are consecutive.
     */
    public static final int commonStateActionTv = 2131296909;
    public static final int commonStateIconIv = 2131296910;
    public static final int commonStateLyt = 2131296911;
    public static final int commonStateMsgTv = 2131296912;
    public static final int const_secondary = 2131296919;
    /**
     * Several near-identical names carry their own ids: container, container_root, content,
     * contentBg, contentLyt, contentPanel and the content_ group. Views tagged with one are not
     * found under another.
     */
    public static final int container = 2131296921;
    public static final int container_root = 2131296925;
    public static final int content = 2131296926;
    public static final int contentBg = 2131296927;
    public static final int contentLyt = 2131296928;
    public static final int contentPanel = 2131296929;
    public static final int content_container = 2131296931;
    public static final int content_icon = 2131296932;
    public static final int content_layout = 2131296933;
    public static final int content_text = 2131296934;
    public static final int content_view = 2131296935;
    public static final int coordinator = 2131296948;
    public static final int count = 2131296953;
    public static final int cover = 2131296960;
    public static final int cursor = 2131296970;
    public static final int custom = 2131296971;
    public static final int customPanel = 2131296972;
    public static final int decor_content_parent = 2131296987;
    public static final int decoration_text_input = 2131296991;
    public static final int decoration_text_input_layout = 2131296992;
    public static final int default_activity_button = 2131296994;
    public static final int description = 2131297001;
    public static final int description_tv = 2131297003;
    public static final int design_bottom_sheet = 2131297004;
    public static final int design_menu_item_action_area = 2131297005;
    public static final int design_menu_item_action_area_stub = 2131297006;
    public static final int design_menu_item_text = 2131297007;
    public static final int design_navigation_view = 2131297008;
    public static final int dialog_button = 2131297062;
    public static final int dialog_cut_part = 2131297063;
    public static final int dialog_size_view = 2131297065;
    /**
     * The diamond entries are not contiguous. diamond is 2131297067, diamond_iv is 2131297069,
     * diamond_label is 2131297070 and diamond_view is 2131297074.
     */
    public static final int diamond = 2131297067;
    public static final int diamond_iv = 2131297069;
    public static final int diamond_label = 2131297070;
    public static final int diamond_view = 2131297074;
    public static final int dimensions = 2131297080;
    public static final int direct = 2131297081;
    public static final int disableHome = 2131297083;
    public static final int dismiss_view = 2131297088;
    public static final int divider_line = 2131297093;
    public static final int donate = 2131297099;
    public static final int doodle_animate_container = 2131297103;
    public static final int dot = 2131297104;
    public static final int double_loading_view = 2131297112;
    public static final int double_loading_view_text = 2131297113;
    public static final int down = 2131297114;
    public static final int edit_query = 2131297138;
    public static final int empty_button = 2131297175;
    public static final int empty_list = 2131297176;
    public static final int empty_tv = 2131297178;
    public static final int end = 2131297180;
    public static final int end_padder = 2131297182;
    public static final int error_icon = 2131297193;
    public static final int error_retry = 2131297194;
    public static final int error_tips = 2131297195;
    public static final int et_search_kw = 2131297196;
    public static final int et_sec_uid_email_prefix = 2131297197;
    public static final int et_sec_uid_error_reason = 2131297198;
    public static final int expand_activities_button = 2131297201;
    public static final int expanded_menu = 2131297206;
    public static final int extra_block = 2131297213;
    public static final int fan_club_entrance = 2131297220;
    public static final int fast_anim_container = 2131297243;
    public static final int fast_animation_view = 2131297244;
    public static final int fill = 2131297375;
    public static final int filled = 2131297378;
    /**
     * The fit options, fitBottomStart to fitXY, run from 2131297387 to 2131297392 with 2131297391
     * skipped between fitStart and fitXY.
     */
    public static final int fitBottomStart = 2131297387;
    public static final int fitCenter = 2131297388;
    public static final int fitEnd = 2131297389;
    public static final int fitStart = 2131297390;
    public static final int fitXY = 2131297392;
    public static final int fixed = 2131297393;
    public static final int fl_empty_button = 2131297396;
    public static final int fl_image = 2131297397;
    public static final int fl_intput_hint_container = 2131297398;
    public static final int fl_left_text_decor = 2131297399;
    public static final int fl_mention_text_view = 2131297401;
    public static final int fl_message_view = 2131297402;
    public static final int fl_top = 2131297404;
    public static final int focusCrop = 2131297413;
    public static final int forever = 2131297441;
    public static final int fragment_container = 2131297445;
    public static final int frame_slot_root_view = 2131297449;
    public static final int fullscreen = 2131297455;
    public static final int game_icon = 2131297458;
    public static final int ghost_view = 2131297465;
    /**
     * The gift group starts here and runs to gift_relay_container at 2131297490, with skips.
     * gift_layout is 2131297480 and gift_panel_content_container is 2131297482. The six gift_panel
     * containers are then consecutive up to 2131297487.
     */
    public static final int gift = 2131297467;
    public static final int giftIv = 2131297468;
    public static final int gift_description_tv = 2131297469;
    public static final int gift_dialog_view = 2131297470;
    public static final int gift_doodle_container = 2131297471;
    public static final int gift_doodle_tip = 2131297472;
    public static final int gift_group_combo_view = 2131297476;
    public static final int gift_guest_info_container = 2131297477;
    public static final int gift_guide_container = 2131297478;
    public static final int gift_icon_iv = 2131297479;
    public static final int gift_layout = 2131297480;
    public static final int gift_panel_content_container = 2131297482;
    public static final int gift_panel_honor_level_container = 2131297483;
    public static final int gift_panel_list = 2131297484;
    public static final int gift_panel_recharge_container = 2131297485;
    public static final int gift_panel_send_container = 2131297486;
    public static final int gift_panel_type_container = 2131297487;
    public static final int gift_red_dot = 2131297488;
    public static final int gift_relay_anim_container = 2131297489;
    public static final int gift_relay_container = 2131297490;
    /**
     * This is an ordinary int id like the rest. What uses it as a view tag key is not set in this
     * class.
     */
    public static final int glide_custom_view_target_tag = 2131297496;
    public static final int gone = 2131297502;
    public static final int group_divider = 2131297511;
    public static final int guideline = 2131297540;
    public static final int hardware = 2131297541;
    public static final int home = 2131297574;
    public static final int homeAsUp = 2131297576;
    public static final int honor_icon_iv = 2131297606;
    public static final int honor_iv = 2131297607;
    public static final int horizontal = 2131297611;
    /**
     * The icon-variant names iconCheck to iconWithText form a consecutive run from 2131297619 to
     * 2131297624, following icon at 2131297618.
     */
    public static final int ic_img = 2131297617;
    public static final int icon = 2131297618;
    public static final int iconCheck = 2131297619;
    public static final int iconHide = 2131297620;
    public static final int iconShow = 2131297621;
    public static final int iconSwitch = 2131297622;
    public static final int iconSwitchWithText = 2131297623;
    public static final int iconWithText = 2131297624;
    public static final int icon_group = 2131297627;
    public static final int ifRoom = 2131297634;
    public static final int image = 2131297638;
    public static final int indicator_icon = 2131297656;
    public static final int indicator_new = 2131297657;
    public static final int indicator_number = 2131297658;
    public static final int indicator_title = 2131297659;
    public static final int info = 2131297660;
    public static final int interact_debug_info = 2131297670;
    public static final int invisible = 2131297682;
    public static final int italic = 2131297684;
    /**
     * The iv_ entries that follow are scattered, not consecutive, running from 2131297705 to
     * 2131297767.
     */
    public static final int item_send_btn = 2131297695;
    public static final int item_touch_helper_previous_elevation = 2131297697;
    public static final int iv = 2131297698;
    public static final int iv_avatar_border = 2131297705;
    public static final int iv_charge_badge = 2131297718;
    public static final int iv_charge_tab = 2131297719;
    public static final int iv_empty = 2131297726;
    public static final int iv_icon = 2131297733;
    public static final int iv_interact_tip_arrow = 2131297735;
    public static final int iv_left_icon = 2131297736;
    public static final int iv_notify_dot = 2131297747;
    public static final int iv_package_purchase = 2131297749;
    public static final int iv_pk_match_ring = 2131297753;
    public static final int iv_reward_icon = 2131297757;
    public static final int iv_right_icon = 2131297759;
    public static final int iv_tag = 2131297767;
    public static final int ivw_item_left = 2131297772;
    public static final int ivw_item_right = 2131297773;
    public static final int key = 2131297782;
    public static final int labeled = 2131297786;
    public static final int large = 2131297788;
    public static final int largeLabel = 2131297789;
    public static final int layout_interact_tip = 2131297797;
    public static final int layout_iv = 2131297798;
    public static final int layout_parent = 2131297803;
    public static final int layout_tab_indicator = 2131297810;
    public static final int left = 2131297811;
    public static final int leftSpacer = 2131297812;
    public static final int left_center = 2131297814;
    public static final int left_logo = 2131297816;
    public static final int left_top = 2131297819;
    public static final int light = 2131297822;
    public static final int lightItalic = 2131297823;
    public static final int line = 2131297829;
    public static final int line1 = 2131297830;
    public static final int line3 = 2131297831;
    public static final int linearLayout = 2131297834;
    public static final int list = 2131297835;
    public static final int listMode = 2131297836;
    public static final int list_item = 2131297841;
    /**
     * These list and layout entries come from separate ranges. live_dialog_divider_1 is 2131297863
     * and ll_below_top is 2131297920.
     */
    public static final int live_dialog_divider_1 = 2131297863;
    public static final int ll_below_top = 2131297920;
    public static final int ll_box_view = 2131297921;
    public static final int ll_contentview = 2131297924;
    public static final int ll_reward_layout = 2131297928;
    public static final int llt_left_container = 2131297933;
    public static final int llt_right_container = 2131297934;
    public static final int loading_container = 2131297940;
    public static final int loading_empty_text_top = 2131297943;
    public static final int loading_progress = 2131297945;
    public static final int loading_text = 2131297946;
    public static final int log_switcher = 2131297951;
    public static final int lottie_layer_name = 2131297957;
    public static final int lv_empty_layout = 2131297958;
    public static final int margin = 2131297971;
    public static final int masked = 2131297977;
    public static final int media_actions = 2131297978;
    public static final int medium = 2131297979;
    public static final int mediumItalic = 2131297980;
    public static final int message = 2131297984;
    public static final int middle = 2131297991;
    public static final int mini = 2131297992;
    public static final int more_props = 2131298005;
    public static final int more_props_block = 2131298006;
    public static final int mtrl_child_content_container = 2131298017;
    public static final int mtrl_internal_children_alpha_tag = 2131298018;
    public static final int multiple_value = 2131298029;
    public static final int multiply = 2131298030;
    public static final int name = 2131298033;
    public static final int navigation_header_container = 2131298039;
    public static final int negative_button = 2131298040;
    public static final int neutral_button = 2131298043;
    public static final int never = 2131298044;
    /**
     * The new_ entries mix views and options: new_bottom_bar_container to new_dialog_list_view are
     * 2131298046 to 2131298048, and new_gift_coin to new_gift_name are 2131298050 to 2131298052.
     */
    public static final int new_bottom_bar_container = 2131298046;
    public static final int new_dialog_dismiss_view = 2131298047;
    public static final int new_dialog_list_view = 2131298048;
    public static final int new_gift_coin = 2131298050;
    public static final int new_gift_icon = 2131298051;
    public static final int new_gift_name = 2131298052;
    public static final int new_tab_list = 2131298054;
    public static final int no_coin_block = 2131298062;
    public static final int no_data_view = 2131298063;
    /**
     * none and normal are adjacent values, 2131298069 and 2131298070, but unrelated names.
     * Adjacency of values never implies a shared meaning.
     */
    public static final int none = 2131298069;
    public static final int normal = 2131298070;
    public static final int normal_animation_container = 2131298071;
    public static final int normal_root_view = 2131298073;
    public static final int notification_background = 2131298079;
    public static final int notification_main_column = 2131298083;
    public static final int notification_main_column_container = 2131298084;
    public static final int ok = 2131298098;
    public static final int on_off = 2131298102;
    public static final int once = 2131298103;
    public static final int online_icon = 2131298107;
    public static final int online_info_area = 2131298109;
    public static final int operation_left_icon = 2131298122;
    public static final int operation_right_icon = 2131298123;
    public static final int operation_text = 2131298124;
    public static final int outline = 2131298127;
    public static final int outside = 2131298128;
    public static final int packed = 2131298129;
    public static final int page_indicator = 2131298133;
    public static final int page_point_container = 2131298134;
    public static final int pager_bottom_shower = 2131298135;
    public static final int paragraph = 2131298152;
    public static final int parallax = 2131298153;
    public static final int parent = 2131298154;
    public static final int parentPanel = 2131298155;
    public static final int parent_matrix = 2131298157;
    public static final int pb_sec_uid_check_email = 2131298163;
    public static final int percent = 2131298165;
    public static final int pin = 2131298186;
    public static final int point = 2131298197;
    public static final int popup_arrow = 2131298213;
    public static final int positive_button = 2131298215;
    public static final int primary = 2131298235;
    /**
     * There is a jump of 137 from primary at 2131298235 to progressBarLayout at 2131298372.
     */
    public static final int progressBarLayout = 2131298372;
    public static final int progress_bar = 2131298373;
    public static final int progress_circular = 2131298375;
    public static final int progress_horizontal = 2131298376;
    public static final int prop_count_text = 2131298381;
    public static final int prop_panel_red_point = 2131298382;
    public static final int prop_tv = 2131298383;
    public static final int radio = 2131298404;
    public static final int realtabcontent = 2131298447;
    public static final int recharge_block = 2131298448;
    public static final int recharge_placeholder_view = 2131298450;
    public static final int recharge_tv = 2131298451;
    public static final int red_dot = 2131298478;
    public static final int red_point = 2131298482;
    public static final int regular = 2131298486;
    public static final int repeat = 2131298490;
    public static final int restart = 2131298504;
    public static final int reverse = 2131298506;
    /**
     * The right_ family runs from 2131298511 to 2131298523 with gaps, for example 2131298518 to
     * 2131298520 between right_layout and right_side.
     */
    public static final int right = 2131298511;
    public static final int rightSpacer = 2131298512;
    public static final int right_btn = 2131298513;
    public static final int right_center = 2131298514;
    public static final int right_container = 2131298515;
    public static final int right_icon = 2131298516;
    public static final int right_layout = 2131298517;
    public static final int right_side = 2131298521;
    public static final int right_switch = 2131298522;
    public static final int right_top = 2131298523;
    public static final int rl_custom_view = 2131298524;
    public static final int rl_empty_layout = 2131298525;
    public static final int rl_rootview = 2131298527;
    public static final int rl_text = 2131298528;
    public static final int rl_top = 2131298529;
    public static final int rl_top_view = 2131298530;
    /**
     * The seven room_center entries are consecutive, 2131298531 to 2131298537, in text order, so
     * button_left and button_right follow button_layout.
     */
    public static final int room_center_bottom_tip = 2131298531;
    public static final int room_center_button = 2131298532;
    public static final int room_center_button_layout = 2131298533;
    public static final int room_center_button_left = 2131298534;
    public static final int room_center_button_right = 2131298535;
    public static final int room_center_content = 2131298536;
    public static final int room_center_title = 2131298537;
    public static final int root = 2131298556;
    public static final int root_layout = 2131298557;
    public static final int rootview = 2131298559;
    /**
     * s36, s42, s56 and s80 are consecutive values 2131298568 to 2131298571.
     */
    public static final int s36 = 2131298568;
    public static final int s42 = 2131298569;
    public static final int s56 = 2131298570;
    public static final int s80 = 2131298571;
    public static final int save_non_transition_alpha = 2131298574;
    public static final int screen = 2131298580;
    public static final int scroll = 2131298581;
    public static final int scrollIndicatorDown = 2131298582;
    public static final int scrollIndicatorUp = 2131298583;
    public static final int scrollView = 2131298584;
    public static final int scrollable = 2131298586;
    /**
     * The eleven search_ entries, search_badge to search_voice_btn, form one unbroken run,
     * 2131298587 to 2131298597.
     */
    public static final int search_badge = 2131298587;
    public static final int search_bar = 2131298588;
    public static final int search_btn = 2131298589;
    public static final int search_button = 2131298590;
    public static final int search_close_btn = 2131298591;
    public static final int search_edit_frame = 2131298592;
    public static final int search_go_btn = 2131298593;
    public static final int search_mag_icon = 2131298594;
    public static final int search_plate = 2131298595;
    public static final int search_src_text = 2131298596;
    public static final int search_voice_btn = 2131298597;
    public static final int secondary = 2131298600;
    public static final int select = 2131298603;
    public static final int select_dialog_listview = 2131298605;
    public static final int selected = 2131298606;
    public static final int selected_red_test = 2131298608;
    public static final int selected_view = 2131298609;
    public static final int sendGiftTv = 2131298615;
    public static final int send_decoration_button = 2131298616;
    public static final int send_gift_disc = 2131298620;
    public static final int send_repeat_special_comb_view = 2131298622;
    public static final int sender_name = 2131298623;
    public static final int sentence = 2131298624;
    /**
     * There is a jump of 84 from sentence at 2131298624 to shortcut at 2131298708.
     */
    public static final int shortcut = 2131298708;
    public static final int showCustom = 2131298709;
    public static final int showHome = 2131298710;
    public static final int showTitle = 2131298711;
    public static final int small = 2131298728;
    public static final int smallLabel = 2131298729;
    public static final int small_point = 2131298735;
    public static final int snackbar_action = 2131298737;
    public static final int snackbar_text = 2131298738;
    public static final int software = 2131298744;
    public static final int solid = 2131298745;
    public static final int spacer = 2131298749;
    public static final int special_anim_container = 2131298750;
    public static final int special_gift_view = 2131298752;
    public static final int split_action_bar = 2131298779;
    public static final int spread = 2131298780;
    public static final int spread_inside = 2131298781;
    public static final int src_atop = 2131298783;
    public static final int src_in = 2131298784;
    public static final int src_over = 2131298785;
    public static final int standard = 2131298787;
    public static final int start = 2131298791;
    public static final int status_bar_latest_event_content = 2131298800;
    public static final int status_error = 2131298801;
    public static final int status_loading = 2131298803;
    public static final int status_view = 2131298805;
    public static final int sticker_donation_red_dot = 2131298817;
    public static final int sticker_tab = 2131298834;
    public static final int stretch = 2131298838;
    public static final int submenuarrow = 2131298842;
    public static final int submit_area = 2131298843;
    public static final int svw_item_right = 2131298854;
    public static final int tabMode = 2131298869;
    public static final int tab_item_img = 2131298871;
    public static final int tab_item_text = 2131298872;
    public static final int tab_layout = 2131298873;
    public static final int tab_list_view = 2131298874;
    public static final int tab_name = 2131298875;
    /**
     * The eight tag_ constants are consecutive, 2131298878 to 2131298885. On Android,
     * View.setTag(int, Object) accepts only keys that are application resource ids, and these ints
     * have that form, so they can serve as such keys.
     */
    public static final int tag_accessibility_actions = 2131298878;
    public static final int tag_accessibility_clickable_spans = 2131298879;
    public static final int tag_accessibility_heading = 2131298880;
    public static final int tag_accessibility_pane_title = 2131298881;
    public static final int tag_screen_reader_focusable = 2131298882;
    public static final int tag_transition_group = 2131298883;
    public static final int tag_unhandled_key_event_manager = 2131298884;
    public static final int tag_unhandled_key_listeners = 2131298885;
    public static final int text = 2131298895;
    public static final int text1 = 2131298896;
    public static final int text2 = 2131298897;
    public static final int textSpacerNoButtons = 2131298899;
    public static final int textSpacerNoTitle = 2131298900;
    public static final int textWithoutIcon = 2131298904;
    public static final int text_effect_body = 2131298906;
    public static final int text_effect_iv = 2131298907;
    public static final int text_effect_tv = 2131298908;
    public static final int text_left = 2131298913;
    public static final int text_right = 2131298916;
    public static final int text_view = 2131298918;
    /**
     * The three textinput entries are consecutive, 2131298919 to 2131298921, just after text_view
     * at 2131298918.
     */
    public static final int textinput_counter = 2131298919;
    public static final int textinput_error = 2131298920;
    public static final int textinput_helper_text = 2131298921;
    public static final int ticket_count = 2131298928;
    public static final int time = 2131298936;
    public static final int tiny = 2131298939;
    public static final int tipTv = 2131298941;
    public static final int tips_container = 2131298943;
    public static final int title = 2131298945;
    public static final int titleDivider = 2131298946;
    public static final int titleDividerNoCustom = 2131298947;
    public static final int titleDividerTop = 2131298948;
    public static final int titleTv = 2131298949;
    public static final int title_template = 2131298957;
    public static final int to_user_name = 2131298964;
    /**
     * The toolbar_ entries run from 2131298977 to 2131298989. There are gaps at 2131298978 and
     * 2131298986, so the list can't be rebuilt from a start value and a count.
     */
    public static final int toolbar_bar_icon_bg = 2131298977;
    public static final int toolbar_divider = 2131298979;
    public static final int toolbar_gift_container = 2131298980;
    public static final int toolbar_icon = 2131298981;
    public static final int toolbar_icon_alert_img = 2131298982;
    public static final int toolbar_icon_alert_text = 2131298983;
    public static final int toolbar_icon_reddot = 2131298984;
    public static final int toolbar_icon_root = 2131298985;
    public static final int toolbar_icon_view = 2131298987;
    public static final int toolbar_red_dot = 2131298988;
    public static final int toolbar_title = 2131298989;
    public static final int top = 2131298990;
    public static final int topPanel = 2131298991;
    public static final int top_close = 2131299001;
    public static final int top_image = 2131299003;
    public static final int top_image_container = 2131299004;
    public static final int top_space = 2131299018;
    public static final int top_view = 2131299023;
    public static final int touch_outside = 2131299025;
    /**
     * The five transition_ entries are consecutive, 2131299028 to 2131299032.
     */
    public static final int transition_current_scene = 2131299028;
    public static final int transition_layout_save = 2131299029;
    public static final int transition_position = 2131299030;
    public static final int transition_scene_layoutid_cache = 2131299031;
    public static final int transition_transform = 2131299032;
    /**
     * The ttlive_ prefix group starts after a jump of 211 from transition_transform at 2131299032.
     * It ends at ttlive_xg_header, 2131299337, with scattered gaps inside.
     */
    public static final int ttlive_click_timestamp = 2131299243;
    public static final int ttlive_core_live_rank = 2131299246;
    public static final int ttlive_core_live_sub_tab = 2131299247;
    public static final int ttlive_core_single_fragment_container = 2131299248;
    public static final int ttlive_core_slide_finish_item = 2131299249;
    public static final int ttlive_dy_fans_group_name = 2131299250;
    public static final int ttlive_dy_fans_icon = 2131299251;
    public static final int ttlive_gift_ad_fragment_container = 2131299255;
    public static final int ttlive_icon = 2131299267;
    public static final int ttlive_item_new_gift_bound = 2131299273;
    public static final int ttlive_ll_first_charge_container = 2131299277;
    public static final int ttlive_ll_level_container = 2131299278;
    public static final int ttlive_notification_bg_broadcast = 2131299281;
    public static final int ttlive_notify_app_notice = 2131299282;
    public static final int ttlive_notify_download_done = 2131299283;
    public static final int ttlive_notify_downloading = 2131299284;
    /**
     * ttlive_ssl_notify entries sort after ttlive_notify entries because of the letter s, even
     * though both are notification-style names. Their values are 2131299298 to 2131299301.
     */
    public static final int ttlive_ssl_notify_download_fail = 2131299298;
    public static final int ttlive_ssl_notify_download_ok = 2131299299;
    public static final int ttlive_ssl_notify_downloading = 2131299300;
    public static final int ttlive_ssl_notify_update_avail = 2131299301;
    /**
     * The twelve ttlive_tag_ entries are consecutive, 2131299306 to 2131299317.
     */
    public static final int ttlive_tag_abs_text_msg = 2131299306;
    public static final int ttlive_tag_clipboard_content_key = 2131299307;
    public static final int ttlive_tag_data_source = 2131299308;
    public static final int ttlive_tag_follow_user = 2131299309;
    public static final int ttlive_tag_game = 2131299310;
    public static final int ttlive_tag_gif_key = 2131299311;
    public static final int ttlive_tag_image_request = 2131299312;
    public static final int ttlive_tag_landscape = 2131299313;
    public static final int ttlive_tag_quality = 2131299314;
    public static final int ttlive_tag_quality_name = 2131299315;
    public static final int ttlive_tag_sdk_params = 2131299316;
    public static final int ttlive_tag_url = 2131299317;
    public static final int ttlive_text = 2131299319;
    /**
     * The seven ttlive_toolbar_ entries are consecutive, 2131299320 to 2131299326, and are
     * distinct from the toolbar_ group above.
     */
    public static final int ttlive_toolbar_broadcast_effect = 2131299320;
    public static final int ttlive_toolbar_close_room = 2131299321;
    public static final int ttlive_toolbar_default = 2131299322;
    public static final int ttlive_toolbar_gift = 2131299323;
    public static final int ttlive_toolbar_gift_anim = 2131299324;
    public static final int ttlive_toolbar_interaction = 2131299325;
    public static final int ttlive_toolbar_more = 2131299326;
    public static final int ttlive_tv_charge_diamond = 2131299327;
    public static final int ttlive_tv_charge_first_charge = 2131299328;
    public static final int ttlive_tv_charge_giving_diamond = 2131299329;
    public static final int ttlive_tv_left_level = 2131299331;
    public static final int ttlive_tv_pay_help = 2131299332;
    public static final int ttlive_tv_require_diamonds = 2131299333;
    public static final int ttlive_tv_right_level = 2131299334;
    public static final int ttlive_xg_header = 2131299337;
    public static final int turn_table_image = 2131299339;
    /**
     * The tv_ entries are scattered from 2131299354 to 2131299474. For example, tv_log is
     * 2131299414 and tv_prop_tip is 2131299438.
     */
    public static final int tv_bottom_text = 2131299354;
    public static final int tv_content = 2131299367;
    public static final int tv_desc = 2131299375;
    public static final int tv_description = 2131299376;
    public static final int tv_diamond = 2131299377;
    public static final int tv_gift_num = 2131299393;
    public static final int tv_interact_tip = 2131299398;
    public static final int tv_left = 2131299400;
    public static final int tv_left_sub_text = 2131299401;
    public static final int tv_left_text = 2131299402;
    public static final int tv_line = 2131299403;
    public static final int tv_line1 = 2131299404;
    public static final int tv_line2 = 2131299405;
    public static final int tv_log = 2131299414;
    public static final int tv_prop_tip = 2131299438;
    public static final int tv_reward_title = 2131299445;
    public static final int tv_right = 2131299446;
    public static final int tv_right_text = 2131299447;
    public static final int tv_sec_uid_exception_url = 2131299451;
    public static final int tv_second_content = 2131299453;
    public static final int tv_tag = 2131299466;
    public static final int tv_text = 2131299469;
    public static final int tv_time_tip_view = 2131299472;
    public static final int tv_title = 2131299474;
    public static final int tvw_item_desc = 2131299485;
    public static final int tvw_item_right = 2131299486;
    public static final int tvw_left_content = 2131299487;
    /**
     * There is a jump of 47 from tvw_left_content at 2131299487 to underline at 2131299533.
     */
    public static final int underline = 2131299533;
    public static final int uniform = 2131299535;
    public static final int unlabeled = 2131299537;
    public static final int up = 2131299538;
    public static final int useLogo = 2131299539;
    public static final int user_avatar_board_iv = 2131299549;
    public static final int user_avatar_iv = 2131299551;
    public static final int user_avatar_iv_new = 2131299552;
    public static final int user_name_tv = 2131299572;
    public static final int user_profile = 2131299573;
    public static final int user_rank = 2131299574;
    public static final int user_view = 2131299579;
    public static final int value = 2131299581;
    public static final int vertical = 2131299586;
    /**
     * There is a jump of 161 from vertical at 2131299586 to video_animate_container at 2131299747.
     */
    public static final int video_animate_container = 2131299747;
    public static final int video_tray = 2131299766;
    public static final int video_view = 2131299767;
    public static final int view_offset_helper = 2131299778;
    public static final int view_red_dot = 2131299780;
    public static final int view_shadow = 2131299782;
    public static final int viewpager = 2131299788;
    public static final int visible = 2131299789;
    public static final int withText = 2131299822;
    public static final int wrap = 2131299824;
    public static final int wrap_content = 2131299825;
    public static final int wrapper_layout = 2131299827;
    /**
     * This is the last and largest value in the class. The full range is 2131296263 to 2131299831,
     * a span of 3568 for 693 constants. Any new entry has to use a number not already in the list.
     */
    public static final int x86_support = 2131299831;
}
