/*
 * Holds a flat table of named int identifiers and nothing else: there are no methods, no mutable
 * state and no call order to respect. Each of the 621 fields is public static final and set from a
 * literal, which makes it a compile-time constant that javac copies into every class reading it. A
 * changed value therefore reaches callers only after they are recompiled. The values run from
 * 2131296263 to 2131299831 and rise with each declaration, so no two are equal, but they skip
 * numbers in many places, so code must name the field it wants rather than compute one id from
 * another.
 */
package com.bytedance.android.livesdk.feed;

/**
 * The `$` is a legal Java identifier character, so other code refers to members as R$id.name.
 * Every field is a constant expression, so any of them can be a case label in a switch over an int
 * id, which would not compile if the fields were not final. Two labels taken from this class never
 * clash in one switch, because no two values are equal.
 */
public final class R$id {
    /**
     * H1_Bold holds the smallest value in the class. Subtracting it from x86_support, the largest,
     * gives 2131299831 - 2131296263 = 3568. That is far more than the 620 steps that 621 packed
     * values would need, which is why neighbouring fields often differ by more than one. From here
     * through H4_Semibold the twelve values are consecutive, 2131296263 to 2131296274.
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
     * P1_Bold is 2131296277, while H4_Semibold just above is 2131296274. No field here holds
     * 2131296275 or 2131296276, so H4_Semibold + 1 yields a number that matches no constant in
     * this class. The nine P-prefixed values that follow are consecutive, ending at 2131296285.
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
     * SmallText1_Bold at 2131296291 starts six past P3_Semibold (2131296285). The six SmallText
     * fields are consecutive, 2131296291 through 2131296296, in the same Bold, Regular, Semibold
     * order as the groups above.
     */
    public static final int SmallText1_Bold = 2131296291;
    public static final int SmallText1_Regular = 2131296292;
    public static final int SmallText1_Semibold = 2131296293;
    public static final int SmallText2_Bold = 2131296294;
    public static final int SmallText2_Regular = 2131296295;
    public static final int SmallText2_Semibold = 2131296296;
    /**
     * accessibility_action_clickable_span is 2131296303, which sits directly before
     * accessibility_custom_action_0. The gap behind it is seven: SmallText2_Semibold ends at
     * 2131296296.
     */
    public static final int accessibility_action_clickable_span = 2131296303;
    /**
     * The 32 custom_action fields fill 2131296304 through 2131296335 without a hole. They are
     * ordered by the text of their names, though, not by the number in them, so base + n is wrong.
     * Trace for n = 2: 2131296304 + 2 = 2131296306, which is accessibility_custom_action_10, not
     * _2. Look the field up by name instead.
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
    /**
     * _2 is 2131296316, twelve past _0, because _1 and the ten fields _10 through _19 sit between
     * them in name order. The same pattern repeats: _3 is 2131296327, eleven past _2.
     */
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
    /**
     * _30 (2131296328) lies between _3 (2131296327) and _31 (2131296329). The single-digit names
     * _4 through _9 then close the run at 2131296330 through 2131296335.
     */
    public static final int accessibility_custom_action_30 = 2131296328;
    public static final int accessibility_custom_action_31 = 2131296329;
    public static final int accessibility_custom_action_4 = 2131296330;
    public static final int accessibility_custom_action_5 = 2131296331;
    public static final int accessibility_custom_action_6 = 2131296332;
    public static final int accessibility_custom_action_7 = 2131296333;
    public static final int accessibility_custom_action_8 = 2131296334;
    public static final int accessibility_custom_action_9 = 2131296335;
    /**
     * action (2131296362) and action0 (2131296363) are adjacent, but the next field jumps to
     * 2131296369. Adding one to action0 lands on 2131296364, which no field here holds.
     */
    public static final int action = 2131296362;
    public static final int action0 = 2131296363;
    /**
     * The seven action_bar fields run without a hole from 2131296369 to 2131296375.
     * action_container then skips to 2131296378, leaving 2131296376 and 2131296377 unclaimed in
     * this class.
     */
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
     * ad_label is 2131296442, fifty past activity_chooser_view_content (2131296392). The two sit
     * next to each other in the listing, but they are not next to each other in value.
     */
    public static final int ad_label = 2131296442;
    public static final int ad_view_convert = 2131296450;
    public static final int ad_view_detail = 2131296451;
    public static final int add = 2131296454;
    public static final int alertTitle = 2131296458;
    public static final int always = 2131296464;
    public static final int anim_view = 2131296487;
    public static final int animation_view = 2131296490;
    public static final int arrow = 2131296495;
    public static final int arrow_bottom = 2131296496;
    public static final int arrow_bottom_img = 2131296497;
    public static final int arrow_bottom_shadow = 2131296498;
    public static final int arrow_end = 2131296499;
    public static final int arrow_end_img = 2131296500;
    public static final int arrow_end_shadow = 2131296501;
    public static final int arrow_start = 2131296505;
    public static final int arrow_start_img = 2131296506;
    public static final int arrow_start_shadow = 2131296507;
    public static final int arrow_top = 2131296508;
    public static final int arrow_top_img = 2131296509;
    public static final int arrow_top_shadow = 2131296510;
    public static final int async = 2131296512;
    public static final int audience_count = 2131296514;
    public static final int auto = 2131296523;
    public static final int automatic = 2131296529;
    public static final int avatar = 2131296530;
    /**
     * avatar_0, avatar_1 and avatar_2 are 2131296532, 2131296533 and 2131296534, so avatar_0 + n
     * picks the right field for n from 0 to 2. Taking n = 3 gives 2131296535, which no field
     * holds; avatar_background is 2131296536. avatar itself is 2131296530, two below avatar_0.
     */
    public static final int avatar_0 = 2131296532;
    public static final int avatar_1 = 2131296533;
    public static final int avatar_2 = 2131296534;
    public static final int avatar_background = 2131296536;
    public static final int back_btn = 2131296547;
    public static final int barrier = 2131296571;
    public static final int beginning = 2131296587;
    public static final int blocking = 2131296622;
    /**
     * bold, boldItalic and bold_italic are three distinct values: 2131296624, 2131296625 and
     * 2131296626. An id test against one of them never matches the others, so code that must
     * accept more than one of these spellings has to list each. The run stays consecutive through
     * bottom at 2131296629.
     */
    public static final int bold = 2131296624;
    public static final int boldItalic = 2131296625;
    public static final int bold_italic = 2131296626;
    public static final int boolValue = 2131296627;
    public static final int border = 2131296628;
    public static final int bottom = 2131296629;
    public static final int btn_clear = 2131296668;
    public static final int btn_confirm = 2131296670;
    /**
     * button1 to button3 are 2131296691 to 2131296693, and the run continues through buttonPanel
     * (2131296694), button_layout (2131296695) and the four buzzAvatar fields ending at
     * 2131296699. As a result, button1 + 3 silently yields buttonPanel rather than failing to
     * match.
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
    public static final int checkbox = 2131296730;
    public static final int chronometer = 2131296741;
    public static final int clamp = 2131296744;
    public static final int close_iv = 2131296754;
    public static final int collapseActionView = 2131296757;
    /**
     * commonStateActionTv is 2131296909, a jump of 152 from collapseActionView (2131296757). The
     * four commonState fields are consecutive, 2131296909 to 2131296912.
     */
    public static final int commonStateActionTv = 2131296909;
    public static final int commonStateIconIv = 2131296910;
    public static final int commonStateLyt = 2131296911;
    public static final int commonStateMsgTv = 2131296912;
    public static final int const_secondary = 2131296919;
    public static final int container = 2131296921;
    public static final int container_root = 2131296925;
    public static final int content = 2131296926;
    public static final int contentPanel = 2131296929;
    public static final int content_container = 2131296931;
    public static final int content_icon = 2131296932;
    public static final int content_layout = 2131296933;
    public static final int content_text = 2131296934;
    public static final int content_view = 2131296935;
    public static final int coordinator = 2131296948;
    public static final int copy_writing = 2131296951;
    public static final int count = 2131296953;
    public static final int count_layout = 2131296958;
    public static final int custom = 2131296971;
    public static final int customPanel = 2131296972;
    public static final int decor_content_parent = 2131296987;
    public static final int decoration_text_input = 2131296991;
    public static final int decoration_text_input_layout = 2131296992;
    public static final int default_activity_button = 2131296994;
    public static final int description = 2131297001;
    /**
     * The five design fields occupy 2131297004 through 2131297008 without a gap. They follow
     * description at 2131297001.
     */
    public static final int design_bottom_sheet = 2131297004;
    public static final int design_menu_item_action_area = 2131297005;
    public static final int design_menu_item_action_area_stub = 2131297006;
    public static final int design_menu_item_text = 2131297007;
    public static final int design_navigation_view = 2131297008;
    public static final int dialog_button = 2131297062;
    public static final int dimensions = 2131297080;
    public static final int direct = 2131297081;
    public static final int dis_btn = 2131297082;
    public static final int disableHome = 2131297083;
    public static final int divider_line = 2131297093;
    public static final int dot = 2131297104;
    public static final int double_loading_view = 2131297112;
    public static final int double_loading_view_text = 2131297113;
    public static final int down = 2131297114;
    public static final int edit_query = 2131297138;
    public static final int empty_button = 2131297175;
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
    public static final int fan_club_entrance = 2131297220;
    /**
     * fill is 2131297375, while fan_club_entrance just above is 2131297220, a difference of 155.
     * This is one of the wider holes between neighbouring declarations.
     */
    public static final int fill = 2131297375;
    public static final int filled = 2131297378;
    /**
     * fitBottomStart, fitCenter, fitEnd and fitStart run from 2131297387 to 2131297390. fitXY then
     * skips to 2131297392, so the four-step run does not carry on to it.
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
    public static final int gift_red_dot = 2131297488;
    public static final int gone = 2131297502;
    public static final int group_divider = 2131297511;
    public static final int hardware = 2131297541;
    public static final int headlines_flipper = 2131297556;
    public static final int home = 2131297574;
    public static final int homeAsUp = 2131297576;
    public static final int horizontal = 2131297611;
    public static final int ic_img = 2131297617;
    /**
     * ic_img (2131297617) and the seven icon-prefixed fields up to iconWithText (2131297624) form
     * eight consecutive values. icon_group jumps to 2131297627, because an underscore sorts after
     * every letter, which places it after the camel-case names.
     */
    public static final int icon = 2131297618;
    public static final int iconCheck = 2131297619;
    public static final int iconHide = 2131297620;
    public static final int iconShow = 2131297621;
    public static final int iconSwitch = 2131297622;
    public static final int iconSwitchWithText = 2131297623;
    public static final int iconWithText = 2131297624;
    public static final int icon_group = 2131297627;
    public static final int icon_tag = 2131297632;
    public static final int ifRoom = 2131297634;
    public static final int image = 2131297638;
    public static final int indicator = 2131297655;
    public static final int indicator_icon = 2131297656;
    public static final int indicator_new = 2131297657;
    public static final int indicator_number = 2131297658;
    public static final int indicator_title = 2131297659;
    public static final int info = 2131297660;
    public static final int interact_debug_info = 2131297670;
    public static final int invisible = 2131297682;
    public static final int italic = 2131297684;
    public static final int item_touch_helper_previous_elevation = 2131297697;
    public static final int iv = 2131297698;
    public static final int iv_ad_cover = 2131297699;
    public static final int iv_charge_badge = 2131297718;
    public static final int iv_charge_tab = 2131297719;
    public static final int iv_empty = 2131297726;
    public static final int iv_icon = 2131297733;
    public static final int iv_interact_tip_arrow = 2131297735;
    public static final int iv_left_icon = 2131297736;
    public static final int iv_locate = 2131297741;
    public static final int iv_notify_dot = 2131297747;
    public static final int iv_package_purchase = 2131297749;
    public static final int iv_pk_match_ring = 2131297753;
    public static final int iv_reward_icon = 2131297757;
    public static final int iv_right_icon = 2131297759;
    public static final int iv_tag = 2131297767;
    public static final int ivw_item_left = 2131297772;
    public static final int ivw_item_right = 2131297773;
    public static final int key = 2131297782;
    public static final int label = 2131297785;
    public static final int labeled = 2131297786;
    public static final int large = 2131297788;
    public static final int largeLabel = 2131297789;
    public static final int layout_interact_tip = 2131297797;
    public static final int layout_iv = 2131297798;
    public static final int layout_parent = 2131297803;
    public static final int layout_tab_indicator = 2131297810;
    /**
     * left, leftSpacer and left_center are 2131297811, 2131297812 and 2131297814. The value
     * 2131297813 between the last two belongs to no field here.
     */
    public static final int left = 2131297811;
    public static final int leftSpacer = 2131297812;
    public static final int left_center = 2131297814;
    public static final int left_padding = 2131297817;
    public static final int left_top = 2131297819;
    public static final int light = 2131297822;
    public static final int lightItalic = 2131297823;
    public static final int line = 2131297829;
    /**
     * line1 is 2131297830 and line3 is 2131297831, so line1 + 1 gives line3. No field named line2
     * is declared in this class.
     */
    public static final int line1 = 2131297830;
    public static final int line3 = 2131297831;
    public static final int list = 2131297835;
    public static final int listMode = 2131297836;
    public static final int list_item = 2131297841;
    public static final int live_cover = 2131297858;
    public static final int live_dialog_divider_1 = 2131297863;
    public static final int live_feed_label_people = 2131297877;
    public static final int live_room_label = 2131297909;
    public static final int live_state = 2131297911;
    public static final int live_state_ic = 2131297912;
    public static final int live_type = 2131297915;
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
    public static final int locate = 2131297948;
    public static final int locate_layout = 2131297949;
    public static final int log_switcher = 2131297951;
    public static final int lottie_layer_name = 2131297957;
    public static final int lv_empty_layout = 2131297958;
    public static final int margin = 2131297971;
    public static final int mask_bottom = 2131297975;
    public static final int mask_top = 2131297976;
    public static final int masked = 2131297977;
    public static final int media_actions = 2131297978;
    public static final int medium = 2131297979;
    public static final int mediumItalic = 2131297980;
    public static final int message = 2131297984;
    public static final int middle = 2131297991;
    public static final int mini = 2131297992;
    public static final int mirror = 2131297993;
    public static final int mtrl_child_content_container = 2131298017;
    public static final int mtrl_internal_children_alpha_tag = 2131298018;
    public static final int multiple_value = 2131298029;
    public static final int multiply = 2131298030;
    public static final int name = 2131298033;
    public static final int navigation_header_container = 2131298039;
    public static final int negative_button = 2131298040;
    public static final int network_free_ok = 2131298042;
    public static final int neutral_button = 2131298043;
    public static final int never = 2131298044;
    /**
     * none holds 2131298069, a positive nonzero id like every other field. A check that treats 0
     * or -1 as having no id will therefore never match it; the field name does not carry that
     * meaning for the value.
     */
    public static final int none = 2131298069;
    public static final int normal = 2131298070;
    public static final int notification_background = 2131298079;
    public static final int notification_main_column = 2131298083;
    public static final int notification_main_column_container = 2131298084;
    public static final int ok = 2131298098;
    public static final int on_off = 2131298102;
    public static final int once = 2131298103;
    public static final int online_icon = 2131298107;
    public static final int online_info_area = 2131298109;
    public static final int open = 2131298115;
    public static final int outline = 2131298127;
    public static final int packed = 2131298129;
    public static final int paragraph = 2131298152;
    public static final int parallax = 2131298153;
    public static final int parent = 2131298154;
    public static final int parentPanel = 2131298155;
    public static final int parent_matrix = 2131298157;
    public static final int pb_sec_uid_check_email = 2131298163;
    public static final int percent = 2131298165;
    public static final int pin = 2131298186;
    public static final int point = 2131298197;
    public static final int positive_button = 2131298215;
    public static final int primary = 2131298235;
    /**
     * progressBarLayout is 2131298372, 137 past primary (2131298235). After it, progress_bar is
     * 2131298373, and progress_circular skips to 2131298375.
     */
    public static final int progressBarLayout = 2131298372;
    public static final int progress_bar = 2131298373;
    public static final int progress_circular = 2131298375;
    public static final int progress_horizontal = 2131298376;
    public static final int radio = 2131298404;
    public static final int rank_backgroung = 2131298417;
    public static final int rank_crown = 2131298421;
    public static final int rank_icon = 2131298430;
    public static final int rank_title = 2131298438;
    public static final int realtabcontent = 2131298447;
    public static final int red_dot = 2131298478;
    public static final int red_envelope = 2131298479;
    public static final int red_point = 2131298482;
    public static final int regular = 2131298486;
    public static final int repeat = 2131298490;
    public static final int restart = 2131298504;
    public static final int reverse = 2131298506;
    /**
     * The right-prefixed fields are consecutive from 2131298511 to 2131298518. right_side then
     * skips to 2131298521, and right_switch and right_top follow at 2131298522 and 2131298523.
     */
    public static final int right = 2131298511;
    public static final int rightSpacer = 2131298512;
    public static final int right_btn = 2131298513;
    public static final int right_center = 2131298514;
    public static final int right_container = 2131298515;
    public static final int right_icon = 2131298516;
    public static final int right_layout = 2131298517;
    public static final int right_padding = 2131298518;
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
     * The seven room_center fields fill 2131298531 through 2131298537. They are ordered by name,
     * so bottom_tip comes first and title comes last.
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
     * s36, s42, s56 and s80 are the consecutive values 2131298568 to 2131298571. The digits in the
     * names have no link to the values: 42 - 36 = 6, while s42 - s36 = 1.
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
    public static final int select_dialog_listview = 2131298605;
    public static final int selected = 2131298606;
    public static final int selected_red_test = 2131298608;
    public static final int selected_view = 2131298609;
    public static final int send_decoration_button = 2131298616;
    public static final int sentence = 2131298624;
    /**
     * shortcut is 2131298708, 84 past sentence (2131298624). The four fields up to showTitle then
     * follow one apart, ending at 2131298711.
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
    public static final int surface = 2131298844;
    public static final int surface_container = 2131298845;
    public static final int svw_item_right = 2131298854;
    public static final int swipe_refresh = 2131298860;
    public static final int tabMode = 2131298869;
    public static final int tab_item_img = 2131298871;
    public static final int tab_item_text = 2131298872;
    public static final int tab_layout = 2131298873;
    /**
     * The eight tag-prefixed fields are consecutive, 2131298878 to 2131298885, and sorted by name.
     */
    public static final int tag_accessibility_actions = 2131298878;
    public static final int tag_accessibility_clickable_spans = 2131298879;
    public static final int tag_accessibility_heading = 2131298880;
    public static final int tag_accessibility_pane_title = 2131298881;
    public static final int tag_screen_reader_focusable = 2131298882;
    public static final int tag_transition_group = 2131298883;
    public static final int tag_unhandled_key_event_manager = 2131298884;
    public static final int tag_unhandled_key_listeners = 2131298885;
    /**
     * text, text1 and text2 are 2131298895, 2131298896 and 2131298897. textSpacerNoButtons skips
     * to 2131298899, so text2 + 1 matches no field.
     */
    public static final int text = 2131298895;
    public static final int text1 = 2131298896;
    public static final int text2 = 2131298897;
    public static final int textSpacerNoButtons = 2131298899;
    public static final int textSpacerNoTitle = 2131298900;
    public static final int textWithoutIcon = 2131298904;
    public static final int text_left = 2131298913;
    public static final int text_right = 2131298916;
    public static final int text_view = 2131298918;
    public static final int textinput_counter = 2131298919;
    public static final int textinput_error = 2131298920;
    public static final int textinput_helper_text = 2131298921;
    public static final int ticket_count = 2131298928;
    public static final int time = 2131298936;
    public static final int tiny = 2131298939;
    public static final int tips_container = 2131298943;
    public static final int title = 2131298945;
    public static final int titleDivider = 2131298946;
    public static final int titleDividerNoCustom = 2131298947;
    public static final int titleDividerTop = 2131298948;
    public static final int title_template = 2131298957;
    /**
     * The toolbar-prefixed fields leave two holes. toolbar_bar_icon_bg is 2131298977 and
     * toolbar_divider is 2131298979; toolbar_icon_root is 2131298985 and toolbar_icon_view is
     * 2131298987.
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
    public static final int touch_outside = 2131299025;
    public static final int transition_current_scene = 2131299028;
    public static final int transition_layout_save = 2131299029;
    public static final int transition_position = 2131299030;
    public static final int transition_scene_layoutid_cache = 2131299031;
    public static final int transition_transform = 2131299032;
    /**
     * ttlive_avatar is 2131299238, a jump of 206 from transition_transform (2131299032). It is the
     * widest of the neighbouring gaps computed in these comments.
     */
    public static final int ttlive_avatar = 2131299238;
    public static final int ttlive_click_timestamp = 2131299243;
    public static final int ttlive_core_live_rank = 2131299246;
    public static final int ttlive_core_live_sub_tab = 2131299247;
    public static final int ttlive_core_single_fragment_container = 2131299248;
    public static final int ttlive_core_slide_finish_item = 2131299249;
    public static final int ttlive_dy_fans_group_name = 2131299250;
    public static final int ttlive_dy_fans_icon = 2131299251;
    public static final int ttlive_feed_item_media = 2131299252;
    public static final int ttlive_feed_item_room = 2131299253;
    public static final int ttlive_feed_start_live = 2131299254;
    public static final int ttlive_gift_ad_fragment_container = 2131299255;
    public static final int ttlive_icon = 2131299267;
    public static final int ttlive_item_avatar_image = 2131299271;
    public static final int ttlive_item_live_circle = 2131299272;
    public static final int ttlive_item_recyclerview = 2131299274;
    public static final int ttlive_item_user_name = 2131299275;
    public static final int ttlive_ll_first_charge_container = 2131299277;
    public static final int ttlive_ll_level_container = 2131299278;
    public static final int ttlive_notification_bg_broadcast = 2131299281;
    public static final int ttlive_notify_app_notice = 2131299282;
    public static final int ttlive_notify_download_done = 2131299283;
    public static final int ttlive_notify_downloading = 2131299284;
    public static final int ttlive_ssl_notify_download_fail = 2131299298;
    public static final int ttlive_ssl_notify_download_ok = 2131299299;
    public static final int ttlive_ssl_notify_downloading = 2131299300;
    public static final int ttlive_ssl_notify_update_avail = 2131299301;
    /**
     * From ttlive_tab_bottom_indicator (2131299304) through ttlive_tv_charge_giving_diamond
     * (2131299329), 26 values run with no hole. This span takes in all thirteen ttlive_tag fields
     * and the seven ttlive_toolbar fields.
     */
    public static final int ttlive_tab_bottom_indicator = 2131299304;
    public static final int ttlive_tab_text = 2131299305;
    /**
     * The ttlive_tag fields run 2131299306 to 2131299318, one per name in sorted order.
     * ttlive_tag_quality and ttlive_tag_quality_name are therefore adjacent, 2131299314 and
     * 2131299315.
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
    public static final int ttlive_tag_view_holder = 2131299318;
    public static final int ttlive_text = 2131299319;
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
    /**
     * ttlive_tv_left_level is 2131299331, skipping 2131299330. This ends the 26-value run that
     * began at ttlive_tab_bottom_indicator.
     */
    public static final int ttlive_tv_left_level = 2131299331;
    public static final int ttlive_tv_pay_help = 2131299332;
    public static final int ttlive_tv_require_diamonds = 2131299333;
    public static final int ttlive_tv_right_level = 2131299334;
    public static final int ttlive_xg_header = 2131299337;
    public static final int turn_table_image = 2131299339;
    public static final int tv_ad_button = 2131299340;
    public static final int tv_bottom_text = 2131299354;
    public static final int tv_content = 2131299367;
    public static final int tv_desc = 2131299375;
    public static final int tv_description = 2131299376;
    public static final int tv_free_tip = 2131299391;
    public static final int tv_interact_tip = 2131299398;
    public static final int tv_left = 2131299400;
    public static final int tv_left_sub_text = 2131299401;
    public static final int tv_left_text = 2131299402;
    public static final int tv_line = 2131299403;
    /**
     * tv_line, tv_line1 and tv_line2 are 2131299403, 2131299404 and 2131299405. tv_line + n
     * therefore picks tv_line1 or tv_line2 for n of 1 or 2, but tv_log at 2131299414 lies nine
     * further on.
     */
    public static final int tv_line1 = 2131299404;
    public static final int tv_line2 = 2131299405;
    public static final int tv_log = 2131299414;
    public static final int tv_reward_title = 2131299445;
    public static final int tv_right = 2131299446;
    public static final int tv_right_text = 2131299447;
    public static final int tv_sec_uid_exception_url = 2131299451;
    public static final int tv_second_content = 2131299453;
    public static final int tv_tag = 2131299466;
    public static final int tv_text = 2131299469;
    public static final int tv_title = 2131299474;
    public static final int tvw_item_desc = 2131299485;
    public static final int tvw_item_right = 2131299486;
    public static final int tvw_left_content = 2131299487;
    public static final int underline = 2131299533;
    public static final int uniform = 2131299535;
    public static final int unlabeled = 2131299537;
    public static final int up = 2131299538;
    public static final int useLogo = 2131299539;
    public static final int user_avatar = 2131299548;
    public static final int user_name = 2131299570;
    public static final int value = 2131299581;
    public static final int vertical = 2131299586;
    /**
     * view_offset_helper is 2131299778, 192 past vertical (2131299586). From here to the end of
     * the class the values are sparse again.
     */
    public static final int view_offset_helper = 2131299778;
    public static final int view_red_dot = 2131299780;
    public static final int view_shadow = 2131299782;
    public static final int viewpager = 2131299788;
    public static final int visible = 2131299789;
    public static final int weight_view = 2131299816;
    public static final int withText = 2131299822;
    public static final int wrap = 2131299824;
    public static final int wrap_content = 2131299825;
    public static final int wrapper_layout = 2131299827;
    /**
     * x86_support holds the largest value, 2131299831. Integer.MAX_VALUE minus that is 16183816,
     * so adding a small offset to any field here cannot overflow an int. Such a sum still need not
     * match any field.
     */
    public static final int x86_support = 2131299831;
}
