/*
 * Defines a table of named int identifiers and contains no behaviour: every member is a public
 * static final int set from a literal, so there is no state to change and no order of calls to
 * respect. Each field is a compile-time constant, so the Java compiler copies its literal value
 * into any class that reads it, and callers depend on the numbers themselves rather than on this
 * class being loaded. Names are sorted by character code, and the values rise down the list with
 * gaps between them, so one name's value cannot be worked out from a neighbour's.
 */
package com.bytedance.buzzvideo.setting.impl;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so it gets the default
 * one, but an instance holds no data. The dollar sign is part of this top-level class's own name,
 * so Java source must write R$id.settingBackIv; writing R.id.settingBackIv would instead look for
 * a nested class id inside a class named R.
 */
public final class R$id {
    /**
     * Uppercase names come first because capital letters have lower character codes than lowercase
     * ones. BOTTOM_END, at 2131296257, is the smallest value in the table, and TOP_START, at
     * 2131296298, still sits below accelerate at 2131296302.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The two DIVIDER_CONDITION ids hold neighbouring values, 2131296260 and 2131296261. They are
     * distinct ints, so code that checks one of them by equality never matches the other.
     */
    public static final int DIVIDER_CONDITION_BOTH = 2131296260;
    public static final int DIVIDER_CONDITION_EITHER = 2131296261;
    public static final int NO_DEBUG = 2131296276;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131296287 to 2131296289,
     * in text order: A, then PA, then PR.
     */
    public static final int SHOW_ALL = 2131296287;
    public static final int SHOW_PATH = 2131296288;
    public static final int SHOW_PROGRESS = 2131296289;
    public static final int TOP_END = 2131296297;
    public static final int TOP_START = 2131296298;
    public static final int accelerate = 2131296302;
    public static final int accessibility_action_clickable_span = 2131296303;
    /**
     * This numbered series is ordered as text, not as numbers. _0 is 2131296304 and _1 is
     * 2131296305, then _10 to _19 take 2131296306 to 2131296315, and _2 comes only at 2131296316.
     * Code that picks an entry by index therefore needs an explicit table of these fields. Adding
     * n to the _0 value gives the right id only for n of 0 or 1; for n = 2 it yields 2131296306,
     * which is _10.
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
     * _2 lands at 2131296316, right after _19 at 2131296315, because in text order the string _2
     * follows every _1x string.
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
    public static final int accessibility_custom_action_30 = 2131296328;
    public static final int accessibility_custom_action_31 = 2131296329;
    public static final int accessibility_custom_action_4 = 2131296330;
    public static final int accessibility_custom_action_5 = 2131296331;
    public static final int accessibility_custom_action_6 = 2131296332;
    public static final int accessibility_custom_action_7 = 2131296333;
    public static final int accessibility_custom_action_8 = 2131296334;
    /**
     * _9, at 2131296335, closes the 32-entry series, and the next field, action0, jumps to
     * 2131296363. Neighbouring fields in this table need not hold consecutive values.
     */
    public static final int accessibility_custom_action_9 = 2131296335;
    /**
     * action0 sorts before action_bar because the digit 0 has a lower character code than the
     * underscore.
     */
    public static final int action0 = 2131296363;
    public static final int action_bar = 2131296369;
    /**
     * action_bar is followed by six longer names that start with it, action_bar_activity_content
     * through action_bar_title, at 2131296370 to 2131296375. A shorter prefix sorts before every
     * longer name that begins with it.
     */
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
     * add, at 2131296454, jumps 62 above activity_chooser_view_content at 2131296392.
     */
    public static final int add = 2131296454;
    public static final int adjust_height = 2131296455;
    public static final int adjust_width = 2131296456;
    /**
     * alertTitle sorts before aligned because the strings are compared character by character and
     * e comes before i. Case style plays no part in the order beyond each character's code.
     */
    public static final int alertTitle = 2131296458;
    public static final int aligned = 2131296461;
    public static final int all = 2131296462;
    /**
     * animateToEnd and animateToStart hold 2131296488 and 2131296489, ordered by the E and S that
     * follow the common prefix.
     */
    public static final int animateToEnd = 2131296488;
    public static final int animateToStart = 2131296489;
    public static final int asConfigured = 2131296511;
    public static final int async = 2131296512;
    public static final int auto = 2131296523;
    /**
     * autoComplete is followed by autoCompleteToEnd and autoCompleteToStart at 2131296525 and
     * 2131296526, again with the shorter prefix first.
     */
    public static final int autoComplete = 2131296524;
    public static final int autoCompleteToEnd = 2131296525;
    public static final int autoCompleteToStart = 2131296526;
    public static final int automatic = 2131296529;
    public static final int baseline = 2131296577;
    /**
     * The four blockItem ids hold the consecutive values 2131296604 to 2131296607, since no other
     * name in the table sorts between them.
     */
    public static final int blockItemAvatarIv = 2131296604;
    public static final int blockItemDescriptionTv = 2131296605;
    public static final int blockItemFollowingCountTv = 2131296606;
    public static final int blockItemNameTv = 2131296607;
    public static final int blocking = 2131296622;
    public static final int blue = 2131296623;
    public static final int bottom = 2131296629;
    public static final int bottomTabItemHome = 2131296631;
    public static final int bottomTabItemProfile = 2131296632;
    public static final int bottomTabItemStory = 2131296633;
    public static final int bounce = 2131296645;
    public static final int buttonPanel = 2131296694;
    /**
     * The buzz prefixed ids run from buzzAvatarIv at 2131296696 to buzzTipUpArrowIv at 2131296703
     * with no gaps. buzzAvatarLiveLyt comes before buzzAvatarLiveRing because L comes before R.
     */
    public static final int buzzAvatarIv = 2131296696;
    public static final int buzzAvatarLiveLyt = 2131296697;
    public static final int buzzAvatarLiveRing = 2131296698;
    public static final int buzzAvatarLiveRingRipple = 2131296699;
    public static final int buzzShimmerBadgeIv = 2131296700;
    public static final int buzzTipDownArrowIv = 2131296701;
    public static final int buzzTipTv = 2131296702;
    public static final int buzzTipUpArrowIv = 2131296703;
    public static final int cancel_action = 2131296708;
    public static final int cancel_button = 2131296710;
    public static final int center = 2131296714;
    public static final int chain = 2131296723;
    public static final int checkbox = 2131296730;
    public static final int checked = 2131296732;
    /**
     * chip sorts first, then chip1 to chip3 at 2131296734 to 2131296736, then chip_group at
     * 2131296737. Digits have lower character codes than the underscore, so the numbered names sit
     * between the bare name and the underscored one.
     */
    public static final int chip = 2131296733;
    public static final int chip1 = 2131296734;
    public static final int chip2 = 2131296735;
    public static final int chip3 = 2131296736;
    public static final int chip_group = 2131296737;
    public static final int chronometer = 2131296741;
    public static final int circleProgressBar = 2131296742;
    public static final int clear_text = 2131296745;
    public static final int clickTimestamp = 2131296746;
    /**
     * commentInputLyt, at 2131296820, and commentSendTv, at 2131296856, are 36 apart even though
     * they sit next to each other here.
     */
    public static final int commentInputLyt = 2131296820;
    public static final int commentSendTv = 2131296856;
    public static final int commonBottomSheetCancelTv = 2131296890;
    public static final int commonBottomSheetItemIv = 2131296891;
    public static final int commonBottomSheetItemSubTitle = 2131296892;
    public static final int commonBottomSheetItemTextLyt = 2131296893;
    public static final int commonBottomSheetItemTitle = 2131296894;
    public static final int commonBottomSheetLinearLyt = 2131296895;
    public static final int commonLoadMoreEndLyt = 2131296896;
    public static final int commonLoadMoreEndTv = 2131296897;
    public static final int commonLoadMoreFailLyt = 2131296898;
    public static final int commonLoadMoreLoadingLyt = 2131296899;
    public static final int commonLoadingMsgTv = 2131296900;
    public static final int commonProgressMsg = 2131296901;
    public static final int commonProgressPb = 2131296902;
    /**
     * Within the commonState names, commonStateActionBtn is 2131296908 and commonStateIconIv is
     * 2131296910. No field in this table holds 2131296909.
     */
    public static final int commonStateActionBtn = 2131296908;
    public static final int commonStateIconIv = 2131296910;
    public static final int commonStateLyt = 2131296911;
    public static final int commonStateMsgTv = 2131296912;
    public static final int commonStateTitleTv = 2131296913;
    public static final int commonSwipeDismissLyt = 2131296914;
    public static final int confirm_button = 2131296916;
    public static final int container = 2131296921;
    public static final int content = 2131296926;
    public static final int contentPanel = 2131296929;
    public static final int coordinateScrollTag = 2131296947;
    public static final int coordinator = 2131296948;
    public static final int cos = 2131296952;
    public static final int custom = 2131296971;
    public static final int customPanel = 2131296972;
    public static final int cut = 2131296974;
    public static final int dark = 2131296981;
    public static final int dataBinding = 2131296982;
    public static final int date_picker_actions = 2131296983;
    public static final int decelerate = 2131296985;
    public static final int decelerateAndComplete = 2131296986;
    public static final int decor_content_parent = 2131296987;
    public static final int defaultStrategy = 2131296993;
    public static final int default_activity_button = 2131296994;
    /**
     * deltaRelative, at 2131297000, is followed by design_bottom_sheet at 2131297004. Both start
     * with de; l comes before s, so deltaRelative sorts first.
     */
    public static final int deltaRelative = 2131297000;
    public static final int design_bottom_sheet = 2131297004;
    public static final int design_menu_item_action_area = 2131297005;
    public static final int design_menu_item_action_area_stub = 2131297006;
    public static final int design_menu_item_text = 2131297007;
    public static final int design_navigation_view = 2131297008;
    public static final int dialog_button = 2131297062;
    public static final int down = 2131297114;
    /**
     * The drag names are ordered dragDown, dragEnd, dragLeft, dragRight, dragStart, dragUp, by
     * their first letter after the prefix. dragDown, at 2131297116, and dragEnd, at 2131297121,
     * are five apart.
     */
    public static final int dragDown = 2131297116;
    public static final int dragEnd = 2131297121;
    public static final int dragLeft = 2131297122;
    public static final int dragRight = 2131297123;
    public static final int dragStart = 2131297124;
    public static final int dragUp = 2131297125;
    public static final int dropdown_menu = 2131297128;
    public static final int easeIn = 2131297130;
    public static final int easeInOut = 2131297131;
    public static final int easeOut = 2131297132;
    public static final int edit_query = 2131297138;
    /**
     * end, at 2131297180, and end_padder, at 2131297182, are two apart.
     */
    public static final int end = 2131297180;
    public static final int end_padder = 2131297182;
    public static final int expand_activities_button = 2131297201;
    public static final int expanded_menu = 2131297206;
    public static final int faceBookSc = 2131297215;
    public static final int fade = 2131297218;
    public static final int feedAppBarLyt = 2131297254;
    public static final int feedVideoAutoPlayNext = 2131297344;
    public static final int feedVideoClickToPlay = 2131297345;
    public static final int feedVideoSnapperFocusDelegate = 2131297366;
    public static final int fill = 2131297375;
    public static final int filled = 2131297378;
    public static final int fixed = 2131297393;
    public static final int flip = 2131297408;
    public static final int floating = 2131297409;
    public static final int forever = 2131297441;
    public static final int fragment_container_view_tag = 2131297446;
    /**
     * ghost_view and ghost_view_holder hold 2131297465 and 2131297466, with the shorter name
     * first.
     */
    public static final int ghost_view = 2131297465;
    public static final int ghost_view_holder = 2131297466;
    public static final int glide_custom_view_target_tag = 2131297496;
    public static final int gone = 2131297502;
    public static final int googleSc = 2131297507;
    public static final int group_divider = 2131297511;
    public static final int hardware = 2131297541;
    /**
     * home is 2131297574 and homeAppBarLyt is 2131297575. The longer names starting with home
     * follow the bare name, as in other prefix groups.
     */
    public static final int home = 2131297574;
    public static final int homeAppBarLyt = 2131297575;
    public static final int homeCategoryTabLyt = 2131297588;
    public static final int homeViewPager = 2131297600;
    public static final int honorRequest = 2131297604;
    public static final int icon = 2131297618;
    public static final int icon_frame = 2131297626;
    public static final int icon_group = 2131297627;
    public static final int icon_only = 2131297630;
    public static final int ignore = 2131297635;
    public static final int ignoreRequest = 2131297636;
    public static final int image = 2131297638;
    public static final int info = 2131297660;
    public static final int inputExtractAccessories = 2131297664;
    public static final int inputExtractAction = 2131297665;
    public static final int invisible = 2131297682;
    public static final int italic = 2131297684;
    public static final int item_touch_helper_previous_elevation = 2131297697;
    public static final int jumpToEnd = 2131297780;
    public static final int jumpToStart = 2131297781;
    public static final int labeled = 2131297786;
    public static final int largeLabel = 2131297789;
    public static final int layout = 2131297792;
    public static final int left = 2131297811;
    public static final int light = 2131297822;
    public static final int likeLottieView = 2131297824;
    /**
     * line1 and line3 hold the consecutive values 2131297830 and 2131297831. No line2 field
     * exists, and the missing digit leaves no unused value between them.
     */
    public static final int line1 = 2131297830;
    public static final int line3 = 2131297831;
    public static final int linear = 2131297833;
    public static final int listMode = 2131297836;
    public static final int list_item = 2131297841;
    public static final int log_switcher = 2131297951;
    public static final int lottie_layer_name = 2131297957;
    public static final int mainBottomTabNav = 2131297959;
    public static final int mainProfileTip = 2131297962;
    public static final int manageBackIv = 2131297966;
    public static final int manageTitleTv = 2131297967;
    public static final int maskGuideContainer = 2131297974;
    public static final int masked = 2131297977;
    public static final int media_actions = 2131297978;
    public static final int medium = 2131297979;
    public static final int message = 2131297984;
    public static final int middle = 2131297991;
    public static final int mini = 2131297992;
    public static final int month_grid = 2131297996;
    public static final int month_navigation_bar = 2131297997;
    public static final int month_navigation_fragment_toggle = 2131297998;
    public static final int month_navigation_next = 2131297999;
    public static final int month_navigation_previous = 2131298000;
    public static final int month_title = 2131298001;
    public static final int motion_base = 2131298007;
    /**
     * The mtrl_calendar and mtrl_picker ids run without gaps from 2131298008 to 2131298028, with
     * the calendar names first because c comes before p.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131298008;
    public static final int mtrl_calendar_days_of_week = 2131298009;
    public static final int mtrl_calendar_frame = 2131298010;
    public static final int mtrl_calendar_main_pane = 2131298011;
    public static final int mtrl_calendar_months = 2131298012;
    public static final int mtrl_calendar_selection_frame = 2131298013;
    public static final int mtrl_calendar_text_input_frame = 2131298014;
    public static final int mtrl_calendar_year_selector_frame = 2131298015;
    public static final int mtrl_card_checked_layer_id = 2131298016;
    public static final int mtrl_child_content_container = 2131298017;
    public static final int mtrl_internal_children_alpha_tag = 2131298018;
    public static final int mtrl_motion_snapshot_view = 2131298019;
    public static final int mtrl_picker_fullscreen = 2131298020;
    public static final int mtrl_picker_header = 2131298021;
    public static final int mtrl_picker_header_selection_text = 2131298022;
    public static final int mtrl_picker_header_title_and_selection = 2131298023;
    public static final int mtrl_picker_header_toggle = 2131298024;
    public static final int mtrl_picker_text_input_date = 2131298025;
    public static final int mtrl_picker_text_input_range_end = 2131298026;
    public static final int mtrl_picker_text_input_range_start = 2131298027;
    public static final int mtrl_picker_title_text = 2131298028;
    public static final int multiply = 2131298030;
    public static final int navigation_header_container = 2131298039;
    public static final int nonExistent = 2131298068;
    public static final int none = 2131298069;
    public static final int normal = 2131298070;
    public static final int notification_background = 2131298079;
    public static final int notification_main_column = 2131298083;
    public static final int notification_main_column_container = 2131298084;
    public static final int off = 2131298094;
    /**
     * on, at 2131298099, comes before onAttachStateChangeListener and onDateChanged, at 2131298100
     * and 2131298101; after the shared prefix, A comes before D.
     */
    public static final int on = 2131298099;
    public static final int onAttachStateChangeListener = 2131298100;
    public static final int onDateChanged = 2131298101;
    public static final int outline = 2131298127;
    public static final int packed = 2131298129;
    public static final int parallax = 2131298153;
    /**
     * parent, parentPanel, parentRelative and parent_matrix hold 2131298154 to 2131298157. The
     * uppercase letters P and R have lower codes than the underscore, so the camelCase names come
     * before parent_matrix.
     */
    public static final int parent = 2131298154;
    public static final int parentPanel = 2131298155;
    public static final int parentRelative = 2131298156;
    public static final int parent_matrix = 2131298157;
    public static final int password_toggle = 2131298159;
    public static final int path = 2131298160;
    public static final int pathRelative = 2131298161;
    public static final int percent = 2131298165;
    public static final int pin = 2131298186;
    public static final int platformContainerLyt = 2131298195;
    public static final int policiesSettingBackIv = 2131298198;
    public static final int policiesSettingTitleTv = 2131298199;
    public static final int position = 2131298214;
    public static final int postLayout = 2131298216;
    public static final int privacySettingBackIv = 2131298236;
    public static final int privacySettingTitleTv = 2131298237;
    /**
     * progress_circular, at 2131298375, sits 139 above privacySettingTitleTv at 2131298237.
     */
    public static final int progress_circular = 2131298375;
    public static final int progress_horizontal = 2131298376;
    /**
     * pushSettingDescTv is 2131298386, and the next field, pushSettingLyt, is 2131298391.
     */
    public static final int pushSettingDescTv = 2131298386;
    public static final int pushSettingLyt = 2131298391;
    public static final int pushSettingSwitch = 2131298392;
    public static final int pushSettingTitleLyt = 2131298393;
    public static final int pushSettingTv = 2131298394;
    public static final int radio = 2131298404;
    public static final int rectangles = 2131298474;
    /**
     * recyclerView, at 2131298475, and recycler_view, at 2131298476, are separate ids that differ
     * only in case and an underscore. V has a lower character code than the underscore, so the
     * camelCase name comes first. An int compared against one never equals the other.
     */
    public static final int recyclerView = 2131298475;
    public static final int recycler_view = 2131298476;
    public static final int red = 2131298477;
    public static final int refreshLayout = 2131298484;
    public static final int restart = 2131298504;
    /**
     * reverse, at 2131298506, precedes reverseSawtooth, at 2131298507, by the prefix rule.
     */
    public static final int reverse = 2131298506;
    public static final int reverseSawtooth = 2131298507;
    public static final int right = 2131298511;
    public static final int right_icon = 2131298516;
    public static final int right_side = 2131298521;
    public static final int rounded = 2131298560;
    public static final int row_index_key = 2131298562;
    public static final int s36 = 2131298568;
    public static final int s42 = 2131298569;
    public static final int s56 = 2131298570;
    public static final int s80 = 2131298571;
    public static final int save_non_transition_alpha = 2131298574;
    public static final int save_overlay_view = 2131298575;
    public static final int sawtooth = 2131298576;
    public static final int scale = 2131298577;
    public static final int screen = 2131298580;
    public static final int scrollIndicatorDown = 2131298582;
    public static final int scrollIndicatorUp = 2131298583;
    public static final int scrollView = 2131298584;
    public static final int scrollable = 2131298586;
    public static final int search_badge = 2131298587;
    public static final int search_bar = 2131298588;
    public static final int search_button = 2131298590;
    public static final int search_close_btn = 2131298591;
    public static final int search_edit_frame = 2131298592;
    public static final int search_go_btn = 2131298593;
    public static final int search_mag_icon = 2131298594;
    public static final int search_plate = 2131298595;
    public static final int search_src_text = 2131298596;
    public static final int search_voice_btn = 2131298597;
    /**
     * seekbar and seekbar_value hold 2131298601 and 2131298602.
     */
    public static final int seekbar = 2131298601;
    public static final int seekbar_value = 2131298602;
    public static final int select_dialog_listview = 2131298605;
    public static final int selected = 2131298606;
    /**
     * The setting prefixed ids run from settingAccountBlockLyt at 2131298654 to
     * settingVideoVideoLyt at 2131298684. Between settingPrivacyUserAgreementLyt at 2131298670 and
     * settingTitleTv at 2131298672, the value 2131298671 has no field here.
     */
    public static final int settingAccountBlockLyt = 2131298654;
    public static final int settingAccountLyt = 2131298655;
    public static final int settingAccountManageLyt = 2131298656;
    public static final int settingAccountTitleTv = 2131298657;
    /**
     * Like every field here, this is a compile-time constant, so other Java code may use it as a
     * case label in a switch. Two labels in one switch need different values, as settingBackIv, at
     * 2131298658, and settingTitleTv, at 2131298672, have.
     */
    public static final int settingBackIv = 2131298658;
    public static final int settingCookiePolicyLyt = 2131298659;
    public static final int settingLogoutTv = 2131298660;
    public static final int settingOtherLyt = 2131298661;
    public static final int settingOtherPoliciesLyt = 2131298662;
    public static final int settingOtherPraiseLyt = 2131298663;
    public static final int settingOtherReleaseInfo = 2131298664;
    public static final int settingOtherTitleTv = 2131298665;
    public static final int settingOtherVersionLyt = 2131298666;
    public static final int settingPoliciesAgreementLyt = 2131298667;
    public static final int settingPoliciesSafetyLyt = 2131298668;
    public static final int settingPrivacyPolicyLyt = 2131298669;
    public static final int settingPrivacyUserAgreementLyt = 2131298670;
    /**
     * Since the compiler copies these literals into the classes that read them, changing a value
     * here does not affect classes already compiled against the old value until those classes are
     * compiled again.
     */
    public static final int settingTitleTv = 2131298672;
    public static final int settingVideoCacheLyt = 2131298673;
    public static final int settingVideoCacheTv = 2131298674;
    public static final int settingVideoFontSizeLevelTv = 2131298675;
    public static final int settingVideoFontSizeLyt = 2131298676;
    public static final int settingVideoGifLyt = 2131298677;
    public static final int settingVideoLiveLyt = 2131298678;
    public static final int settingVideoLyt = 2131298679;
    /**
     * settingVideoMuteLyt, at 2131298680, and settingVideoMuteSwitch, at 2131298681, are distinct
     * ids. They sort by the L and S that follow the common prefix.
     */
    public static final int settingVideoMuteLyt = 2131298680;
    public static final int settingVideoMuteSwitch = 2131298681;
    public static final int settingVideoNotificationLyt = 2131298682;
    public static final int settingVideoTitleTv = 2131298683;
    public static final int settingVideoVideoLyt = 2131298684;
    public static final int shortcut = 2131298708;
    public static final int simpleMediaViewTag = 2131298717;
    public static final int sin = 2131298718;
    public static final int slide = 2131298722;
    public static final int smallLabel = 2131298729;
    public static final int snackbar_action = 2131298737;
    public static final int snackbar_text = 2131298738;
    public static final int software = 2131298744;
    public static final int spacer = 2131298749;
    public static final int special_effects_controller_view_tag = 2131298751;
    public static final int spinner = 2131298760;
    public static final int spline = 2131298778;
    public static final int split_action_bar = 2131298779;
    public static final int spread = 2131298780;
    public static final int spread_inside = 2131298781;
    public static final int square = 2131298782;
    public static final int src_atop = 2131298783;
    public static final int src_in = 2131298784;
    public static final int src_over = 2131298785;
    public static final int standard = 2131298787;
    /**
     * start, at 2131298791, is followed by startHorizontal and startVertical at 2131298792 and
     * 2131298793.
     */
    public static final int start = 2131298791;
    public static final int startHorizontal = 2131298792;
    public static final int startVertical = 2131298793;
    public static final int stateViewContainer = 2131298796;
    /**
     * staticLayout, at 2131298797, and staticPostLayout, at 2131298798, share the prefix static; L
     * comes before P.
     */
    public static final int staticLayout = 2131298797;
    public static final int staticPostLayout = 2131298798;
    public static final int status_bar_latest_event_content = 2131298800;
    public static final int stop = 2131298837;
    public static final int stretch = 2131298838;
    public static final int submenuarrow = 2131298842;
    public static final int submit_area = 2131298843;
    public static final int switchWidget = 2131298861;
    public static final int tabMode = 2131298869;
    /**
     * The eight tag_ ids hold the consecutive values 2131298878 to 2131298885, starting with the
     * four tag_accessibility names.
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
     * The four test_ button tint ids are 2131298889, 2131298890, 2131298892 and 2131298893. The
     * value 2131298891 has no field here, so these cannot be reached by adding an index to the
     * first.
     */
    public static final int test_checkbox_android_button_tint = 2131298889;
    public static final int test_checkbox_app_button_tint = 2131298890;
    public static final int test_radiobutton_android_button_tint = 2131298892;
    public static final int test_radiobutton_app_button_tint = 2131298893;
    /**
     * text is 2131298895 and text2 is 2131298897. text sorts first as the shorter prefix.
     */
    public static final int text = 2131298895;
    public static final int text2 = 2131298897;
    public static final int textSpacerNoButtons = 2131298899;
    public static final int textSpacerNoTitle = 2131298900;
    public static final int textWatcher = 2131298903;
    public static final int text_input_end_icon = 2131298911;
    public static final int text_input_start_icon = 2131298912;
    public static final int textinput_counter = 2131298919;
    public static final int textinput_error = 2131298920;
    public static final int textinput_helper_text = 2131298921;
    public static final int textinput_placeholder = 2131298922;
    public static final int textinput_prefix_text = 2131298923;
    public static final int textinput_suffix_text = 2131298924;
    public static final int time = 2131298936;
    public static final int title = 2131298945;
    public static final int titleDividerNoCustom = 2131298947;
    public static final int title_template = 2131298957;
    /**
     * top, at 2131298990, and topPanel, at 2131298991, are followed by touch_outside at
     * 2131299025.
     */
    public static final int top = 2131298990;
    public static final int topPanel = 2131298991;
    public static final int touch_outside = 2131299025;
    /**
     * The five transition_ ids hold the consecutive values 2131299028 to 2131299032, in text order
     * of their suffixes.
     */
    public static final int transition_current_scene = 2131299028;
    public static final int transition_layout_save = 2131299029;
    public static final int transition_position = 2131299030;
    public static final int transition_scene_layoutid_cache = 2131299031;
    public static final int transition_transform = 2131299032;
    public static final int triangle = 2131299035;
    public static final int ttSc = 2131299036;
    /**
     * twitterSc, at 2131299525, is 489 above ttSc at 2131299036, the field just before it.
     */
    public static final int twitterSc = 2131299525;
    public static final int twoCircleRotate = 2131299527;
    public static final int unBlockTv = 2131299531;
    public static final int unchecked = 2131299532;
    public static final int uniform = 2131299535;
    public static final int unlabeled = 2131299537;
    public static final int up = 2131299538;
    /**
     * The view_ names run from view_offset_helper at 2131299778 to
     * view_tree_view_model_store_owner at 2131299785. view_tree_lifecycle_owner, at 2131299783, is
     * five above the first.
     */
    public static final int view_offset_helper = 2131299778;
    public static final int view_tree_lifecycle_owner = 2131299783;
    public static final int view_tree_saved_state_registry_owner = 2131299784;
    public static final int view_tree_view_model_store_owner = 2131299785;
    /**
     * visible, at 2131299789, precedes visible_removing_fragment_view_tag, at 2131299790, by the
     * prefix rule.
     */
    public static final int visible = 2131299789;
    public static final int visible_removing_fragment_view_tag = 2131299790;
    public static final int wide = 2131299818;
    public static final int withinBounds = 2131299823;
    public static final int wrap = 2131299824;
    public static final int wrap_content = 2131299825;
    public static final int x86_support = 2131299831;
    /**
     * This is the last field and the largest value, 2131299835, which is 16183812 below
     * Integer.MAX_VALUE of 2147483647. Every value here is a positive int, so adding an offset
     * larger than that gap to any of them would overflow into a negative number.
     */
    public static final int zero_corner_chip = 2131299835;
}
