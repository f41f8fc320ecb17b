/*
 * Copies a long run of int values from the source id class into this package: each public static
 * final field here is initialized from the field of the identical name in that source class. No
 * initializer reads another field of this class, and nothing here computes, checks or combines a
 * value. Code in this package can therefore read every value through R$id without naming the other
 * package.
 */
package com.bytedance.android.live.livepullstream;

/**
 * Declared final with no constructor of its own, so Java supplies a public no-argument constructor
 * and no class can extend this one. The dollar sign is a legal identifier character, and it gives
 * this top-level class the same JVM binary name that a member class id nested in a class R of this
 * package would have, so bytecode compiled against such a nested class can resolve to this one.
 */
public final class R$id {
    /**
     * If the source field is a constant variable (final and set from a constant expression), javac
     * copies its number into this field and into every class that reads this field, so a changed
     * source value only reaches those readers after they are recompiled. If it is not a constant
     * variable, the value is read when this class is initialized, and readers see whatever the
     * source holds at that moment.
     */
    public static final int H1_Bold = com.worldmate.R.id.H1_Bold;
    public static final int H1_Regular = com.worldmate.R.id.H1_Regular;
    public static final int H1_Semibold = com.worldmate.R.id.H1_Semibold;
    /**
     * Upper-case names come ahead of every lower-case one because 'H' is 72, 'P' is 80 and 'S' is
     * 83, while 'a' is 97. Within each size the suffixes run Bold, Regular, Semibold, since 'B'
     * (66) < 'R' (82) < 'S' (83).
     */
    public static final int H2_Bold = com.worldmate.R.id.H2_Bold;
    public static final int H2_Regular = com.worldmate.R.id.H2_Regular;
    public static final int H2_Semibold = com.worldmate.R.id.H2_Semibold;
    public static final int H3_Bold = com.worldmate.R.id.H3_Bold;
    public static final int H3_Regular = com.worldmate.R.id.H3_Regular;
    public static final int H3_Semibold = com.worldmate.R.id.H3_Semibold;
    public static final int H4_Bold = com.worldmate.R.id.H4_Bold;
    public static final int H4_Regular = com.worldmate.R.id.H4_Regular;
    public static final int H4_Semibold = com.worldmate.R.id.H4_Semibold;
    /**
     * P1 through P3 follow H4 because 'P' (80) comes after 'H' (72). The digit then orders 1, 2,
     * 3, and the same three weight suffixes repeat for each, which gives nine fields from P1_Bold
     * to P3_Semibold.
     */
    public static final int P1_Bold = com.worldmate.R.id.P1_Bold;
    public static final int P1_Regular = com.worldmate.R.id.P1_Regular;
    public static final int P1_Semibold = com.worldmate.R.id.P1_Semibold;
    public static final int P2_Bold = com.worldmate.R.id.P2_Bold;
    public static final int P2_Regular = com.worldmate.R.id.P2_Regular;
    public static final int P2_Semibold = com.worldmate.R.id.P2_Semibold;
    public static final int P3_Bold = com.worldmate.R.id.P3_Bold;
    public static final int P3_Regular = com.worldmate.R.id.P3_Regular;
    public static final int P3_Semibold = com.worldmate.R.id.P3_Semibold;
    /**
     * SmallText1 comes before SmallText2 because '1' (49) < '2' (50). These six entries close the
     * upper-case block, which holds 27 names from H1_Bold to SmallText2_Semibold.
     */
    public static final int SmallText1_Bold = com.worldmate.R.id.SmallText1_Bold;
    public static final int SmallText1_Regular = com.worldmate.R.id.SmallText1_Regular;
    public static final int SmallText1_Semibold = com.worldmate.R.id.SmallText1_Semibold;
    public static final int SmallText2_Bold = com.worldmate.R.id.SmallText2_Bold;
    public static final int SmallText2_Regular = com.worldmate.R.id.SmallText2_Regular;
    public static final int SmallText2_Semibold = com.worldmate.R.id.SmallText2_Semibold;
    /**
     * This field comes before the custom action run because, after the shared accessibility_
     * prefix, 'a' (97) < 'c' (99).
     */
    public static final int accessibility_action_clickable_span = com.worldmate.R.id.accessibility_action_clickable_span;
    /**
     * The 32 custom action fields, with suffixes 0 through 31, are ordered as text and not as
     * numbers, so the next entry down the list is not always the next integer.
     */
    public static final int accessibility_custom_action_0 = com.worldmate.R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = com.worldmate.R.id.accessibility_custom_action_1;
    /**
     * Suffix 10 follows suffix 1 because a string that is a prefix of a longer one sorts first.
     * Suffix 10 precedes suffix 2 because '1' (49) < '2' (50), so 10 through 19 all sit between 1
     * and 2.
     */
    public static final int accessibility_custom_action_10 = com.worldmate.R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = com.worldmate.R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = com.worldmate.R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = com.worldmate.R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = com.worldmate.R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = com.worldmate.R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = com.worldmate.R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = com.worldmate.R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = com.worldmate.R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = com.worldmate.R.id.accessibility_custom_action_19;
    /**
     * Suffix 2 starts the next group in the same way: 2, then 20 to 29, then 3, because a bare
     * digit is a prefix of the two-digit suffixes that start with it.
     */
    public static final int accessibility_custom_action_2 = com.worldmate.R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = com.worldmate.R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = com.worldmate.R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = com.worldmate.R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = com.worldmate.R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = com.worldmate.R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = com.worldmate.R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = com.worldmate.R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = com.worldmate.R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = com.worldmate.R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = com.worldmate.R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = com.worldmate.R.id.accessibility_custom_action_3;
    /**
     * Only 30 and 31 follow 3, because 31 is the highest suffix here. The single-digit suffixes 4
     * through 9 then run without a break to the end of this block.
     */
    public static final int accessibility_custom_action_30 = com.worldmate.R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = com.worldmate.R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = com.worldmate.R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = com.worldmate.R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = com.worldmate.R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = com.worldmate.R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = com.worldmate.R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = com.worldmate.R.id.accessibility_custom_action_9;
    /**
     * action comes before action0 because it is a prefix of it, and action0 comes before
     * action_bar because '0' (48) < '_' (95).
     */
    public static final int action = com.worldmate.R.id.action;
    public static final int action0 = com.worldmate.R.id.action0;
    /**
     * action_bar comes before its six longer variants, which then order by the text after the
     * second underscore. For example, spinner precedes subtitle because 'p' (112) < 'u' (117).
     */
    public static final int action_bar = com.worldmate.R.id.action_bar;
    public static final int action_bar_activity_content = com.worldmate.R.id.action_bar_activity_content;
    public static final int action_bar_container = com.worldmate.R.id.action_bar_container;
    public static final int action_bar_root = com.worldmate.R.id.action_bar_root;
    public static final int action_bar_spinner = com.worldmate.R.id.action_bar_spinner;
    public static final int action_bar_subtitle = com.worldmate.R.id.action_bar_subtitle;
    public static final int action_bar_title = com.worldmate.R.id.action_bar_title;
    public static final int action_container = com.worldmate.R.id.action_container;
    public static final int action_context_bar = com.worldmate.R.id.action_context_bar;
    public static final int action_divider = com.worldmate.R.id.action_divider;
    public static final int action_image = com.worldmate.R.id.action_image;
    public static final int action_menu_divider = com.worldmate.R.id.action_menu_divider;
    public static final int action_menu_presenter = com.worldmate.R.id.action_menu_presenter;
    public static final int action_mode_bar = com.worldmate.R.id.action_mode_bar;
    public static final int action_mode_bar_stub = com.worldmate.R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = com.worldmate.R.id.action_mode_close_button;
    public static final int action_text = com.worldmate.R.id.action_text;
    /**
     * actions is not placed right after action. At the seventh character, the underscore of
     * action_text (95) is lower than 's' (115), so every action_ name comes first.
     */
    public static final int actions = com.worldmate.R.id.actions;
    public static final int activity_chooser_view_content = com.worldmate.R.id.activity_chooser_view_content;
    public static final int add = com.worldmate.R.id.add;
    public static final int alertTitle = com.worldmate.R.id.alertTitle;
    public static final int always = com.worldmate.R.id.always;
    public static final int animation_view = com.worldmate.R.id.animation_view;
    /**
     * The arrow fields form four groups of three: bottom, end, start and top. Each group has the
     * bare name, then _img, then _shadow, since 'i' (105) < 's' (115).
     */
    public static final int arrow_bottom = com.worldmate.R.id.arrow_bottom;
    public static final int arrow_bottom_img = com.worldmate.R.id.arrow_bottom_img;
    public static final int arrow_bottom_shadow = com.worldmate.R.id.arrow_bottom_shadow;
    public static final int arrow_end = com.worldmate.R.id.arrow_end;
    public static final int arrow_end_img = com.worldmate.R.id.arrow_end_img;
    public static final int arrow_end_shadow = com.worldmate.R.id.arrow_end_shadow;
    public static final int arrow_start = com.worldmate.R.id.arrow_start;
    public static final int arrow_start_img = com.worldmate.R.id.arrow_start_img;
    public static final int arrow_start_shadow = com.worldmate.R.id.arrow_start_shadow;
    public static final int arrow_top = com.worldmate.R.id.arrow_top;
    public static final int arrow_top_img = com.worldmate.R.id.arrow_top_img;
    public static final int arrow_top_shadow = com.worldmate.R.id.arrow_top_shadow;
    /**
     * async precedes auto because 's' (115) < 'u' (117) at the second character, and auto precedes
     * automatic because it is a prefix of it.
     */
    public static final int async = com.worldmate.R.id.async;
    public static final int auto = com.worldmate.R.id.auto;
    public static final int automatic = com.worldmate.R.id.automatic;
    public static final int back_btn = com.worldmate.R.id.back_btn;
    public static final int barrier = com.worldmate.R.id.barrier;
    public static final int beginning = com.worldmate.R.id.beginning;
    public static final int blocking = com.worldmate.R.id.blocking;
    public static final int bold = com.worldmate.R.id.bold;
    /**
     * boldItalic and bold_italic are two distinct fields, and each copies its own same-named
     * source field, so changing one source field leaves the other untouched. boldItalic comes
     * first because 'I' (73) < '_' (95).
     */
    public static final int boldItalic = com.worldmate.R.id.boldItalic;
    public static final int bold_italic = com.worldmate.R.id.bold_italic;
    /**
     * boolValue follows bold_italic because 'd' (100) < 'l' (108) at the fourth character. It
     * precedes border because 'o' (111) < 'r' (114) at the third character.
     */
    public static final int boolValue = com.worldmate.R.id.boolValue;
    public static final int border = com.worldmate.R.id.border;
    public static final int bottom = com.worldmate.R.id.bottom;
    public static final int btn_clear = com.worldmate.R.id.btn_clear;
    public static final int btn_confirm = com.worldmate.R.id.btn_confirm;
    /**
     * button1 to button3 come before buttonPanel and button_layout because the digits, 49 to 51,
     * are below 'P' (80), which is in turn below '_' (95).
     */
    public static final int button1 = com.worldmate.R.id.button1;
    public static final int button2 = com.worldmate.R.id.button2;
    public static final int button3 = com.worldmate.R.id.button3;
    public static final int buttonPanel = com.worldmate.R.id.buttonPanel;
    public static final int button_layout = com.worldmate.R.id.button_layout;
    /**
     * The four buzzAvatar fields order Iv, LiveLyt, LiveRing, LiveRingRipple: 'I' (73) < 'L' (76),
     * then 'L' < 'R' (82) after the shared Live, and LiveRing comes before LiveRingRipple because
     * it is a prefix of it.
     */
    public static final int buzzAvatarIv = com.worldmate.R.id.buzzAvatarIv;
    public static final int buzzAvatarLiveLyt = com.worldmate.R.id.buzzAvatarLiveLyt;
    public static final int buzzAvatarLiveRing = com.worldmate.R.id.buzzAvatarLiveRing;
    public static final int buzzAvatarLiveRingRipple = com.worldmate.R.id.buzzAvatarLiveRingRipple;
    public static final int cancel = com.worldmate.R.id.cancel;
    public static final int cancel_action = com.worldmate.R.id.cancel_action;
    /**
     * The bare name comes first as a prefix of the other two, and then centerCrop comes before
     * centerInside because 'C' (67) < 'I' (73).
     */
    public static final int center = com.worldmate.R.id.center;
    public static final int centerCrop = com.worldmate.R.id.centerCrop;
    public static final int centerInside = com.worldmate.R.id.centerInside;
    public static final int chains = com.worldmate.R.id.chains;
    public static final int checkbox = com.worldmate.R.id.checkbox;
    public static final int chronometer = com.worldmate.R.id.chronometer;
    public static final int close_iv = com.worldmate.R.id.close_iv;
    public static final int collapseActionView = com.worldmate.R.id.collapseActionView;
    /**
     * The commonState fields order by the part after the prefix: Action, Icon, Lyt, Msg, from 'A'
     * (65), 'I' (73), 'L' (76) and 'M' (77).
     */
    public static final int commonStateActionTv = com.worldmate.R.id.commonStateActionTv;
    public static final int commonStateIconIv = com.worldmate.R.id.commonStateIconIv;
    public static final int commonStateLyt = com.worldmate.R.id.commonStateLyt;
    public static final int commonStateMsgTv = com.worldmate.R.id.commonStateMsgTv;
    public static final int const_secondary = com.worldmate.R.id.const_secondary;
    /**
     * container and container_root precede content because 'a' (97) < 'e' (101) at the fifth
     * character. Later in the run, contentPanel comes before content_icon since 'P' (80) < '_'
     * (95).
     */
    public static final int container = com.worldmate.R.id.container;
    public static final int container_root = com.worldmate.R.id.container_root;
    public static final int content = com.worldmate.R.id.content;
    public static final int contentPanel = com.worldmate.R.id.contentPanel;
    public static final int content_icon = com.worldmate.R.id.content_icon;
    public static final int content_layout = com.worldmate.R.id.content_layout;
    public static final int content_text = com.worldmate.R.id.content_text;
    public static final int content_view = com.worldmate.R.id.content_view;
    public static final int coordinator = com.worldmate.R.id.coordinator;
    public static final int count = com.worldmate.R.id.count;
    public static final int custom = com.worldmate.R.id.custom;
    public static final int customPanel = com.worldmate.R.id.customPanel;
    public static final int decor_content_parent = com.worldmate.R.id.decor_content_parent;
    public static final int decoration_text_input = com.worldmate.R.id.decoration_text_input;
    public static final int decoration_text_input_layout = com.worldmate.R.id.decoration_text_input_layout;
    public static final int default_activity_button = com.worldmate.R.id.default_activity_button;
    public static final int description = com.worldmate.R.id.description;
    /**
     * design_bottom_sheet leads this run because 'b' (98) < 'm' (109). The _stub name follows its
     * shorter prefix, and action_area sorts ahead of text because 'a' < 't'.
     */
    public static final int design_bottom_sheet = com.worldmate.R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = com.worldmate.R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = com.worldmate.R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = com.worldmate.R.id.design_menu_item_text;
    public static final int design_navigation_view = com.worldmate.R.id.design_navigation_view;
    public static final int dialog_button = com.worldmate.R.id.dialog_button;
    public static final int dimensions = com.worldmate.R.id.dimensions;
    public static final int direct = com.worldmate.R.id.direct;
    public static final int disableHome = com.worldmate.R.id.disableHome;
    public static final int divider_line = com.worldmate.R.id.divider_line;
    public static final int dot = com.worldmate.R.id.dot;
    public static final int double_loading_view = com.worldmate.R.id.double_loading_view;
    public static final int double_loading_view_text = com.worldmate.R.id.double_loading_view_text;
    public static final int down = com.worldmate.R.id.down;
    public static final int edit_query = com.worldmate.R.id.edit_query;
    public static final int empty_button = com.worldmate.R.id.empty_button;
    public static final int empty_tv = com.worldmate.R.id.empty_tv;
    /**
     * end precedes end_padder because it is a prefix of it, and end_padder precedes error_icon
     * because 'n' (110) < 'r' (114) at the second character.
     */
    public static final int end = com.worldmate.R.id.end;
    public static final int end_padder = com.worldmate.R.id.end_padder;
    public static final int error_icon = com.worldmate.R.id.error_icon;
    public static final int error_retry = com.worldmate.R.id.error_retry;
    public static final int error_tips = com.worldmate.R.id.error_tips;
    /**
     * et_search_kw precedes the two et_sec_uid fields because, after "se", 'a' (97) is below 'c'
     * (99). email_prefix then precedes error_reason since 'm' (109) < 'r' (114).
     */
    public static final int et_search_kw = com.worldmate.R.id.et_search_kw;
    public static final int et_sec_uid_email_prefix = com.worldmate.R.id.et_sec_uid_email_prefix;
    public static final int et_sec_uid_error_reason = com.worldmate.R.id.et_sec_uid_error_reason;
    public static final int expand_activities_button = com.worldmate.R.id.expand_activities_button;
    public static final int expanded_menu = com.worldmate.R.id.expanded_menu;
    public static final int fan_club_entrance = com.worldmate.R.id.fan_club_entrance;
    /**
     * fill is a prefix of filled, so it comes first, and 'l' (108) < 't' (116) at the third
     * character puts both ahead of the fit names.
     */
    public static final int fill = com.worldmate.R.id.fill;
    public static final int filled = com.worldmate.R.id.filled;
    /**
     * The five fit fields order by the first capital after "fit": B (66), C (67), E (69), S (83),
     * X (88).
     */
    public static final int fitBottomStart = com.worldmate.R.id.fitBottomStart;
    public static final int fitCenter = com.worldmate.R.id.fitCenter;
    public static final int fitEnd = com.worldmate.R.id.fitEnd;
    public static final int fitStart = com.worldmate.R.id.fitStart;
    public static final int fitXY = com.worldmate.R.id.fitXY;
    public static final int fixed = com.worldmate.R.id.fixed;
    /**
     * The fl_ fields follow fixed because 'i' (105) < 'l' (108). Among them, image comes before
     * intput_hint_container because 'm' (109) < 'n' (110).
     */
    public static final int fl_empty_button = com.worldmate.R.id.fl_empty_button;
    public static final int fl_image = com.worldmate.R.id.fl_image;
    public static final int fl_intput_hint_container = com.worldmate.R.id.fl_intput_hint_container;
    public static final int fl_left_text_decor = com.worldmate.R.id.fl_left_text_decor;
    public static final int fl_mention_text_view = com.worldmate.R.id.fl_mention_text_view;
    public static final int fl_message_view = com.worldmate.R.id.fl_message_view;
    public static final int fl_top = com.worldmate.R.id.fl_top;
    /**
     * focusCrop precedes forever since 'c' (99) < 'r' (114) at the third character.
     * fragment_container precedes frame_slot_root_view since 'g' (103) < 'm' (109), and both
     * precede fullscreen because 'r' < 'u'.
     */
    public static final int focusCrop = com.worldmate.R.id.focusCrop;
    public static final int forever = com.worldmate.R.id.forever;
    public static final int fragment_container = com.worldmate.R.id.fragment_container;
    public static final int frame_slot_root_view = com.worldmate.R.id.frame_slot_root_view;
    public static final int fullscreen = com.worldmate.R.id.fullscreen;
    public static final int game_icon = com.worldmate.R.id.game_icon;
    public static final int ghost_view = com.worldmate.R.id.ghost_view;
    public static final int gift_red_dot = com.worldmate.R.id.gift_red_dot;
    public static final int gone = com.worldmate.R.id.gone;
    public static final int group_divider = com.worldmate.R.id.group_divider;
    public static final int hardware = com.worldmate.R.id.hardware;
    public static final int home = com.worldmate.R.id.home;
    public static final int homeAsUp = com.worldmate.R.id.homeAsUp;
    public static final int horizontal = com.worldmate.R.id.horizontal;
    public static final int ic_img = com.worldmate.R.id.ic_img;
    /**
     * icon comes ahead of its six camel-case extensions, and icon_group follows all of them
     * because '_' (95) is above every capital letter. Among the extensions, iconShow precedes
     * iconSwitch since 'h' (104) < 'w' (119).
     */
    public static final int icon = com.worldmate.R.id.icon;
    /**
     * Any of these fields can act as a switch case label only when it is a constant expression,
     * which holds only if its source field is a constant variable. Otherwise an if-else chain on
     * the values is needed.
     */
    public static final int iconCheck = com.worldmate.R.id.iconCheck;
    public static final int iconHide = com.worldmate.R.id.iconHide;
    public static final int iconShow = com.worldmate.R.id.iconShow;
    public static final int iconSwitch = com.worldmate.R.id.iconSwitch;
    public static final int iconSwitchWithText = com.worldmate.R.id.iconSwitchWithText;
    public static final int iconWithText = com.worldmate.R.id.iconWithText;
    public static final int icon_group = com.worldmate.R.id.icon_group;
    /**
     * ifRoom follows icon_group because 'c' (99) < 'f' (102) at the second character, and it
     * precedes image because 'f' < 'm' (109).
     */
    public static final int ifRoom = com.worldmate.R.id.ifRoom;
    public static final int image = com.worldmate.R.id.image;
    /**
     * The indicator_ fields run icon, new, number, title. new precedes number because 'e' (101) <
     * 'u' (117).
     */
    public static final int indicator_icon = com.worldmate.R.id.indicator_icon;
    public static final int indicator_new = com.worldmate.R.id.indicator_new;
    public static final int indicator_number = com.worldmate.R.id.indicator_number;
    public static final int indicator_title = com.worldmate.R.id.indicator_title;
    public static final int info = com.worldmate.R.id.info;
    public static final int interact_debug_info = com.worldmate.R.id.interact_debug_info;
    public static final int invisible = com.worldmate.R.id.invisible;
    public static final int italic = com.worldmate.R.id.italic;
    public static final int item_touch_helper_previous_elevation = com.worldmate.R.id.item_touch_helper_previous_elevation;
    public static final int iv = com.worldmate.R.id.iv;
    /**
     * iv_charge_badge precedes iv_charge_tab because 'b' (98) < 't' (116) after the shared prefix.
     */
    public static final int iv_charge_badge = com.worldmate.R.id.iv_charge_badge;
    public static final int iv_charge_tab = com.worldmate.R.id.iv_charge_tab;
    public static final int iv_empty = com.worldmate.R.id.iv_empty;
    public static final int iv_icon = com.worldmate.R.id.iv_icon;
    public static final int iv_interact_tip_arrow = com.worldmate.R.id.iv_interact_tip_arrow;
    public static final int iv_left_icon = com.worldmate.R.id.iv_left_icon;
    public static final int iv_notify_dot = com.worldmate.R.id.iv_notify_dot;
    /**
     * iv_package_purchase precedes iv_pk_match_ring because, after the shared "p", 'a' (97) < 'k'
     * (107).
     */
    public static final int iv_package_purchase = com.worldmate.R.id.iv_package_purchase;
    public static final int iv_pk_match_ring = com.worldmate.R.id.iv_pk_match_ring;
    public static final int iv_reward_icon = com.worldmate.R.id.iv_reward_icon;
    public static final int iv_right_icon = com.worldmate.R.id.iv_right_icon;
    public static final int iv_tag = com.worldmate.R.id.iv_tag;
    /**
     * The ivw_ names follow every iv_ name because '_' (95) < 'w' (119) at the third character.
     * left precedes right since 'l' < 'r'.
     */
    public static final int ivw_item_left = com.worldmate.R.id.ivw_item_left;
    public static final int ivw_item_right = com.worldmate.R.id.ivw_item_right;
    public static final int key = com.worldmate.R.id.key;
    /**
     * labeled precedes large because 'b' (98) < 'r' (114) at the third character, and large
     * precedes largeLabel as its prefix.
     */
    public static final int labeled = com.worldmate.R.id.labeled;
    public static final int large = com.worldmate.R.id.large;
    public static final int largeLabel = com.worldmate.R.id.largeLabel;
    public static final int layout_interact_tip = com.worldmate.R.id.layout_interact_tip;
    public static final int layout_iv = com.worldmate.R.id.layout_iv;
    public static final int layout_parent = com.worldmate.R.id.layout_parent;
    public static final int layout_tab_indicator = com.worldmate.R.id.layout_tab_indicator;
    /**
     * The bare name comes first, then leftSpacer because 'S' (83) < '_' (95), then left_center
     * ahead of left_top because 'c' (99) < 't' (116).
     */
    public static final int left = com.worldmate.R.id.left;
    public static final int leftSpacer = com.worldmate.R.id.leftSpacer;
    public static final int left_center = com.worldmate.R.id.left_center;
    public static final int left_top = com.worldmate.R.id.left_top;
    /**
     * light precedes line because 'g' (103) < 'n' (110) at the third character. line is a prefix
     * of line1, and line1 precedes line3 because '1' (49) < '3' (51).
     */
    public static final int light = com.worldmate.R.id.light;
    public static final int lightItalic = com.worldmate.R.id.lightItalic;
    public static final int line = com.worldmate.R.id.line;
    public static final int line1 = com.worldmate.R.id.line1;
    public static final int line3 = com.worldmate.R.id.line3;
    public static final int list = com.worldmate.R.id.list;
    public static final int listMode = com.worldmate.R.id.listMode;
    public static final int list_item = com.worldmate.R.id.list_item;
    /**
     * live_dialog_divider_1 precedes the ll_ names because 'i' (105) < 'l' (108) at the second
     * character, and ll_ names precede llt_ names because '_' (95) < 't' (116).
     */
    public static final int live_dialog_divider_1 = com.worldmate.R.id.live_dialog_divider_1;
    public static final int ll_below_top = com.worldmate.R.id.ll_below_top;
    public static final int ll_box_view = com.worldmate.R.id.ll_box_view;
    public static final int ll_contentview = com.worldmate.R.id.ll_contentview;
    public static final int ll_reward_layout = com.worldmate.R.id.ll_reward_layout;
    public static final int llt_left_container = com.worldmate.R.id.llt_left_container;
    public static final int llt_right_container = com.worldmate.R.id.llt_right_container;
    /**
     * The loading_ fields run container, empty_text_top, progress, text. log_switcher follows them
     * because 'a' (97) < 'g' (103) at the third character.
     */
    public static final int loading_container = com.worldmate.R.id.loading_container;
    public static final int loading_empty_text_top = com.worldmate.R.id.loading_empty_text_top;
    public static final int loading_progress = com.worldmate.R.id.loading_progress;
    public static final int loading_text = com.worldmate.R.id.loading_text;
    public static final int log_switcher = com.worldmate.R.id.log_switcher;
    public static final int lottie_layer_name = com.worldmate.R.id.lottie_layer_name;
    public static final int lv_empty_layout = com.worldmate.R.id.lv_empty_layout;
    /**
     * margin precedes masked because 'r' (114) < 's' (115), and media_actions precedes medium
     * because '_' (95) < 'u' (117).
     */
    public static final int margin = com.worldmate.R.id.margin;
    public static final int masked = com.worldmate.R.id.masked;
    public static final int media_actions = com.worldmate.R.id.media_actions;
    public static final int medium = com.worldmate.R.id.medium;
    public static final int mediumItalic = com.worldmate.R.id.mediumItalic;
    public static final int message = com.worldmate.R.id.message;
    public static final int middle = com.worldmate.R.id.middle;
    public static final int mini = com.worldmate.R.id.mini;
    public static final int mtrl_child_content_container = com.worldmate.R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = com.worldmate.R.id.mtrl_internal_children_alpha_tag;
    /**
     * multiple_value precedes multiply because, at the eighth character, 'e' (101) < 'y' (121).
     */
    public static final int multiple_value = com.worldmate.R.id.multiple_value;
    public static final int multiply = com.worldmate.R.id.multiply;
    public static final int name = com.worldmate.R.id.name;
    public static final int navigation_header_container = com.worldmate.R.id.navigation_header_container;
    /**
     * negative_button precedes neutral_button since 'g' (103) < 'u' (117), and neutral_button
     * precedes never since 'u' (117) < 'v' (118).
     */
    public static final int negative_button = com.worldmate.R.id.negative_button;
    public static final int neutral_button = com.worldmate.R.id.neutral_button;
    public static final int never = com.worldmate.R.id.never;
    public static final int none = com.worldmate.R.id.none;
    public static final int normal = com.worldmate.R.id.normal;
    /**
     * main_column comes before main_column_container because it is a prefix of it, and background
     * precedes both because 'b' < 'm'.
     */
    public static final int notification_background = com.worldmate.R.id.notification_background;
    public static final int notification_main_column = com.worldmate.R.id.notification_main_column;
    public static final int notification_main_column_container = com.worldmate.R.id.notification_main_column_container;
    /**
     * ok precedes on_off because 'k' (107) < 'n' (110), and on_off precedes once because '_' (95)
     * < 'c' (99). The underscore sits between the capitals and the lower-case letters.
     */
    public static final int ok = com.worldmate.R.id.ok;
    public static final int on_off = com.worldmate.R.id.on_off;
    public static final int once = com.worldmate.R.id.once;
    /**
     * online_icon precedes online_info_area because, after "online_i", 'c' (99) < 'n' (110).
     */
    public static final int online_icon = com.worldmate.R.id.online_icon;
    public static final int online_info_area = com.worldmate.R.id.online_info_area;
    public static final int outline = com.worldmate.R.id.outline;
    /**
     * paragraph precedes parallax because 'g' (103) < 'l' (108) at the fifth character.
     */
    public static final int packed = com.worldmate.R.id.packed;
    public static final int paragraph = com.worldmate.R.id.paragraph;
    public static final int parallax = com.worldmate.R.id.parallax;
    /**
     * The bare name comes first, then parentPanel before parent_matrix because 'P' (80) < '_'
     * (95).
     */
    public static final int parent = com.worldmate.R.id.parent;
    public static final int parentPanel = com.worldmate.R.id.parentPanel;
    public static final int parent_matrix = com.worldmate.R.id.parent_matrix;
    /**
     * pb_sec_uid_check_email precedes percent because 'b' (98) < 'e' (101) at the second
     * character.
     */
    public static final int pb_sec_uid_check_email = com.worldmate.R.id.pb_sec_uid_check_email;
    public static final int percent = com.worldmate.R.id.percent;
    public static final int pin = com.worldmate.R.id.pin;
    public static final int point = com.worldmate.R.id.point;
    public static final int positive_button = com.worldmate.R.id.positive_button;
    public static final int primary = com.worldmate.R.id.primary;
    /**
     * progressBarLayout precedes the three progress_ names because 'B' (66) < '_' (95). circular
     * precedes horizontal since 'c' < 'h'.
     */
    public static final int progressBarLayout = com.worldmate.R.id.progressBarLayout;
    public static final int progress_bar = com.worldmate.R.id.progress_bar;
    public static final int progress_circular = com.worldmate.R.id.progress_circular;
    public static final int progress_horizontal = com.worldmate.R.id.progress_horizontal;
    /**
     * realtabcontent precedes red_dot because 'a' (97) < 'd' (100) at the third character. red_dot
     * precedes red_point because 'd' < 'p'.
     */
    public static final int radio = com.worldmate.R.id.radio;
    public static final int realtabcontent = com.worldmate.R.id.realtabcontent;
    public static final int red_dot = com.worldmate.R.id.red_dot;
    public static final int red_point = com.worldmate.R.id.red_point;
    public static final int regular = com.worldmate.R.id.regular;
    public static final int repeat = com.worldmate.R.id.repeat;
    public static final int restart = com.worldmate.R.id.restart;
    public static final int reverse = com.worldmate.R.id.reverse;
    /**
     * After right and rightSpacer, ten underscore names follow. right_center precedes
     * right_container because, at the ninth character, 'e' (101) < 'o' (111).
     */
    public static final int right = com.worldmate.R.id.right;
    public static final int rightSpacer = com.worldmate.R.id.rightSpacer;
    public static final int right_btn = com.worldmate.R.id.right_btn;
    public static final int right_center = com.worldmate.R.id.right_center;
    public static final int right_container = com.worldmate.R.id.right_container;
    public static final int right_icon = com.worldmate.R.id.right_icon;
    public static final int right_layout = com.worldmate.R.id.right_layout;
    public static final int right_side = com.worldmate.R.id.right_side;
    public static final int right_switch = com.worldmate.R.id.right_switch;
    public static final int right_top = com.worldmate.R.id.right_top;
    /**
     * The rl_ fields order custom_view, empty_layout, rootview, text, top, top_view. top is a
     * prefix of top_view, so it comes first.
     */
    public static final int rl_custom_view = com.worldmate.R.id.rl_custom_view;
    public static final int rl_empty_layout = com.worldmate.R.id.rl_empty_layout;
    public static final int rl_rootview = com.worldmate.R.id.rl_rootview;
    public static final int rl_text = com.worldmate.R.id.rl_text;
    public static final int rl_top = com.worldmate.R.id.rl_top;
    public static final int rl_top_view = com.worldmate.R.id.rl_top_view;
    /**
     * room_center_button precedes its _layout, _left and _right extensions as their prefix. The
     * extensions order l-a, l-e, r, since 'a' (97) < 'e' (101).
     */
    public static final int room_center_bottom_tip = com.worldmate.R.id.room_center_bottom_tip;
    public static final int room_center_button = com.worldmate.R.id.room_center_button;
    public static final int room_center_button_layout = com.worldmate.R.id.room_center_button_layout;
    public static final int room_center_button_left = com.worldmate.R.id.room_center_button_left;
    public static final int room_center_button_right = com.worldmate.R.id.room_center_button_right;
    public static final int room_center_content = com.worldmate.R.id.room_center_content;
    public static final int room_center_title = com.worldmate.R.id.room_center_title;
    /**
     * root precedes root_layout as its prefix, and root_layout precedes rootview because '_' (95)
     * < 'v' (118).
     */
    public static final int root = com.worldmate.R.id.root;
    /**
     * No initializer in this class reads another field of this class, so moving a line changes no
     * value. Textual order only decides the order of assignment when the class is initialized at
     * run time.
     */
    public static final int root_layout = com.worldmate.R.id.root_layout;
    public static final int rootview = com.worldmate.R.id.rootview;
    public static final int s36 = com.worldmate.R.id.s36;
    public static final int s42 = com.worldmate.R.id.s42;
    public static final int s56 = com.worldmate.R.id.s56;
    public static final int s80 = com.worldmate.R.id.s80;
    public static final int save_non_transition_alpha = com.worldmate.R.id.save_non_transition_alpha;
    /**
     * screen precedes scroll because 'e' (101) < 'o' (111) at the fourth character. The two
     * scrollIndicator names follow scroll because it is a prefix of them.
     */
    public static final int screen = com.worldmate.R.id.screen;
    public static final int scroll = com.worldmate.R.id.scroll;
    public static final int scrollIndicatorDown = com.worldmate.R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = com.worldmate.R.id.scrollIndicatorUp;
    /**
     * This value forwards to the application's R.id like the rest, so it follows the application's
     * ids when they are renumbered. It sorts before "scrollable" because 'V' (86) is less than 'a' (97).
     */
    public static final int scrollView = com.worldmate.R.id.scrollView;
    public static final int scrollable = com.worldmate.R.id.scrollable;
    /**
     * The search_ fields are ordered by character code. search_btn precedes search_button because
     * 'n' (110) < 'u' (117) at their second differing position.
     */
    public static final int search_badge = com.worldmate.R.id.search_badge;
    public static final int search_bar = com.worldmate.R.id.search_bar;
    public static final int search_btn = com.worldmate.R.id.search_btn;
    public static final int search_button = com.worldmate.R.id.search_button;
    public static final int search_close_btn = com.worldmate.R.id.search_close_btn;
    public static final int search_edit_frame = com.worldmate.R.id.search_edit_frame;
    public static final int search_go_btn = com.worldmate.R.id.search_go_btn;
    public static final int search_mag_icon = com.worldmate.R.id.search_mag_icon;
    public static final int search_plate = com.worldmate.R.id.search_plate;
    public static final int search_src_text = com.worldmate.R.id.search_src_text;
    public static final int search_voice_btn = com.worldmate.R.id.search_voice_btn;
    /**
     * secondary precedes select_dialog_listview because 'c' (99) < 'l' (108), and
     * select_dialog_listview precedes selected because '_' (95) < 'e' (101).
     */
    public static final int secondary = com.worldmate.R.id.secondary;
    public static final int select_dialog_listview = com.worldmate.R.id.select_dialog_listview;
    public static final int selected = com.worldmate.R.id.selected;
    public static final int selected_red_test = com.worldmate.R.id.selected_red_test;
    public static final int selected_view = com.worldmate.R.id.selected_view;
    /**
     * send_decoration_button precedes sentence because 'd' (100) < 't' (116) at the fourth
     * character.
     */
    public static final int send_decoration_button = com.worldmate.R.id.send_decoration_button;
    public static final int sentence = com.worldmate.R.id.sentence;
    public static final int shortcut = com.worldmate.R.id.shortcut;
    /**
     * The show fields order Custom, Home, Title, from 'C' (67), 'H' (72) and 'T' (84).
     */
    public static final int showCustom = com.worldmate.R.id.showCustom;
    public static final int showHome = com.worldmate.R.id.showHome;
    public static final int showTitle = com.worldmate.R.id.showTitle;
    /**
     * The bare name comes first, then smallLabel before small_point because 'L' (76) < '_' (95).
     */
    public static final int small = com.worldmate.R.id.small;
    public static final int smallLabel = com.worldmate.R.id.smallLabel;
    public static final int small_point = com.worldmate.R.id.small_point;
    public static final int snackbar_action = com.worldmate.R.id.snackbar_action;
    public static final int snackbar_text = com.worldmate.R.id.snackbar_text;
    /**
     * software precedes solid because 'f' (102) < 'l' (108) at the third character.
     */
    public static final int software = com.worldmate.R.id.software;
    public static final int solid = com.worldmate.R.id.solid;
    public static final int spacer = com.worldmate.R.id.spacer;
    /**
     * split_action_bar precedes spread because 'l' (108) < 'r' (114) at the third character, and
     * spread precedes spread_inside as its prefix.
     */
    public static final int split_action_bar = com.worldmate.R.id.split_action_bar;
    public static final int spread = com.worldmate.R.id.spread;
    public static final int spread_inside = com.worldmate.R.id.spread_inside;
    /**
     * The src_ fields order atop, in, over, from 'a', 'i' and 'o'.
     */
    public static final int src_atop = com.worldmate.R.id.src_atop;
    public static final int src_in = com.worldmate.R.id.src_in;
    public static final int src_over = com.worldmate.R.id.src_over;
    /**
     * standard precedes start because 'n' (110) < 'r' (114) at the fourth character.
     */
    public static final int standard = com.worldmate.R.id.standard;
    public static final int start = com.worldmate.R.id.start;
    /**
     * status_bar_latest_event_content leads the status_ run because 'b' (98) < 'e' (101), ahead of
     * error, loading and view.
     */
    public static final int status_bar_latest_event_content = com.worldmate.R.id.status_bar_latest_event_content;
    public static final int status_error = com.worldmate.R.id.status_error;
    public static final int status_loading = com.worldmate.R.id.status_loading;
    public static final int status_view = com.worldmate.R.id.status_view;
    public static final int sticker_donation_red_dot = com.worldmate.R.id.sticker_donation_red_dot;
    public static final int sticker_tab = com.worldmate.R.id.sticker_tab;
    /**
     * submenuarrow precedes submit_area because 'e' (101) < 'i' (105) at the fifth character, and
     * both precede svw_item_right because 'u' (117) < 'v' (118).
     */
    public static final int stretch = com.worldmate.R.id.stretch;
    public static final int submenuarrow = com.worldmate.R.id.submenuarrow;
    public static final int submit_area = com.worldmate.R.id.submit_area;
    public static final int svw_item_right = com.worldmate.R.id.svw_item_right;
    /**
     * tabMode precedes the tab_ names because 'M' (77) < '_' (95).
     */
    public static final int tabMode = com.worldmate.R.id.tabMode;
    public static final int tab_item_img = com.worldmate.R.id.tab_item_img;
    public static final int tab_item_text = com.worldmate.R.id.tab_item_text;
    public static final int tab_layout = com.worldmate.R.id.tab_layout;
    /**
     * Four tag_accessibility_ names lead this run, then screen_reader_focusable, transition_group
     * and the two unhandled_key names, in order of the first letter after tag_.
     */
    public static final int tag_accessibility_actions = com.worldmate.R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = com.worldmate.R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = com.worldmate.R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = com.worldmate.R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = com.worldmate.R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = com.worldmate.R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = com.worldmate.R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = com.worldmate.R.id.tag_unhandled_key_listeners;
    /**
     * The bare name text comes first, then text1 and text2 because digits come before capitals,
     * then the camel-case names, then text_left because '_' (95) is above 'W' (87).
     */
    public static final int text = com.worldmate.R.id.text;
    public static final int text1 = com.worldmate.R.id.text1;
    public static final int text2 = com.worldmate.R.id.text2;
    public static final int textSpacerNoButtons = com.worldmate.R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = com.worldmate.R.id.textSpacerNoTitle;
    public static final int textWithoutIcon = com.worldmate.R.id.textWithoutIcon;
    public static final int text_left = com.worldmate.R.id.text_left;
    public static final int text_right = com.worldmate.R.id.text_right;
    public static final int text_view = com.worldmate.R.id.text_view;
    /**
     * The textinput_ fields follow text_view because '_' (95) < 'i' (105) at the fifth character.
     */
    public static final int textinput_counter = com.worldmate.R.id.textinput_counter;
    public static final int textinput_error = com.worldmate.R.id.textinput_error;
    public static final int textinput_helper_text = com.worldmate.R.id.textinput_helper_text;
    /**
     * ticket_count precedes time because 'c' (99) < 'm' (109), time precedes tiny because 'm' <
     * 'n' (110), and tiny precedes tips_container because 'n' < 'p' (112).
     */
    public static final int ticket_count = com.worldmate.R.id.ticket_count;
    public static final int time = com.worldmate.R.id.time;
    public static final int tiny = com.worldmate.R.id.tiny;
    public static final int tips_container = com.worldmate.R.id.tips_container;
    /**
     * title comes first as a prefix, then the three camel-case titleDivider names, then
     * title_template because '_' (95) is above 'D' (68).
     */
    public static final int title = com.worldmate.R.id.title;
    public static final int titleDivider = com.worldmate.R.id.titleDivider;
    public static final int titleDividerNoCustom = com.worldmate.R.id.titleDividerNoCustom;
    public static final int titleDividerTop = com.worldmate.R.id.titleDividerTop;
    public static final int title_template = com.worldmate.R.id.title_template;
    /**
     * The toolbar_ fields run in character order. toolbar_icon precedes its five longer variants,
     * and toolbar_red_dot precedes toolbar_title because 'r' < 't'.
     */
    public static final int toolbar_bar_icon_bg = com.worldmate.R.id.toolbar_bar_icon_bg;
    public static final int toolbar_divider = com.worldmate.R.id.toolbar_divider;
    public static final int toolbar_gift_container = com.worldmate.R.id.toolbar_gift_container;
    public static final int toolbar_icon = com.worldmate.R.id.toolbar_icon;
    public static final int toolbar_icon_alert_img = com.worldmate.R.id.toolbar_icon_alert_img;
    public static final int toolbar_icon_alert_text = com.worldmate.R.id.toolbar_icon_alert_text;
    public static final int toolbar_icon_reddot = com.worldmate.R.id.toolbar_icon_reddot;
    public static final int toolbar_icon_root = com.worldmate.R.id.toolbar_icon_root;
    public static final int toolbar_icon_view = com.worldmate.R.id.toolbar_icon_view;
    public static final int toolbar_red_dot = com.worldmate.R.id.toolbar_red_dot;
    public static final int toolbar_title = com.worldmate.R.id.toolbar_title;
    /**
     * The bare name top comes first, then topPanel because 'P' (80) < '_' (95), then the top_
     * names.
     */
    public static final int top = com.worldmate.R.id.top;
    public static final int topPanel = com.worldmate.R.id.topPanel;
    public static final int top_close = com.worldmate.R.id.top_close;
    public static final int top_image = com.worldmate.R.id.top_image;
    public static final int top_image_container = com.worldmate.R.id.top_image_container;
    public static final int top_space = com.worldmate.R.id.top_space;
    /**
     * touch_outside follows top_space because 'p' (112) < 'u' (117) at the third character, and it
     * precedes the transition_ names because 'o' (111) < 'r' (114).
     */
    public static final int touch_outside = com.worldmate.R.id.touch_outside;
    public static final int transition_current_scene = com.worldmate.R.id.transition_current_scene;
    public static final int transition_layout_save = com.worldmate.R.id.transition_layout_save;
    public static final int transition_position = com.worldmate.R.id.transition_position;
    public static final int transition_scene_layoutid_cache = com.worldmate.R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = com.worldmate.R.id.transition_transform;
    /**
     * These 47 fields share the ttlive_ prefix and run from click_timestamp to xg_header, ordered
     * by the text after that prefix.
     */
    public static final int ttlive_click_timestamp = com.worldmate.R.id.ttlive_click_timestamp;
    public static final int ttlive_core_live_rank = com.worldmate.R.id.ttlive_core_live_rank;
    public static final int ttlive_core_live_sub_tab = com.worldmate.R.id.ttlive_core_live_sub_tab;
    public static final int ttlive_core_single_fragment_container = com.worldmate.R.id.ttlive_core_single_fragment_container;
    public static final int ttlive_core_slide_finish_item = com.worldmate.R.id.ttlive_core_slide_finish_item;
    public static final int ttlive_dy_fans_group_name = com.worldmate.R.id.ttlive_dy_fans_group_name;
    public static final int ttlive_dy_fans_icon = com.worldmate.R.id.ttlive_dy_fans_icon;
    public static final int ttlive_gift_ad_fragment_container = com.worldmate.R.id.ttlive_gift_ad_fragment_container;
    public static final int ttlive_icon = com.worldmate.R.id.ttlive_icon;
    public static final int ttlive_ll_first_charge_container = com.worldmate.R.id.ttlive_ll_first_charge_container;
    public static final int ttlive_ll_level_container = com.worldmate.R.id.ttlive_ll_level_container;
    /**
     * ttlive_notification_bg_broadcast precedes the ttlive_notify_ names because, after the shared
     * "notif", 'i' (105) < 'y' (121).
     */
    public static final int ttlive_notification_bg_broadcast = com.worldmate.R.id.ttlive_notification_bg_broadcast;
    public static final int ttlive_notify_app_notice = com.worldmate.R.id.ttlive_notify_app_notice;
    public static final int ttlive_notify_download_done = com.worldmate.R.id.ttlive_notify_download_done;
    public static final int ttlive_notify_downloading = com.worldmate.R.id.ttlive_notify_downloading;
    /**
     * The four ttlive_ssl_notify_ fields order download_fail, download_ok, downloading,
     * update_avail. download_ precedes downloading because '_' (95) < 'i' (105).
     */
    public static final int ttlive_ssl_notify_download_fail = com.worldmate.R.id.ttlive_ssl_notify_download_fail;
    public static final int ttlive_ssl_notify_download_ok = com.worldmate.R.id.ttlive_ssl_notify_download_ok;
    public static final int ttlive_ssl_notify_downloading = com.worldmate.R.id.ttlive_ssl_notify_downloading;
    public static final int ttlive_ssl_notify_update_avail = com.worldmate.R.id.ttlive_ssl_notify_update_avail;
    /**
     * The twelve ttlive_tag_ fields are ordered by the part after the prefix. quality comes before
     * quality_name because it is a prefix of it.
     */
    public static final int ttlive_tag_abs_text_msg = com.worldmate.R.id.ttlive_tag_abs_text_msg;
    public static final int ttlive_tag_clipboard_content_key = com.worldmate.R.id.ttlive_tag_clipboard_content_key;
    public static final int ttlive_tag_data_source = com.worldmate.R.id.ttlive_tag_data_source;
    public static final int ttlive_tag_follow_user = com.worldmate.R.id.ttlive_tag_follow_user;
    public static final int ttlive_tag_game = com.worldmate.R.id.ttlive_tag_game;
    public static final int ttlive_tag_gif_key = com.worldmate.R.id.ttlive_tag_gif_key;
    public static final int ttlive_tag_image_request = com.worldmate.R.id.ttlive_tag_image_request;
    public static final int ttlive_tag_landscape = com.worldmate.R.id.ttlive_tag_landscape;
    public static final int ttlive_tag_quality = com.worldmate.R.id.ttlive_tag_quality;
    public static final int ttlive_tag_quality_name = com.worldmate.R.id.ttlive_tag_quality_name;
    public static final int ttlive_tag_sdk_params = com.worldmate.R.id.ttlive_tag_sdk_params;
    public static final int ttlive_tag_url = com.worldmate.R.id.ttlive_tag_url;
    /**
     * ttlive_text follows the tag_ names because 'a' (97) < 'e' (101), and it precedes the
     * toolbar_ names because 'e' < 'o' (111).
     */
    public static final int ttlive_text = com.worldmate.R.id.ttlive_text;
    public static final int ttlive_toolbar_broadcast_effect = com.worldmate.R.id.ttlive_toolbar_broadcast_effect;
    public static final int ttlive_toolbar_close_room = com.worldmate.R.id.ttlive_toolbar_close_room;
    public static final int ttlive_toolbar_default = com.worldmate.R.id.ttlive_toolbar_default;
    public static final int ttlive_toolbar_gift = com.worldmate.R.id.ttlive_toolbar_gift;
    public static final int ttlive_toolbar_gift_anim = com.worldmate.R.id.ttlive_toolbar_gift_anim;
    public static final int ttlive_toolbar_interaction = com.worldmate.R.id.ttlive_toolbar_interaction;
    public static final int ttlive_toolbar_more = com.worldmate.R.id.ttlive_toolbar_more;
    /**
     * The seven ttlive_tv_ fields start with the three charge_ names, then left_level, pay_help,
     * require_diamonds and right_level.
     */
    public static final int ttlive_tv_charge_diamond = com.worldmate.R.id.ttlive_tv_charge_diamond;
    public static final int ttlive_tv_charge_first_charge = com.worldmate.R.id.ttlive_tv_charge_first_charge;
    public static final int ttlive_tv_charge_giving_diamond = com.worldmate.R.id.ttlive_tv_charge_giving_diamond;
    public static final int ttlive_tv_left_level = com.worldmate.R.id.ttlive_tv_left_level;
    public static final int ttlive_tv_pay_help = com.worldmate.R.id.ttlive_tv_pay_help;
    public static final int ttlive_tv_require_diamonds = com.worldmate.R.id.ttlive_tv_require_diamonds;
    public static final int ttlive_tv_right_level = com.worldmate.R.id.ttlive_tv_right_level;
    public static final int ttlive_xg_header = com.worldmate.R.id.ttlive_xg_header;
    /**
     * turn_table_image precedes the tv_ names because 'u' (117) < 'v' (118) at the second
     * character.
     */
    public static final int turn_table_image = com.worldmate.R.id.turn_table_image;
    public static final int tv_bottom_text = com.worldmate.R.id.tv_bottom_text;
    public static final int tv_content = com.worldmate.R.id.tv_content;
    public static final int tv_desc = com.worldmate.R.id.tv_desc;
    public static final int tv_description = com.worldmate.R.id.tv_description;
    public static final int tv_interact_tip = com.worldmate.R.id.tv_interact_tip;
    public static final int tv_left = com.worldmate.R.id.tv_left;
    /**
     * tv_left_sub_text precedes tv_left_text because 's' (115) < 't' (116) after the shared
     * prefix.
     */
    public static final int tv_left_sub_text = com.worldmate.R.id.tv_left_sub_text;
    public static final int tv_left_text = com.worldmate.R.id.tv_left_text;
    /**
     * tv_line comes before tv_line1 and tv_line2 as their prefix, and the two digits order '1'
     * (49) before '2' (50).
     */
    public static final int tv_line = com.worldmate.R.id.tv_line;
    public static final int tv_line1 = com.worldmate.R.id.tv_line1;
    public static final int tv_line2 = com.worldmate.R.id.tv_line2;
    public static final int tv_log = com.worldmate.R.id.tv_log;
    public static final int tv_reward_title = com.worldmate.R.id.tv_reward_title;
    public static final int tv_right = com.worldmate.R.id.tv_right;
    public static final int tv_right_text = com.worldmate.R.id.tv_right_text;
    /**
     * tv_sec_uid_exception_url precedes tv_second_content because, after "sec", '_' (95) < 'o'
     * (111).
     */
    public static final int tv_sec_uid_exception_url = com.worldmate.R.id.tv_sec_uid_exception_url;
    public static final int tv_second_content = com.worldmate.R.id.tv_second_content;
    public static final int tv_tag = com.worldmate.R.id.tv_tag;
    public static final int tv_text = com.worldmate.R.id.tv_text;
    public static final int tv_title = com.worldmate.R.id.tv_title;
    /**
     * The tvw_ names follow every tv_ name because '_' (95) < 'w' (119) at the third character.
     */
    public static final int tvw_item_desc = com.worldmate.R.id.tvw_item_desc;
    public static final int tvw_item_right = com.worldmate.R.id.tvw_item_right;
    public static final int tvw_left_content = com.worldmate.R.id.tvw_left_content;
    /**
     * underline precedes uniform because 'd' (100) < 'i' (105), and uniform precedes unlabeled
     * because 'i' < 'l' (108).
     */
    public static final int underline = com.worldmate.R.id.underline;
    public static final int uniform = com.worldmate.R.id.uniform;
    public static final int unlabeled = com.worldmate.R.id.unlabeled;
    /**
     * Like scrollView, this forwards to the application's "up" id, so it follows the application's
     * id numbering when that changes.
     */
    public static final int up = com.worldmate.R.id.up;
    /**
     * useLogo follows up because 'p' (112) < 's' (115) at the second character.
     */
    public static final int useLogo = com.worldmate.R.id.useLogo;
    public static final int value = com.worldmate.R.id.value;
    public static final int vertical = com.worldmate.R.id.vertical;
    public static final int view_offset_helper = com.worldmate.R.id.view_offset_helper;
    public static final int view_red_dot = com.worldmate.R.id.view_red_dot;
    /**
     * view_shadow precedes viewpager because '_' (95) < 'p' (112) at the fifth character, and
     * viewpager precedes visible because 'e' (101) < 's' (115).
     */
    public static final int view_shadow = com.worldmate.R.id.view_shadow;
    public static final int viewpager = com.worldmate.R.id.viewpager;
    public static final int visible = com.worldmate.R.id.visible;
    /**
     * withText precedes wrap because 'i' (105) < 'r' (114). wrap_content precedes wrapper_layout
     * because '_' (95) < 'p' (112).
     */
    public static final int withText = com.worldmate.R.id.withText;
    public static final int wrap = com.worldmate.R.id.wrap;
    public static final int wrap_content = com.worldmate.R.id.wrap_content;
    public static final int wrapper_layout = com.worldmate.R.id.wrapper_layout;
    /**
     * For a field whose value is not inlined, a source field that is absent at run time makes
     * resolution throw NoSuchFieldError from this class's static initializer. Because it is an
     * Error, it propagates unchanged, the class is left unusable, and later uses of any field here
     * fail with NoClassDefFoundError.
     */
    public static final int x86_support = com.worldmate.R.id.x86_support;
}
