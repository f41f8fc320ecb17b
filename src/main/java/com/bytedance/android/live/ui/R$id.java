/*
 * Gives each view and tag id name in this Android package a fixed int value, one public static
 * final int per name, for calls such as findViewById or View.setTag(int, Object). The class has no
 * methods and no mutable state, and nothing has to be called in any order before a field is read.
 * Every value here begins with 0x7f09, which follows the Android resource id layout 0xPPTTEEEE. In
 * that layout the top byte 0x7f is the application package, the next byte 0x09 is the type index
 * that all these fields share, and the low 16 bits are the entry index. Code elsewhere should
 * refer to these names and never copy the raw numbers. The resource tools assign the entry indexes
 * when resources are compiled, so the names are the only stable handle.
 */
package com.bytedance.android.live.ui;

/**
 * The class is final, so no subclass can add to or shadow these values. Every member is a static
 * constant read as R$id.name with no instance. Reading one does not even initialize the class.
 * Under the Java rules, a static final primitive with a constant initializer is a constant
 * variable, and javac copies its value into every class that reads it.
 */
public final class R$id {
    /**
     * This value splits into its three parts as follows. In decimal 0x7f090007 is 2131296263,
     * which is the number a log or debugger shows for this id. Then (2131296263 >>> 24) & 0xff
     * gives 0x7f, (2131296263 >>> 16) & 0xff gives 0x09, and 2131296263 & 0xffff gives entry 7.
     */
    public static final int H1_Bold = 0x7f090007; // id:H1_Bold
    public static final int H1_Regular = 0x7f090008; // id:H1_Regular
    public static final int H1_Semibold = 0x7f090009; // id:H1_Semibold
    /**
     * The H1 through H4 constants, three per level, fill entries 0x0007 to 0x0012 as one unbroken
     * run of twelve. That run is only how the numbering fell. Code that needs all twelve should
     * list the fields by name rather than loop from H1_Bold by adding 1.
     */
    public static final int H2_Bold = 0x7f09000a; // id:H2_Bold
    public static final int H2_Regular = 0x7f09000b; // id:H2_Regular
    public static final int H2_Semibold = 0x7f09000c; // id:H2_Semibold
    public static final int H3_Bold = 0x7f09000d; // id:H3_Bold
    public static final int H3_Regular = 0x7f09000e; // id:H3_Regular
    public static final int H3_Semibold = 0x7f09000f; // id:H3_Semibold
    public static final int H4_Bold = 0x7f090010; // id:H4_Bold
    public static final int H4_Regular = 0x7f090011; // id:H4_Regular
    public static final int H4_Semibold = 0x7f090012; // id:H4_Semibold
    /**
     * P1_Bold takes entry 0x0015, right after H4_Semibold at 0x0012. H4_Semibold + 1 is therefore
     * 0x7f090013, and that matches no field in this class. Entry numbers are not contiguous, so no
     * id may be derived from another by arithmetic.
     */
    public static final int P1_Bold = 0x7f090015; // id:P1_Bold
    public static final int P1_Regular = 0x7f090016; // id:P1_Regular
    public static final int P1_Semibold = 0x7f090017; // id:P1_Semibold
    public static final int P2_Bold = 0x7f090018; // id:P2_Bold
    public static final int P2_Regular = 0x7f090019; // id:P2_Regular
    public static final int P2_Semibold = 0x7f09001a; // id:P2_Semibold
    public static final int P3_Bold = 0x7f09001b; // id:P3_Bold
    public static final int P3_Regular = 0x7f09001c; // id:P3_Regular
    public static final int P3_Semibold = 0x7f09001d; // id:P3_Semibold
    /**
     * The SmallText constants start at entry 0x0023, after P3_Semibold at 0x001d. A table that
     * maps a text style to its id should hold these six fields explicitly rather than compute them
     * from a base value and an offset.
     */
    public static final int SmallText1_Bold = 0x7f090023; // id:SmallText1_Bold
    public static final int SmallText1_Regular = 0x7f090024; // id:SmallText1_Regular
    public static final int SmallText1_Semibold = 0x7f090025; // id:SmallText1_Semibold
    public static final int SmallText2_Bold = 0x7f090026; // id:SmallText2_Bold
    public static final int SmallText2_Regular = 0x7f090027; // id:SmallText2_Regular
    public static final int SmallText2_Semibold = 0x7f090028; // id:SmallText2_Semibold
    /**
     * Because javac inlines each of these values into the classes that read them, a changed value
     * here reaches other compiled classes only after they are recompiled too. These fields are
     * constant expressions, so they may be used as case labels in a switch over an int such as the
     * result of View.getId().
     */
    public static final int action = 0x7f09006a; // id:action
    public static final int action0 = 0x7f09006b; // id:action0
    public static final int action_bar = 0x7f090071; // id:action_bar
    public static final int action_bar_activity_content = 0x7f090072; // id:action_bar_activity_content
    public static final int action_bar_container = 0x7f090073; // id:action_bar_container
    public static final int action_bar_root = 0x7f090074; // id:action_bar_root
    public static final int action_bar_spinner = 0x7f090075; // id:action_bar_spinner
    public static final int action_bar_subtitle = 0x7f090076; // id:action_bar_subtitle
    public static final int action_bar_title = 0x7f090077; // id:action_bar_title
    public static final int action_container = 0x7f09007a; // id:action_container
    public static final int action_context_bar = 0x7f09007b; // id:action_context_bar
    public static final int action_divider = 0x7f09007c; // id:action_divider
    public static final int action_image = 0x7f09007d; // id:action_image
    public static final int action_menu_divider = 0x7f09007f; // id:action_menu_divider
    public static final int action_menu_presenter = 0x7f090080; // id:action_menu_presenter
    public static final int action_mode_bar = 0x7f090081; // id:action_mode_bar
    public static final int action_mode_bar_stub = 0x7f090082; // id:action_mode_bar_stub
    public static final int action_mode_close_button = 0x7f090083; // id:action_mode_close_button
    public static final int action_text = 0x7f090085; // id:action_text
    public static final int actions = 0x7f090086; // id:actions
    public static final int activity_chooser_view_content = 0x7f090088; // id:activity_chooser_view_content
    /**
     * The entry part of 0x7f0900c6 is 0xc6, which is 198. These ids are primitive ints, so ==
     * compares them correctly. Once an id is boxed, for example as a key in a Map<Integer, ...>,
     * two values must be compared with equals instead.
     */
    public static final int add = 0x7f0900c6; // id:add
    public static final int alertTitle = 0x7f0900ca; // id:alertTitle
    public static final int always = 0x7f0900d0; // id:always
    public static final int animation_view = 0x7f0900ea; // id:animation_view
    public static final int arrow_bottom = 0x7f0900f0; // id:arrow_bottom
    public static final int arrow_bottom_img = 0x7f0900f1; // id:arrow_bottom_img
    public static final int arrow_bottom_shadow = 0x7f0900f2; // id:arrow_bottom_shadow
    public static final int arrow_end = 0x7f0900f3; // id:arrow_end
    public static final int arrow_end_img = 0x7f0900f4; // id:arrow_end_img
    public static final int arrow_end_shadow = 0x7f0900f5; // id:arrow_end_shadow
    public static final int arrow_start = 0x7f0900f9; // id:arrow_start
    public static final int arrow_start_img = 0x7f0900fa; // id:arrow_start_img
    public static final int arrow_start_shadow = 0x7f0900fb; // id:arrow_start_shadow
    public static final int arrow_top = 0x7f0900fc; // id:arrow_top
    public static final int arrow_top_img = 0x7f0900fd; // id:arrow_top_img
    public static final int arrow_top_shadow = 0x7f0900fe; // id:arrow_top_shadow
    public static final int async = 0x7f090100; // id:async
    public static final int auto = 0x7f09010b; // id:auto
    public static final int automatic = 0x7f090111; // id:automatic
    /**
     * Every value here has the top byte 0x7f, so every one is a positive, nonzero int. As a
     * result, a View.getId() result of -1 (View.NO_ID) or a resource id of 0 can never be mistaken
     * for any of these constants.
     */
    public static final int back_btn = 0x7f090123; // id:back_btn
    public static final int barrier = 0x7f09013b; // id:barrier
    public static final int beginning = 0x7f09014b; // id:beginning
    public static final int blocking = 0x7f09016e; // id:blocking
    public static final int bold = 0x7f090170; // id:bold
    public static final int boldItalic = 0x7f090171; // id:boldItalic
    public static final int bold_italic = 0x7f090172; // id:bold_italic
    public static final int border = 0x7f090174; // id:border
    public static final int bottom = 0x7f090175; // id:bottom
    public static final int btn_clear = 0x7f09019c; // id:btn_clear
    public static final int button1 = 0x7f0901b3; // id:button1
    public static final int button2 = 0x7f0901b4; // id:button2
    public static final int button3 = 0x7f0901b5; // id:button3
    public static final int buttonPanel = 0x7f0901b6; // id:buttonPanel
    public static final int button_layout = 0x7f0901b7; // id:button_layout
    /**
     * The four buzzAvatar constants sit in adjacent entries 0x01b8 to 0x01bb. An id only says
     * which name a view carries; it says nothing about where that view sits in a layout. Finding
     * the ring or ripple from the avatar still needs a lookup by each name.
     */
    public static final int buzzAvatarIv = 0x7f0901b8; // id:buzzAvatarIv
    public static final int buzzAvatarLiveLyt = 0x7f0901b9; // id:buzzAvatarLiveLyt
    public static final int buzzAvatarLiveRing = 0x7f0901ba; // id:buzzAvatarLiveRing
    public static final int buzzAvatarLiveRingRipple = 0x7f0901bb; // id:buzzAvatarLiveRingRipple
    public static final int cancel_action = 0x7f0901c4; // id:cancel_action
    public static final int center = 0x7f0901ca; // id:center
    public static final int centerCrop = 0x7f0901cb; // id:centerCrop
    public static final int centerInside = 0x7f0901cc; // id:centerInside
    public static final int chains = 0x7f0901d4; // id:chains
    public static final int checkbox = 0x7f0901da; // id:checkbox
    public static final int chronometer = 0x7f0901e5; // id:chronometer
    public static final int close_iv = 0x7f0901f2; // id:close_iv
    public static final int collapseActionView = 0x7f0901f5; // id:collapseActionView
    /**
     * The four commonState constants take entries 0x028d to 0x0290. Each is a separate key for
     * findViewById. A view that was inflated without one of these ids returns null from that
     * lookup, so callers should check the result before using it.
     */
    public static final int commonStateActionTv = 0x7f09028d; // id:commonStateActionTv
    public static final int commonStateIconIv = 0x7f09028e; // id:commonStateIconIv
    public static final int commonStateLyt = 0x7f09028f; // id:commonStateLyt
    public static final int commonStateMsgTv = 0x7f090290; // id:commonStateMsgTv
    public static final int const_secondary = 0x7f090297; // id:const_secondary
    /**
     * The same id constant may be assigned to views in many layouts. findViewById searches only
     * the subtree of the view it is called on and returns the first match it finds there. A caller
     * using a broadly named id like this one must search from the parent that holds the intended
     * view.
     */
    public static final int container = 0x7f090299; // id:container
    public static final int content = 0x7f09029e; // id:content
    public static final int contentPanel = 0x7f0902a1; // id:contentPanel
    public static final int content_icon = 0x7f0902a4; // id:content_icon
    public static final int content_layout = 0x7f0902a5; // id:content_layout
    public static final int content_text = 0x7f0902a6; // id:content_text
    public static final int content_view = 0x7f0902a7; // id:content_view
    public static final int coordinator = 0x7f0902b4; // id:coordinator
    public static final int count = 0x7f0902b9; // id:count
    public static final int custom = 0x7f0902cb; // id:custom
    public static final int customPanel = 0x7f0902cc; // id:customPanel
    public static final int decor_content_parent = 0x7f0902db; // id:decor_content_parent
    public static final int decoration_text_input = 0x7f0902df; // id:decoration_text_input
    public static final int decoration_text_input_layout = 0x7f0902e0; // id:decoration_text_input_layout
    public static final int default_activity_button = 0x7f0902e2; // id:default_activity_button
    public static final int design_bottom_sheet = 0x7f0902ec; // id:design_bottom_sheet
    public static final int design_menu_item_action_area = 0x7f0902ed; // id:design_menu_item_action_area
    public static final int design_menu_item_action_area_stub = 0x7f0902ee; // id:design_menu_item_action_area_stub
    public static final int design_menu_item_text = 0x7f0902ef; // id:design_menu_item_text
    public static final int design_navigation_view = 0x7f0902f0; // id:design_navigation_view
    /**
     * The entry jumps here from 0x02f0 to 0x0338, a step of 72. The entry index therefore says
     * nothing about how many constants come before a field in this class, and it cannot serve as
     * an array index.
     */
    public static final int dimensions = 0x7f090338; // id:dimensions
    public static final int direct = 0x7f090339; // id:direct
    public static final int disableHome = 0x7f09033b; // id:disableHome
    public static final int divider_line = 0x7f090345; // id:divider_line
    public static final int double_loading_view = 0x7f090358; // id:double_loading_view
    public static final int double_loading_view_text = 0x7f090359; // id:double_loading_view_text
    public static final int down = 0x7f09035a; // id:down
    public static final int edit_query = 0x7f090372; // id:edit_query
    public static final int empty_button = 0x7f090397; // id:empty_button
    public static final int end = 0x7f09039c; // id:end
    public static final int end_padder = 0x7f09039e; // id:end_padder
    public static final int error_icon = 0x7f0903a9; // id:error_icon
    public static final int error_retry = 0x7f0903aa; // id:error_retry
    public static final int error_tips = 0x7f0903ab; // id:error_tips
    public static final int et_search_kw = 0x7f0903ac; // id:et_search_kw
    public static final int et_sec_uid_email_prefix = 0x7f0903ad; // id:et_sec_uid_email_prefix
    public static final int et_sec_uid_error_reason = 0x7f0903ae; // id:et_sec_uid_error_reason
    public static final int expand_activities_button = 0x7f0903b1; // id:expand_activities_button
    public static final int expanded_menu = 0x7f0903b6; // id:expanded_menu
    public static final int fan_club_entrance = 0x7f0903c4; // id:fan_club_entrance
    /**
     * fill takes entry 0x045f, while fan_club_entrance just before it is at 0x03c4, a step of 155.
     * Any code that stores ids compactly should key by the full int, for example in a SparseArray,
     * rather than rely on a dense range.
     */
    public static final int fill = 0x7f09045f; // id:fill
    public static final int filled = 0x7f090462; // id:filled
    public static final int fitBottomStart = 0x7f09046b; // id:fitBottomStart
    public static final int fitCenter = 0x7f09046c; // id:fitCenter
    public static final int fitEnd = 0x7f09046d; // id:fitEnd
    public static final int fitStart = 0x7f09046e; // id:fitStart
    public static final int fitXY = 0x7f090470; // id:fitXY
    public static final int fixed = 0x7f090471; // id:fixed
    public static final int fl_empty_button = 0x7f090474; // id:fl_empty_button
    public static final int fl_image = 0x7f090475; // id:fl_image
    public static final int fl_intput_hint_container = 0x7f090476; // id:fl_intput_hint_container
    public static final int fl_left_text_decor = 0x7f090477; // id:fl_left_text_decor
    public static final int fl_mention_text_view = 0x7f090479; // id:fl_mention_text_view
    public static final int fl_message_view = 0x7f09047a; // id:fl_message_view
    public static final int fl_top = 0x7f09047c; // id:fl_top
    public static final int focusCrop = 0x7f090485; // id:focusCrop
    public static final int forever = 0x7f0904a1; // id:forever
    public static final int fragment_container = 0x7f0904a5; // id:fragment_container
    public static final int frame_slot_root_view = 0x7f0904a9; // id:frame_slot_root_view
    public static final int fullscreen = 0x7f0904af; // id:fullscreen
    public static final int game_icon = 0x7f0904b2; // id:game_icon
    public static final int ghost_view = 0x7f0904b9; // id:ghost_view
    public static final int gift_red_dot = 0x7f0904d0; // id:gift_red_dot
    /**
     * gone, invisible and visible are resource ids, not the View visibility flags. View.GONE is 8,
     * while gone here is 0x7f0904de, so these fields must never be passed to setVisibility.
     */
    public static final int gone = 0x7f0904de; // id:gone
    public static final int group_divider = 0x7f0904e7; // id:group_divider
    /**
     * hardware is an id with value 0x7f090505. It is not a View layer type such as
     * View.LAYER_TYPE_HARDWARE, which is 2, so it cannot stand in for one in setLayerType.
     */
    public static final int hardware = 0x7f090505; // id:hardware
    public static final int home = 0x7f090526; // id:home
    public static final int homeAsUp = 0x7f090528; // id:homeAsUp
    public static final int horizontal = 0x7f09054b; // id:horizontal
    public static final int ic_img = 0x7f090551; // id:ic_img
    public static final int icon = 0x7f090552; // id:icon
    public static final int iconCheck = 0x7f090553; // id:iconCheck
    public static final int iconHide = 0x7f090554; // id:iconHide
    public static final int iconShow = 0x7f090555; // id:iconShow
    public static final int iconSwitch = 0x7f090556; // id:iconSwitch
    public static final int iconSwitchWithText = 0x7f090557; // id:iconSwitchWithText
    public static final int iconWithText = 0x7f090558; // id:iconWithText
    public static final int icon_group = 0x7f09055b; // id:icon_group
    public static final int ifRoom = 0x7f090562; // id:ifRoom
    public static final int image = 0x7f090566; // id:image
    public static final int indicator_icon = 0x7f090578; // id:indicator_icon
    public static final int indicator_new = 0x7f090579; // id:indicator_new
    public static final int indicator_number = 0x7f09057a; // id:indicator_number
    public static final int indicator_title = 0x7f09057b; // id:indicator_title
    public static final int info = 0x7f09057c; // id:info
    public static final int interact_debug_info = 0x7f090586; // id:interact_debug_info
    public static final int invisible = 0x7f090592; // id:invisible
    public static final int italic = 0x7f090594; // id:italic
    public static final int item_touch_helper_previous_elevation = 0x7f0905a1; // id:item_touch_helper_previous_elevation
    public static final int iv = 0x7f0905a2; // id:iv
    public static final int iv_charge_badge = 0x7f0905b6; // id:iv_charge_badge
    public static final int iv_charge_tab = 0x7f0905b7; // id:iv_charge_tab
    public static final int iv_empty = 0x7f0905be; // id:iv_empty
    public static final int iv_icon = 0x7f0905c5; // id:iv_icon
    public static final int iv_interact_tip_arrow = 0x7f0905c7; // id:iv_interact_tip_arrow
    public static final int iv_left_icon = 0x7f0905c8; // id:iv_left_icon
    public static final int iv_notify_dot = 0x7f0905d3; // id:iv_notify_dot
    public static final int iv_package_purchase = 0x7f0905d5; // id:iv_package_purchase
    public static final int iv_pk_match_ring = 0x7f0905d9; // id:iv_pk_match_ring
    public static final int iv_reward_icon = 0x7f0905dd; // id:iv_reward_icon
    public static final int iv_right_icon = 0x7f0905df; // id:iv_right_icon
    public static final int iv_tag = 0x7f0905e7; // id:iv_tag
    public static final int ivw_item_left = 0x7f0905ec; // id:ivw_item_left
    public static final int ivw_item_right = 0x7f0905ed; // id:ivw_item_right
    public static final int labeled = 0x7f0905fa; // id:labeled
    public static final int large = 0x7f0905fc; // id:large
    public static final int largeLabel = 0x7f0905fd; // id:largeLabel
    public static final int layout_interact_tip = 0x7f090605; // id:layout_interact_tip
    public static final int layout_iv = 0x7f090606; // id:layout_iv
    public static final int layout_parent = 0x7f09060b; // id:layout_parent
    public static final int layout_tab_indicator = 0x7f090612; // id:layout_tab_indicator
    public static final int left = 0x7f090613; // id:left
    public static final int leftSpacer = 0x7f090614; // id:leftSpacer
    public static final int left_center = 0x7f090616; // id:left_center
    public static final int left_top = 0x7f09061b; // id:left_top
    public static final int light = 0x7f09061e; // id:light
    public static final int lightItalic = 0x7f09061f; // id:lightItalic
    public static final int line = 0x7f090625; // id:line
    /**
     * line1 is at 0x0626 and line3 at 0x0627 with nothing in between, even though the digits in
     * the names skip a number. Code that builds a name such as "line" + n and looks it up will
     * find no field for n = 2.
     */
    public static final int line1 = 0x7f090626; // id:line1
    public static final int line3 = 0x7f090627; // id:line3
    public static final int list = 0x7f09062b; // id:list
    public static final int listMode = 0x7f09062c; // id:listMode
    public static final int list_item = 0x7f090631; // id:list_item
    public static final int live_dialog_divider_1 = 0x7f090647; // id:live_dialog_divider_1
    public static final int ll_below_top = 0x7f090680; // id:ll_below_top
    public static final int ll_box_view = 0x7f090681; // id:ll_box_view
    public static final int ll_contentview = 0x7f090684; // id:ll_contentview
    public static final int ll_reward_layout = 0x7f090688; // id:ll_reward_layout
    public static final int llt_left_container = 0x7f09068d; // id:llt_left_container
    public static final int llt_right_container = 0x7f09068e; // id:llt_right_container
    public static final int loading_container = 0x7f090694; // id:loading_container
    public static final int loading_empty_text_top = 0x7f090697; // id:loading_empty_text_top
    public static final int loading_progress = 0x7f090699; // id:loading_progress
    public static final int loading_text = 0x7f09069a; // id:loading_text
    public static final int lottie_layer_name = 0x7f0906a5; // id:lottie_layer_name
    public static final int lv_empty_layout = 0x7f0906a6; // id:lv_empty_layout
    public static final int margin = 0x7f0906b3; // id:margin
    public static final int masked = 0x7f0906b9; // id:masked
    public static final int media_actions = 0x7f0906ba; // id:media_actions
    public static final int medium = 0x7f0906bb; // id:medium
    public static final int mediumItalic = 0x7f0906bc; // id:mediumItalic
    public static final int message = 0x7f0906c0; // id:message
    public static final int middle = 0x7f0906c7; // id:middle
    public static final int mini = 0x7f0906c8; // id:mini
    public static final int mtrl_child_content_container = 0x7f0906e1; // id:mtrl_child_content_container
    public static final int mtrl_internal_children_alpha_tag = 0x7f0906e2; // id:mtrl_internal_children_alpha_tag
    public static final int multiple_value = 0x7f0906ed; // id:multiple_value
    public static final int multiply = 0x7f0906ee; // id:multiply
    public static final int name = 0x7f0906f1; // id:name
    public static final int navigation_header_container = 0x7f0906f7; // id:navigation_header_container
    public static final int negative_button = 0x7f0906f8; // id:negative_button
    public static final int neutral_button = 0x7f0906fb; // id:neutral_button
    public static final int never = 0x7f0906fc; // id:never
    public static final int none = 0x7f090715; // id:none
    public static final int normal = 0x7f090716; // id:normal
    public static final int notification_background = 0x7f09071f; // id:notification_background
    public static final int notification_main_column = 0x7f090723; // id:notification_main_column
    public static final int notification_main_column_container = 0x7f090724; // id:notification_main_column_container
    public static final int on_off = 0x7f090736; // id:on_off
    public static final int once = 0x7f090737; // id:once
    public static final int online_icon = 0x7f09073b; // id:online_icon
    public static final int online_info_area = 0x7f09073d; // id:online_info_area
    public static final int outline = 0x7f09074f; // id:outline
    public static final int packed = 0x7f090751; // id:packed
    public static final int paragraph = 0x7f090768; // id:paragraph
    public static final int parallax = 0x7f090769; // id:parallax
    public static final int parent = 0x7f09076a; // id:parent
    public static final int parentPanel = 0x7f09076b; // id:parentPanel
    public static final int parent_matrix = 0x7f09076d; // id:parent_matrix
    public static final int pb_sec_uid_check_email = 0x7f090773; // id:pb_sec_uid_check_email
    public static final int percent = 0x7f090775; // id:percent
    public static final int pin = 0x7f09078a; // id:pin
    public static final int point = 0x7f090795; // id:point
    public static final int positive_button = 0x7f0907a7; // id:positive_button
    public static final int primary = 0x7f0907bb; // id:primary
    /**
     * progressBarLayout is at entry 0x0844, which is 2116, while primary just above it is at
     * 0x07bb, which is 1979. The step of 137 is another case where neighbouring names are far
     * apart in value.
     */
    public static final int progressBarLayout = 0x7f090844; // id:progressBarLayout
    public static final int progress_bar = 0x7f090845; // id:progress_bar
    public static final int progress_circular = 0x7f090847; // id:progress_circular
    public static final int progress_horizontal = 0x7f090848; // id:progress_horizontal
    public static final int radio = 0x7f090864; // id:radio
    public static final int realtabcontent = 0x7f09088f; // id:realtabcontent
    public static final int red_dot = 0x7f0908ae; // id:red_dot
    public static final int red_point = 0x7f0908b2; // id:red_point
    public static final int regular = 0x7f0908b6; // id:regular
    public static final int repeat = 0x7f0908ba; // id:repeat
    public static final int restart = 0x7f0908c8; // id:restart
    public static final int reverse = 0x7f0908ca; // id:reverse
    public static final int right = 0x7f0908cf; // id:right
    public static final int rightSpacer = 0x7f0908d0; // id:rightSpacer
    public static final int right_btn = 0x7f0908d1; // id:right_btn
    public static final int right_center = 0x7f0908d2; // id:right_center
    public static final int right_container = 0x7f0908d3; // id:right_container
    public static final int right_icon = 0x7f0908d4; // id:right_icon
    public static final int right_layout = 0x7f0908d5; // id:right_layout
    public static final int right_side = 0x7f0908d9; // id:right_side
    public static final int right_switch = 0x7f0908da; // id:right_switch
    public static final int right_top = 0x7f0908db; // id:right_top
    public static final int rl_custom_view = 0x7f0908dc; // id:rl_custom_view
    public static final int rl_empty_layout = 0x7f0908dd; // id:rl_empty_layout
    public static final int rl_rootview = 0x7f0908df; // id:rl_rootview
    public static final int rl_text = 0x7f0908e0; // id:rl_text
    public static final int rl_top = 0x7f0908e1; // id:rl_top
    public static final int rl_top_view = 0x7f0908e2; // id:rl_top_view
    public static final int room_center_bottom_tip = 0x7f0908e3; // id:room_center_bottom_tip
    public static final int room_center_button = 0x7f0908e4; // id:room_center_button
    public static final int room_center_button_layout = 0x7f0908e5; // id:room_center_button_layout
    public static final int room_center_button_left = 0x7f0908e6; // id:room_center_button_left
    public static final int room_center_button_right = 0x7f0908e7; // id:room_center_button_right
    public static final int room_center_content = 0x7f0908e8; // id:room_center_content
    public static final int room_center_title = 0x7f0908e9; // id:room_center_title
    /**
     * Declaration order does not follow value order. rootview (0x7f0908ff) is declared before
     * root_layout (0x7f0908fd), even though its value is larger. Code that needs these ids sorted
     * must sort the values itself.
     */
    public static final int root = 0x7f0908fc; // id:root
    public static final int rootview = 0x7f0908ff; // id:rootview
    public static final int root_layout = 0x7f0908fd; // id:root_layout
    /**
     * These four constants take consecutive entries 0x0908 to 0x090b. In decimal, the last one,
     * 0x7f09090b, is 2131296256 + 2315 = 2131298571.
     */
    public static final int s36 = 0x7f090908; // id:s36
    public static final int s42 = 0x7f090909; // id:s42
    public static final int s56 = 0x7f09090a; // id:s56
    public static final int s80 = 0x7f09090b; // id:s80
    public static final int save_non_transition_alpha = 0x7f09090e; // id:save_non_transition_alpha
    public static final int screen = 0x7f090914; // id:screen
    public static final int scroll = 0x7f090915; // id:scroll
    public static final int scrollIndicatorDown = 0x7f090916; // id:scrollIndicatorDown
    public static final int scrollIndicatorUp = 0x7f090917; // id:scrollIndicatorUp
    public static final int scrollView = 0x7f090918; // id:scrollView
    public static final int scrollable = 0x7f09091a; // id:scrollable
    public static final int search_badge = 0x7f09091b; // id:search_badge
    public static final int search_bar = 0x7f09091c; // id:search_bar
    public static final int search_btn = 0x7f09091d; // id:search_btn
    public static final int search_button = 0x7f09091e; // id:search_button
    public static final int search_close_btn = 0x7f09091f; // id:search_close_btn
    public static final int search_edit_frame = 0x7f090920; // id:search_edit_frame
    public static final int search_go_btn = 0x7f090921; // id:search_go_btn
    public static final int search_mag_icon = 0x7f090922; // id:search_mag_icon
    public static final int search_plate = 0x7f090923; // id:search_plate
    public static final int search_src_text = 0x7f090924; // id:search_src_text
    public static final int search_voice_btn = 0x7f090925; // id:search_voice_btn
    public static final int secondary = 0x7f090928; // id:secondary
    public static final int select_dialog_listview = 0x7f09092d; // id:select_dialog_listview
    public static final int selected = 0x7f09092e; // id:selected
    public static final int selected_red_test = 0x7f090930; // id:selected_red_test
    public static final int selected_view = 0x7f090931; // id:selected_view
    public static final int send_decoration_button = 0x7f090938; // id:send_decoration_button
    public static final int sentence = 0x7f090940; // id:sentence
    public static final int shortcut = 0x7f090994; // id:shortcut
    public static final int showCustom = 0x7f090995; // id:showCustom
    public static final int showHome = 0x7f090996; // id:showHome
    public static final int showTitle = 0x7f090997; // id:showTitle
    public static final int small = 0x7f0909a8; // id:small
    public static final int smallLabel = 0x7f0909a9; // id:smallLabel
    public static final int small_point = 0x7f0909af; // id:small_point
    public static final int snackbar_action = 0x7f0909b1; // id:snackbar_action
    public static final int snackbar_text = 0x7f0909b2; // id:snackbar_text
    public static final int software = 0x7f0909b8; // id:software
    public static final int solid = 0x7f0909b9; // id:solid
    public static final int spacer = 0x7f0909bd; // id:spacer
    public static final int split_action_bar = 0x7f0909db; // id:split_action_bar
    public static final int spread = 0x7f0909dc; // id:spread
    public static final int spread_inside = 0x7f0909dd; // id:spread_inside
    public static final int src_atop = 0x7f0909df; // id:src_atop
    public static final int src_in = 0x7f0909e0; // id:src_in
    public static final int src_over = 0x7f0909e1; // id:src_over
    public static final int standard = 0x7f0909e3; // id:standard
    public static final int start = 0x7f0909e7; // id:start
    public static final int status_bar_latest_event_content = 0x7f0909f0; // id:status_bar_latest_event_content
    public static final int status_error = 0x7f0909f1; // id:status_error
    public static final int status_loading = 0x7f0909f3; // id:status_loading
    public static final int status_view = 0x7f0909f5; // id:status_view
    public static final int sticker_donation_red_dot = 0x7f090a01; // id:sticker_donation_red_dot
    public static final int stretch = 0x7f090a16; // id:stretch
    public static final int submenuarrow = 0x7f090a1a; // id:submenuarrow
    public static final int submit_area = 0x7f090a1b; // id:submit_area
    public static final int svw_item_right = 0x7f090a26; // id:svw_item_right
    public static final int tabMode = 0x7f090a35; // id:tabMode
    public static final int tab_item_img = 0x7f090a37; // id:tab_item_img
    public static final int tab_item_text = 0x7f090a38; // id:tab_item_text
    /**
     * View.setTag(int, Object) throws IllegalArgumentException for a key that belongs to the
     * framework or to no package. Every key in this class carries the 0x7f application package
     * byte, so any of these constants is accepted as a tag key. A literal such as 1 is not.
     */
    public static final int tag_transition_group = 0x7f090a43; // id:tag_transition_group
    public static final int tag_unhandled_key_event_manager = 0x7f090a44; // id:tag_unhandled_key_event_manager
    public static final int tag_unhandled_key_listeners = 0x7f090a45; // id:tag_unhandled_key_listeners
    public static final int text = 0x7f090a4f; // id:text
    public static final int text1 = 0x7f090a50; // id:text1
    public static final int text2 = 0x7f090a51; // id:text2
    public static final int textSpacerNoButtons = 0x7f090a53; // id:textSpacerNoButtons
    public static final int textSpacerNoTitle = 0x7f090a54; // id:textSpacerNoTitle
    public static final int textWithoutIcon = 0x7f090a58; // id:textWithoutIcon
    public static final int text_left = 0x7f090a61; // id:text_left
    public static final int text_right = 0x7f090a64; // id:text_right
    public static final int text_view = 0x7f090a66; // id:text_view
    public static final int textinput_counter = 0x7f090a67; // id:textinput_counter
    public static final int textinput_error = 0x7f090a68; // id:textinput_error
    public static final int textinput_helper_text = 0x7f090a69; // id:textinput_helper_text
    public static final int ticket_count = 0x7f090a70; // id:ticket_count
    public static final int time = 0x7f090a78; // id:time
    public static final int tiny = 0x7f090a7b; // id:tiny
    public static final int tips_container = 0x7f090a7f; // id:tips_container
    public static final int title = 0x7f090a81; // id:title
    public static final int titleDivider = 0x7f090a82; // id:titleDivider
    public static final int titleDividerNoCustom = 0x7f090a83; // id:titleDividerNoCustom
    public static final int titleDividerTop = 0x7f090a84; // id:titleDividerTop
    public static final int title_template = 0x7f090a8d; // id:title_template
    public static final int toolbar_bar_icon_bg = 0x7f090aa1; // id:toolbar_bar_icon_bg
    public static final int toolbar_divider = 0x7f090aa3; // id:toolbar_divider
    public static final int toolbar_gift_container = 0x7f090aa4; // id:toolbar_gift_container
    public static final int toolbar_icon = 0x7f090aa5; // id:toolbar_icon
    public static final int toolbar_icon_alert_img = 0x7f090aa6; // id:toolbar_icon_alert_img
    public static final int toolbar_icon_alert_text = 0x7f090aa7; // id:toolbar_icon_alert_text
    public static final int toolbar_icon_reddot = 0x7f090aa8; // id:toolbar_icon_reddot
    public static final int toolbar_icon_root = 0x7f090aa9; // id:toolbar_icon_root
    public static final int toolbar_icon_view = 0x7f090aab; // id:toolbar_icon_view
    public static final int toolbar_red_dot = 0x7f090aac; // id:toolbar_red_dot
    public static final int toolbar_title = 0x7f090aad; // id:toolbar_title
    public static final int top = 0x7f090aae; // id:top
    public static final int topPanel = 0x7f090aaf; // id:topPanel
    public static final int top_close = 0x7f090ab9; // id:top_close
    public static final int top_image = 0x7f090abb; // id:top_image
    public static final int top_image_container = 0x7f090abc; // id:top_image_container
    public static final int top_space = 0x7f090aca; // id:top_space
    public static final int touch_outside = 0x7f090ad1; // id:touch_outside
    public static final int transition_current_scene = 0x7f090ad4; // id:transition_current_scene
    public static final int transition_layout_save = 0x7f090ad5; // id:transition_layout_save
    public static final int transition_position = 0x7f090ad6; // id:transition_position
    public static final int transition_scene_layoutid_cache = 0x7f090ad7; // id:transition_scene_layoutid_cache
    public static final int transition_transform = 0x7f090ad8; // id:transition_transform
    /**
     * The entry part of 0x0bab is 11 * 256 + 171, which gives 2987. Like every field here, this is
     * only a key. Whatever value is later stored under this key, in a tag or anywhere else, is not
     * fixed by this class.
     */
    public static final int ttlive_click_timestamp = 0x7f090bab; // id:ttlive_click_timestamp
    public static final int ttlive_dy_fans_group_name = 0x7f090bb2; // id:ttlive_dy_fans_group_name
    public static final int ttlive_dy_fans_icon = 0x7f090bb3; // id:ttlive_dy_fans_icon
    public static final int ttlive_gift_ad_fragment_container = 0x7f090bb7; // id:ttlive_gift_ad_fragment_container
    public static final int ttlive_icon = 0x7f090bc3; // id:ttlive_icon
    public static final int ttlive_ll_first_charge_container = 0x7f090bcd; // id:ttlive_ll_first_charge_container
    public static final int ttlive_ll_level_container = 0x7f090bce; // id:ttlive_ll_level_container
    public static final int ttlive_notification_bg_broadcast = 0x7f090bd1; // id:ttlive_notification_bg_broadcast
    public static final int ttlive_notify_app_notice = 0x7f090bd2; // id:ttlive_notify_app_notice
    public static final int ttlive_notify_download_done = 0x7f090bd3; // id:ttlive_notify_download_done
    public static final int ttlive_notify_downloading = 0x7f090bd4; // id:ttlive_notify_downloading
    public static final int ttlive_ssl_notify_download_fail = 0x7f090be2; // id:ttlive_ssl_notify_download_fail
    public static final int ttlive_ssl_notify_download_ok = 0x7f090be3; // id:ttlive_ssl_notify_download_ok
    public static final int ttlive_ssl_notify_downloading = 0x7f090be4; // id:ttlive_ssl_notify_downloading
    public static final int ttlive_ssl_notify_update_avail = 0x7f090be5; // id:ttlive_ssl_notify_update_avail
    /**
     * The twelve ttlive_tag constants take entries 0x0bea through 0x0bf5. When they are used as
     * tag keys, each must stay distinct from every other key set on the same view. A second setTag
     * call with an equal key replaces the value stored by the first.
     */
    public static final int ttlive_tag_abs_text_msg = 0x7f090bea; // id:ttlive_tag_abs_text_msg
    public static final int ttlive_tag_clipboard_content_key = 0x7f090beb; // id:ttlive_tag_clipboard_content_key
    public static final int ttlive_tag_data_source = 0x7f090bec; // id:ttlive_tag_data_source
    public static final int ttlive_tag_follow_user = 0x7f090bed; // id:ttlive_tag_follow_user
    public static final int ttlive_tag_game = 0x7f090bee; // id:ttlive_tag_game
    public static final int ttlive_tag_gif_key = 0x7f090bef; // id:ttlive_tag_gif_key
    public static final int ttlive_tag_image_request = 0x7f090bf0; // id:ttlive_tag_image_request
    public static final int ttlive_tag_landscape = 0x7f090bf1; // id:ttlive_tag_landscape
    public static final int ttlive_tag_quality = 0x7f090bf2; // id:ttlive_tag_quality
    public static final int ttlive_tag_quality_name = 0x7f090bf3; // id:ttlive_tag_quality_name
    public static final int ttlive_tag_sdk_params = 0x7f090bf4; // id:ttlive_tag_sdk_params
    public static final int ttlive_tag_url = 0x7f090bf5; // id:ttlive_tag_url
    public static final int ttlive_text = 0x7f090bf7; // id:ttlive_text
    public static final int ttlive_toolbar_broadcast_effect = 0x7f090bf8; // id:ttlive_toolbar_broadcast_effect
    public static final int ttlive_toolbar_close_room = 0x7f090bf9; // id:ttlive_toolbar_close_room
    public static final int ttlive_toolbar_default = 0x7f090bfa; // id:ttlive_toolbar_default
    public static final int ttlive_toolbar_gift = 0x7f090bfb; // id:ttlive_toolbar_gift
    public static final int ttlive_toolbar_gift_anim = 0x7f090bfc; // id:ttlive_toolbar_gift_anim
    public static final int ttlive_toolbar_interaction = 0x7f090bfd; // id:ttlive_toolbar_interaction
    public static final int ttlive_toolbar_more = 0x7f090bfe; // id:ttlive_toolbar_more
    /**
     * The ttlive_tv constants run from 0x0bff to 0x0c06. No field uses 0x0c02 between
     * ttlive_tv_charge_giving_diamond and ttlive_tv_left_level, which shows once more that related
     * names need not be adjacent.
     */
    public static final int ttlive_tv_charge_diamond = 0x7f090bff; // id:ttlive_tv_charge_diamond
    public static final int ttlive_tv_charge_first_charge = 0x7f090c00; // id:ttlive_tv_charge_first_charge
    public static final int ttlive_tv_charge_giving_diamond = 0x7f090c01; // id:ttlive_tv_charge_giving_diamond
    public static final int ttlive_tv_left_level = 0x7f090c03; // id:ttlive_tv_left_level
    public static final int ttlive_tv_pay_help = 0x7f090c04; // id:ttlive_tv_pay_help
    public static final int ttlive_tv_require_diamonds = 0x7f090c05; // id:ttlive_tv_require_diamonds
    public static final int ttlive_tv_right_level = 0x7f090c06; // id:ttlive_tv_right_level
    public static final int ttlive_xg_header = 0x7f090c09; // id:ttlive_xg_header
    public static final int turn_table_image = 0x7f090c0b; // id:turn_table_image
    public static final int tv_bottom_text = 0x7f090c1a; // id:tv_bottom_text
    public static final int tv_content = 0x7f090c27; // id:tv_content
    public static final int tv_desc = 0x7f090c2f; // id:tv_desc
    public static final int tv_interact_tip = 0x7f090c46; // id:tv_interact_tip
    public static final int tv_left = 0x7f090c48; // id:tv_left
    public static final int tv_left_sub_text = 0x7f090c49; // id:tv_left_sub_text
    public static final int tv_left_text = 0x7f090c4a; // id:tv_left_text
    public static final int tv_line = 0x7f090c4b; // id:tv_line
    public static final int tv_line1 = 0x7f090c4c; // id:tv_line1
    public static final int tv_line2 = 0x7f090c4d; // id:tv_line2
    public static final int tv_reward_title = 0x7f090c75; // id:tv_reward_title
    public static final int tv_right = 0x7f090c76; // id:tv_right
    public static final int tv_right_text = 0x7f090c77; // id:tv_right_text
    public static final int tv_sec_uid_exception_url = 0x7f090c7b; // id:tv_sec_uid_exception_url
    public static final int tv_second_content = 0x7f090c7d; // id:tv_second_content
    public static final int tv_tag = 0x7f090c8a; // id:tv_tag
    public static final int tv_text = 0x7f090c8d; // id:tv_text
    /**
     * tv_title (0x7f090c92) and title (0x7f090a81) are different ids. A lookup with one will not
     * find a view that was given the other, even if both views show a title.
     */
    public static final int tv_title = 0x7f090c92; // id:tv_title
    public static final int tvw_item_desc = 0x7f090c9d; // id:tvw_item_desc
    public static final int tvw_item_right = 0x7f090c9e; // id:tvw_item_right
    public static final int tvw_left_content = 0x7f090c9f; // id:tvw_left_content
    public static final int underline = 0x7f090ccd; // id:underline
    public static final int uniform = 0x7f090ccf; // id:uniform
    public static final int unlabeled = 0x7f090cd1; // id:unlabeled
    public static final int up = 0x7f090cd2; // id:up
    public static final int useLogo = 0x7f090cd3; // id:useLogo
    /**
     * vertical is an id with value 0x7f090d02 and is not LinearLayout.VERTICAL, which is 1. The
     * next field, view_offset_helper, sits at 0x0dc2, a step of 192 entries.
     */
    public static final int vertical = 0x7f090d02; // id:vertical
    public static final int view_offset_helper = 0x7f090dc2; // id:view_offset_helper
    public static final int view_red_dot = 0x7f090dc4; // id:view_red_dot
    public static final int view_shadow = 0x7f090dc6; // id:view_shadow
    public static final int visible = 0x7f090dcd; // id:visible
    public static final int withText = 0x7f090dee; // id:withText
    public static final int wrap = 0x7f090df0; // id:wrap
    public static final int wrap_content = 0x7f090df1; // id:wrap_content
    /**
     * This field has the highest entry in the class, 0x0df3, which is 3571. The entry field holds
     * 16 bits, so one type can number up to 65536 entries under the same 0x7f09 prefix. Each
     * constant is a plain int, so the compiler cannot tell it apart from a layout or string id;
     * only the 0x09 type byte distinguishes it at runtime.
     */
    public static final int wrapper_layout = 0x7f090df3; // id:wrapper_layout
}
