/*
 * Holds a flat table of named int identifiers, each a public static final field set from a
 * literal, so other code can refer to an identifier by name instead of by its raw number. There
 * are no methods, no mutable state and no order of calls to respect; a reader only ever takes a
 * value. The names run in character-code order, with capital letters before the underscore and
 * digits before letters, and in the stretches traced below the values rise along with the names.
 * Values are not packed: 1533 fields cover the range from 2131296263 to 2131299834, which is 3572
 * possible values, so more than half of that range is skipped.
 */
package com.bytedance.android.live.broadcast;

/**
 * Because each field is static, final, of type int and set from a constant expression, Java treats
 * it as a compile-time constant. Referencing code copies the number into itself when it is
 * compiled, reading a field here does not load or initialise this class, and a changed value only
 * reaches callers once they are recompiled. Such constants can also be used as switch case labels,
 * where two equal values would be rejected as duplicate labels. No constructor is declared, so
 * Java supplies a public no-argument one; an instance would hold no state, since every member is
 * static.
 */
public final class R$id {
    /**
     * The four levels here each hold three fields in Bold, Regular, Semibold order, which is
     * alphabetical rather than by weight. The run is contiguous from 2131296263 to 2131296274,
     * twelve values for four levels times three names, so within one level Regular is Bold plus 1
     * and Semibold is Bold plus 2, for example 2131296263, 2131296264, 2131296265.
     */
    public static final int H1_Bold = 2131296263;
    public static final int H1_Regular = 2131296264;
    public static final int H1_Semibold = 2131296265;
    /**
     * H2_Bold follows H1_Semibold with no value skipped: 2131296265 plus 1 is 2131296266, so in
     * this stretch each level starts exactly three above the one before it.
     */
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
     * Two values, 2131296275 and 2131296276, are skipped between H4_Semibold at 2131296274 and
     * P1_Bold at 2131296277. Counting forward from the H group by threes therefore does not land
     * on the P group: H4_Bold 2131296272 plus 3 gives 2131296275, which no field here holds.
     */
    public static final int P1_Bold = 2131296277;
    public static final int P1_Regular = 2131296278;
    public static final int P1_Semibold = 2131296279;
    /**
     * The three P levels keep the Bold, Regular, Semibold pattern with no gaps, from 2131296277 up
     * to 2131296285, so P2_Bold is P1_Bold plus 3 and P3_Bold is P1_Bold plus 6.
     */
    public static final int P2_Bold = 2131296280;
    public static final int P2_Regular = 2131296281;
    public static final int P2_Semibold = 2131296282;
    public static final int P3_Bold = 2131296283;
    public static final int P3_Regular = 2131296284;
    public static final int P3_Semibold = 2131296285;
    /**
     * Five values, 2131296286 through 2131296290, are skipped after P3_Semibold before
     * SmallText1_Bold at 2131296291. The two SmallText levels then run contiguously to 2131296296,
     * again in Bold, Regular, Semibold order.
     */
    public static final int SmallText1_Bold = 2131296291;
    public static final int SmallText1_Regular = 2131296292;
    public static final int SmallText1_Semibold = 2131296293;
    public static final int SmallText2_Bold = 2131296294;
    public static final int SmallText2_Regular = 2131296295;
    public static final int SmallText2_Semibold = 2131296296;
    /**
     * This field sits at 2131296303, six values past SmallText2_Semibold at 2131296296, and it
     * sorts before the custom action run because "action_" comes before "custom_" in character
     * order.
     */
    public static final int accessibility_action_clickable_span = 2131296303;
    /**
     * The 32 fields from suffix 0 to 31 fill every value from 2131296304 to 2131296335, but they
     * are ordered by the text of the suffix, not its number: suffix 1 is 2131296305, suffix 10 is
     * 2131296306 and suffix 2 is 2131296316. Adding an index to the suffix-0 value only matches
     * for 0 and 1; suffix 0 plus 2 gives 2131296306, which is the suffix-10 field. Look a field up
     * by name instead of deriving it.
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
     * Suffix 2 lands at 2131296316 because the ten two-digit suffixes 10 to 19 sort between it and
     * suffix 1, taking 2131296306 to 2131296315.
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
    /**
     * Suffix 3 is 2131296327; the ten values before it belong to suffixes 20 to 29, which sort
     * ahead of it as text.
     */
    public static final int accessibility_custom_action_3 = 2131296327;
    public static final int accessibility_custom_action_30 = 2131296328;
    public static final int accessibility_custom_action_31 = 2131296329;
    /**
     * Suffixes 4 to 9 close the run at 2131296330 to 2131296335, after suffixes 30 and 31 at
     * 2131296328 and 2131296329, because "30" and "31" sort before "4".
     */
    public static final int accessibility_custom_action_4 = 2131296330;
    public static final int accessibility_custom_action_5 = 2131296331;
    public static final int accessibility_custom_action_6 = 2131296332;
    public static final int accessibility_custom_action_7 = 2131296333;
    public static final int accessibility_custom_action_8 = 2131296334;
    public static final int accessibility_custom_action_9 = 2131296335;
    /**
     * Twenty-six values, 2131296336 to 2131296361, are skipped between the last custom action at
     * 2131296335 and this field at 2131296362.
     */
    public static final int action = 2131296362;
    /**
     * The digit suffix sorts right after the bare name, giving 2131296363, and five values,
     * 2131296364 to 2131296368, are then skipped before action_bar at 2131296369.
     */
    public static final int action0 = 2131296363;
    /**
     * The action_bar names run 2131296369 to 2131296375 without a gap; 2131296376 is then skipped
     * before action_close at 2131296377.
     */
    public static final int action_bar = 2131296369;
    public static final int action_bar_activity_content = 2131296370;
    public static final int action_bar_container = 2131296371;
    public static final int action_bar_root = 2131296372;
    public static final int action_bar_spinner = 2131296373;
    public static final int action_bar_subtitle = 2131296374;
    public static final int action_bar_title = 2131296375;
    public static final int action_close = 2131296377;
    public static final int action_container = 2131296378;
    public static final int action_context_bar = 2131296379;
    public static final int action_divider = 2131296380;
    public static final int action_image = 2131296381;
    public static final int action_left_container = 2131296382;
    public static final int action_menu_divider = 2131296383;
    public static final int action_menu_presenter = 2131296384;
    public static final int action_mode_bar = 2131296385;
    public static final int action_mode_bar_stub = 2131296386;
    public static final int action_mode_close_button = 2131296387;
    public static final int action_msg_layout = 2131296388;
    public static final int action_text = 2131296389;
    /**
     * The plural name sorts after every "action_" name because "s" comes after "_" in character
     * order, so it takes 2131296390, the value right after action_text at 2131296389.
     */
    public static final int actions = 2131296390;
    public static final int active_follower_text = 2131296391;
    public static final int activity_chooser_view_content = 2131296392;
    /**
     * Fifty-nine values, 2131296393 to 2131296451, are skipped between
     * activity_chooser_view_content at 2131296392 and this field at 2131296452, the largest gap in
     * the early part of the table.
     */
    public static final int adapted_end_container = 2131296452;
    public static final int adapted_widget_container = 2131296453;
    public static final int add = 2131296454;
    /**
     * The camel-case name is ordered among the lower-case names purely by character code: "al"
     * follows "ad", so it comes after add at 2131296454, with values 2131296455 to 2131296457
     * skipped.
     */
    public static final int alertTitle = 2131296458;
    public static final int alpha_seek_bar = 2131296463;
    public static final int always = 2131296464;
    public static final int anchor = 2131296465;
    public static final int anchor_avatar = 2131296466;
    /**
     * This anchor group uses the same six suffixes, in the same order, as the user group further
     * down, yet the two are not a fixed distance apart: anchor_exp is 2131296468 and user_exp is
     * 2131299557, 3089 apart, while anchor_level 2131296477 and user_level 2131299565 are 3088
     * apart. Match the pairs by name, not by offset.
     */
    public static final int anchor_exp = 2131296468;
    public static final int anchor_exp_bg = 2131296469;
    public static final int anchor_exp_container = 2131296470;
    public static final int anchor_exp_container_click_view = 2131296471;
    public static final int anchor_exp_process = 2131296472;
    public static final int anchor_exp_title = 2131296473;
    public static final int anchor_icon = 2131296474;
    public static final int anchor_info_container = 2131296475;
    public static final int anchor_interact_container = 2131296476;
    /**
     * The level fields run 2131296477 to 2131296481, following anchor_interact_container at
     * 2131296476 with no value skipped.
     */
    public static final int anchor_level = 2131296477;
    public static final int anchor_level_bg = 2131296478;
    public static final int anchor_level_container = 2131296479;
    public static final int anchor_level_container_click_view = 2131296480;
    public static final int anchor_level_title = 2131296481;
    public static final int anchor_name = 2131296482;
    public static final int anchor_task_animate_container = 2131296483;
    public static final int anim_icon = 2131296485;
    public static final int animation_view = 2131296490;
    /**
     * The arrow fields come in four sets of three, a base name, an _img name and a _shadow name,
     * ordered bottom, end, start, top by spelling. Bottom holds 2131296496 to 2131296498 and end
     * holds 2131296499 to 2131296501; three values, 2131296502 to 2131296504, are skipped before
     * start at 2131296505, and top follows at 2131296508 to 2131296510.
     */
    public static final int arrow_bottom = 2131296496;
    public static final int arrow_bottom_img = 2131296497;
    public static final int arrow_bottom_shadow = 2131296498;
    public static final int arrow_end = 2131296499;
    public static final int arrow_end_img = 2131296500;
    public static final int arrow_end_shadow = 2131296501;
    /**
     * Start's three fields begin at 2131296505, not 2131296502, so end_img plus 3 is not
     * start_img: 2131296500 plus 3 is 2131296503, which no field here holds.
     */
    public static final int arrow_start = 2131296505;
    public static final int arrow_start_img = 2131296506;
    public static final int arrow_start_shadow = 2131296507;
    public static final int arrow_top = 2131296508;
    public static final int arrow_top_img = 2131296509;
    public static final int arrow_top_shadow = 2131296510;
    public static final int async = 2131296512;
    public static final int at = 2131296513;
    public static final int audience_num_container = 2131296516;
    public static final int audience_profile_list = 2131296517;
    public static final int audio_view = 2131296521;
    public static final int authorNameTv = 2131296522;
    public static final int auto = 2131296523;
    public static final int auto_car_tips_container = 2131296528;
    public static final int automatic = 2131296529;
    /**
     * Three near-identical names hold three different values: avatar 2131296530, avatarIv
     * 2131296531 and avatar_iv 2131296542. avatarIv sorts directly after avatar because "I" has a
     * lower character code than "_", so the three are not aliases and cannot be swapped.
     */
    public static final int avatar = 2131296530;
    public static final int avatarIv = 2131296531;
    public static final int avatar_area = 2131296535;
    public static final int avatar_background = 2131296536;
    public static final int avatar_heart = 2131296540;
    public static final int avatar_icon = 2131296541;
    public static final int avatar_iv = 2131296542;
    public static final int avatar_layout = 2131296543;
    public static final int avatar_position = 2131296545;
    /**
     * Each back_ name here has its own value from 2131296547 to 2131296554, and 2131296549 is
     * skipped between back_container and back_pre_desc_tv.
     */
    public static final int back = 2131296546;
    public static final int back_btn = 2131296547;
    public static final int back_container = 2131296548;
    public static final int back_pre_desc_tv = 2131296550;
    public static final int back_pre_iv = 2131296551;
    public static final int back_room_anchor_avatar = 2131296552;
    public static final int back_to_main = 2131296553;
    public static final int back_to_pre_room_widget = 2131296554;
    public static final int background = 2131296555;
    public static final int background_iv = 2131296556;
    public static final int background_view = 2131296557;
    public static final int badge = 2131296558;
    public static final int badge_iv = 2131296559;
    public static final int banner_background = 2131296561;
    public static final int banner_content = 2131296562;
    public static final int banner_scroll_content = 2131296563;
    public static final int banner_scroll_view = 2131296564;
    public static final int banner_text = 2131296566;
    public static final int banner_user_honor_badge = 2131296567;
    public static final int bar_container = 2131296568;
    public static final int barrage_layout = 2131296569;
    public static final int barrage_view = 2131296570;
    /**
     * A bare name and its longer variants, such as barrier here and the bottom_barrier_area and
     * top_barrier_area fields further on, are separate constants at 2131296571, 2131296635 and
     * 2131298998; sharing a word gives no shared value.
     */
    public static final int barrier = 2131296571;
    public static final int base_enter_body = 2131296572;
    public static final int base_light_view = 2131296576;
    public static final int beautify_button = 2131296579;
    public static final int beautify_text = 2131296580;
    public static final int beauty_list_content = 2131296581;
    public static final int beauty_red_dot = 2131296582;
    public static final int beauty_seek_bar = 2131296583;
    public static final int beauty_widget_container = 2131296586;
    public static final int beginning = 2131296587;
    public static final int bell_btn = 2131296588;
    public static final int bell_cover = 2131296589;
    public static final int bell_image = 2131296590;
    public static final int below_drawer_entrance_container = 2131296591;
    public static final int bg_anchor_interact = 2131296592;
    public static final int bg_description_arrow = 2131296595;
    public static final int bg_red_envelope_banner = 2131296598;
    public static final int bg_selected = 2131296600;
    public static final int big_eyes_layout = 2131296601;
    public static final int big_eyes_seek_bar = 2131296602;
    /**
     * The block_word_ fields form one unbroken run of thirteen values, 2131296609 to 2131296621,
     * ordered by the text after the prefix, so block_word_add is first and block_word_view is
     * last.
     */
    public static final int block_message_container = 2131296608;
    public static final int block_word_add = 2131296609;
    public static final int block_word_container = 2131296610;
    public static final int block_word_content = 2131296611;
    public static final int block_word_delete = 2131296612;
    public static final int block_word_display_area = 2131296613;
    public static final int block_word_edit_text = 2131296614;
    public static final int block_word_edit_text_hint = 2131296615;
    public static final int block_word_input_area = 2131296616;
    public static final int block_word_rv_view = 2131296617;
    public static final int block_word_rv_view_slider_end = 2131296618;
    public static final int block_word_rv_view_slider_start = 2131296619;
    public static final int block_word_title = 2131296620;
    public static final int block_word_view = 2131296621;
    public static final int blocking = 2131296622;
    /**
     * bold is 2131296624, boldItalic is 2131296625 and bold_italic is 2131296626: three distinct
     * values, with the camel-case form placed first because "I" sorts before "_".
     */
    public static final int bold = 2131296624;
    public static final int boldItalic = 2131296625;
    public static final int bold_italic = 2131296626;
    public static final int boolValue = 2131296627;
    public static final int border = 2131296628;
    /**
     * The bottom_ names begin at 2131296635, five values past bottom at 2131296629, and run to
     * 2131296644 with 2131296643 skipped before bottom_sheet_behavior.
     */
    public static final int bottom = 2131296629;
    public static final int bottom_barrier_area = 2131296635;
    public static final int bottom_bg_view = 2131296636;
    public static final int bottom_container = 2131296637;
    public static final int bottom_image_container = 2131296638;
    public static final int bottom_left_slot_container = 2131296639;
    public static final int bottom_region_line = 2131296640;
    public static final int bottom_region_v = 2131296641;
    public static final int bottom_right_banner_container = 2131296642;
    public static final int bottom_sheet_behavior = 2131296644;
    public static final int box_image = 2131296647;
    public static final int box_lottie = 2131296648;
    /**
     * Two short prefixes hold separate sets: bt_ names at 2131296658 to 2131296661 and btn_ names
     * at 2131296668 to 2131296684. bt_clear at 2131296659 and btn_clear at 2131296668 are
     * different values.
     */
    public static final int bt_beauty = 2131296658;
    public static final int bt_clear = 2131296659;
    public static final int bt_filter = 2131296661;
    public static final int btn_clear = 2131296668;
    public static final int btn_comment_prompt = 2131296669;
    public static final int btn_confirm = 2131296670;
    public static final int btn_follow = 2131296673;
    public static final int btn_help = 2131296674;
    public static final int btn_image = 2131296675;
    public static final int btn_msg = 2131296677;
    public static final int btn_mute = 2131296678;
    public static final int btn_quit = 2131296680;
    public static final int btn_record = 2131296681;
    public static final int btn_room = 2131296683;
    public static final int btn_send = 2131296684;
    /**
     * button, button1, button2 and button3 are consecutive at 2131296690 to 2131296693, so in this
     * short run a digit suffix does match an offset from button1; with a single digit the text
     * order and the numeric order agree.
     */
    public static final int button = 2131296690;
    public static final int button1 = 2131296691;
    public static final int button2 = 2131296692;
    public static final int button3 = 2131296693;
    /**
     * Camel-case buttonPanel at 2131296694 sorts before button_layout at 2131296695 because "P"
     * has a lower character code than "_".
     */
    public static final int buttonPanel = 2131296694;
    public static final int button_layout = 2131296695;
    public static final int buzzAvatarIv = 2131296696;
    public static final int buzzAvatarLiveLyt = 2131296697;
    public static final int buzzAvatarLiveRing = 2131296698;
    public static final int buzzAvatarLiveRingRipple = 2131296699;
    /**
     * The cancel names occupy 2131296707 to 2131296712 with 2131296710 skipped, so cancel_layout
     * is cancel_btn plus 2, not plus 1.
     */
    public static final int cancel = 2131296707;
    public static final int cancel_action = 2131296708;
    public static final int cancel_btn = 2131296709;
    public static final int cancel_layout = 2131296711;
    public static final int cancel_progress = 2131296712;
    /**
     * The center names run 2131296714 to 2131296721, skipping 2131296717 and 2131296719; the
     * camel-case forms centerCrop and centerInside again come before the underscore forms.
     */
    public static final int center = 2131296714;
    public static final int centerCrop = 2131296715;
    public static final int centerInside = 2131296716;
    public static final int center_dialog_stub = 2131296718;
    public static final int center_review_status_text = 2131296720;
    public static final int center_space = 2131296721;
    public static final int chains = 2131296724;
    public static final int change_orientation_container = 2131296725;
    public static final int charge_title = 2131296727;
    public static final int chat_msg_number = 2131296728;
    public static final int cheats_layout = 2131296729;
    /**
     * checkbox at 2131296730 and checkbox_send_delay at 2131296731 are adjacent, and eight values
     * are skipped before choose_album at 2131296740.
     */
    public static final int checkbox = 2131296730;
    public static final int checkbox_send_delay = 2131296731;
    public static final int choose_album = 2131296740;
    public static final int chronometer = 2131296741;
    public static final int circle_progress_view = 2131296743;
    public static final int clickable_area = 2131296747;
    public static final int close = 2131296750;
    public static final int close_iv = 2131296754;
    public static final int close_social_tag_view = 2131296755;
    public static final int close_widget_container = 2131296756;
    /**
     * collapseActionView ends a run at 2131296757, and 113 values, 2131296758 to 2131296870, are
     * skipped before comment_feature_group at 2131296871.
     */
    public static final int collapseActionView = 2131296757;
    public static final int comment_feature_group = 2131296871;
    public static final int comment_feature_switch = 2131296872;
    public static final int comment_guide_arrow = 2131296873;
    public static final int comment_guide_button = 2131296874;
    public static final int comment_guide_text = 2131296875;
    public static final int comment_input_container = 2131296876;
    public static final int comment_promotion_send = 2131296877;
    public static final int comment_promotion_text = 2131296878;
    public static final int comment_prompt_container = 2131296879;
    public static final int comment_settings = 2131296880;
    public static final int comment_settings_text = 2131296881;
    public static final int commerce_container = 2131296882;
    public static final int commodity = 2131296883;
    /**
     * The camel-case commonState names at 2131296909 to 2131296912 come before common_guide_layout
     * at 2131296915 because "S" sorts before "_", and 2131296913 and 2131296914 are skipped
     * between them.
     */
    public static final int commonStateActionTv = 2131296909;
    public static final int commonStateIconIv = 2131296910;
    public static final int commonStateLyt = 2131296911;
    public static final int commonStateMsgTv = 2131296912;
    public static final int common_guide_layout = 2131296915;
    public static final int connect = 2131296918;
    public static final int const_secondary = 2131296919;
    /**
     * The container names are contiguous from 2131296921 to 2131296926, where content follows
     * container_root with no gap even though the prefix changes.
     */
    public static final int container = 2131296921;
    public static final int container_arrow = 2131296922;
    public static final int container_background = 2131296923;
    public static final int container_menu = 2131296924;
    public static final int container_root = 2131296925;
    public static final int content = 2131296926;
    public static final int contentPanel = 2131296929;
    public static final int content_background_view = 2131296930;
    public static final int content_container = 2131296931;
    public static final int content_icon = 2131296932;
    public static final int content_layout = 2131296933;
    public static final int content_text = 2131296934;
    public static final int content_view = 2131296935;
    /**
     * The contribution_ fields hold 2131296939 to 2131296942 in a row, after three skipped values
     * following content_view at 2131296935.
     */
    public static final int contribution_count = 2131296939;
    public static final int contribution_layout = 2131296940;
    public static final int contribution_list_layout = 2131296941;
    public static final int contribution_text = 2131296942;
    public static final int coordinator = 2131296948;
    public static final int count = 2131296953;
    public static final int count_down_background = 2131296955;
    public static final int count_down_view = 2131296957;
    public static final int counter_info = 2131296959;
    public static final int cover = 2131296960;
    public static final int cover_title_container = 2131296963;
    public static final int cover_widget_container = 2131296964;
    public static final int crop_container = 2131296965;
    public static final int crop_view = 2131296966;
    public static final int cross_close = 2131296967;
    public static final int custom = 2131296971;
    public static final int customPanel = 2131296972;
    /**
     * daily_rank is 2131296975 and the danmu_input names are 2131296978 to 2131296980, so two
     * values are skipped between them.
     */
    public static final int daily_rank = 2131296975;
    public static final int danmu_input = 2131296978;
    public static final int danmu_input_container = 2131296979;
    public static final int danmu_input_layout = 2131296980;
    public static final int debug_view = 2131296984;
    public static final int decor_content_parent = 2131296987;
    public static final int decorate_list = 2131296988;
    public static final int decoration_image = 2131296989;
    public static final int decoration_text_image = 2131296990;
    public static final int decoration_text_input = 2131296991;
    public static final int decoration_text_input_layout = 2131296992;
    public static final int default_activity_button = 2131296994;
    public static final int delete = 2131296997;
    public static final int delete_region_v = 2131296998;
    public static final int delete_sticker_btn = 2131296999;
    public static final int description = 2131297001;
    public static final int description_tv = 2131297003;
    /**
     * The design_ fields are contiguous from 2131297004 to 2131297008; then 43 values, 2131297009
     * to 2131297051, are skipped before diagram_camera at 2131297052.
     */
    public static final int design_bottom_sheet = 2131297004;
    public static final int design_menu_item_action_area = 2131297005;
    public static final int design_menu_item_action_area_stub = 2131297006;
    public static final int design_menu_item_text = 2131297007;
    public static final int design_navigation_view = 2131297008;
    /**
     * The diagram_ fields run 2131297052 to 2131297057 without a gap; diagram_girl1 and
     * diagram_girl2 are adjacent at 2131297053 and 2131297054.
     */
    public static final int diagram_camera = 2131297052;
    public static final int diagram_girl1 = 2131297053;
    public static final int diagram_girl2 = 2131297054;
    public static final int diagram_indicator = 2131297055;
    public static final int diagram_rule_title = 2131297056;
    public static final int diagram_title = 2131297057;
    public static final int dialog_button = 2131297062;
    public static final int dialog_view = 2131297066;
    public static final int diamond = 2131297067;
    public static final int diamond_buzzcoin_container = 2131297068;
    public static final int diamond_layout = 2131297071;
    public static final int diamond_number_container = 2131297072;
    public static final int did = 2131297075;
    public static final int digg_animation_view = 2131297076;
    public static final int digg_guide_anim = 2131297077;
    public static final int digg_msg_number = 2131297078;
    public static final int dimensions = 2131297080;
    public static final int direct = 2131297081;
    public static final int dis_btn = 2131297082;
    public static final int disableHome = 2131297083;
    /**
     * dismiss_part 2131297087, dismiss_view 2131297088 and dissmiss_view 2131297090 are three
     * distinct constants; the last differs from the second only in its spelling and holds a value
     * two higher.
     */
    public static final int dismiss_part = 2131297087;
    public static final int dismiss_view = 2131297088;
    public static final int dissmiss_view = 2131297090;
    public static final int divide_line_view = 2131297091;
    /**
     * The divider names run 2131297092 to 2131297096; there is no _1 form, so divider_line_2 is
     * divider_line plus 1 and divider_line_3 is divider_line plus 2.
     */
    public static final int divider = 2131297092;
    public static final int divider_line = 2131297093;
    public static final int divider_line_2 = 2131297094;
    public static final int divider_line_3 = 2131297095;
    public static final int divider_view = 2131297096;
    public static final int dmt_loading_layout = 2131297098;
    public static final int donation_lucky_box_container = 2131297100;
    public static final int donation_sticker_anchor_container = 2131297101;
    public static final int donation_sticker_anchor_view = 2131297102;
    public static final int dot = 2131297104;
    public static final int dou_plus_audience_cnt_desc_tv = 2131297105;
    public static final int dou_plus_audience_count_tv = 2131297106;
    public static final int dou_plus_content_group = 2131297107;
    public static final int dou_plus_entry = 2131297108;
    public static final int dou_plus_query_orders = 2131297109;
    public static final int dou_plus_title_iv = 2131297110;
    public static final int dou_plus_title_tv = 2131297111;
    /**
     * The two loading names are adjacent at 2131297112 and 2131297113, and down follows at
     * 2131297114.
     */
    public static final int double_loading_view = 2131297112;
    public static final int double_loading_view_text = 2131297113;
    public static final int down = 2131297114;
    public static final int download_icon = 2131297115;
    public static final int drawer_entrance_container = 2131297126;
    public static final int drawer_layout = 2131297127;
    public static final int ec_promotion_card_container = 2131297133;
    public static final int ecom_tray_container = 2131297134;
    /**
     * The edit_btn_ names hold 2131297135 to 2131297137, and edit_btn_audience_2 sits right after
     * edit_btn_audience with no _1 form between them.
     */
    public static final int edit_btn_anchor = 2131297135;
    public static final int edit_btn_audience = 2131297136;
    public static final int edit_btn_audience_2 = 2131297137;
    public static final int edit_query = 2131297138;
    public static final int edit_text = 2131297139;
    public static final int edit_text_hint = 2131297140;
    public static final int editable_sticker = 2131297141;
    public static final int elapsed_time_container = 2131297142;
    public static final int elapsed_time_tv = 2131297143;
    public static final int emoji_panel_container = 2131297173;
    public static final int empty_button = 2131297175;
    public static final int empty_tv = 2131297178;
    public static final int end = 2131297180;
    public static final int end_container = 2131297181;
    public static final int end_padder = 2131297182;
    public static final int end_recommend_live_progressbar = 2131297183;
    public static final int end_recommend_live_title = 2131297184;
    public static final int end_widget_container = 2131297185;
    public static final int enter = 2131297186;
    public static final int enter_animate_container = 2131297189;
    public static final int entrance_bg_layout = 2131297190;
    public static final int entrance_image = 2131297191;
    public static final int entrance_text = 2131297192;
    public static final int error_icon = 2131297193;
    public static final int error_retry = 2131297194;
    public static final int error_tips = 2131297195;
    public static final int et_search_kw = 2131297196;
    public static final int et_sec_uid_email_prefix = 2131297197;
    public static final int et_sec_uid_error_reason = 2131297198;
    public static final int expand_activities_button = 2131297201;
    public static final int expand_icon = 2131297204;
    public static final int expanded_layout = 2131297205;
    public static final int expanded_menu = 2131297206;
    public static final int eye_container = 2131297214;
    public static final int facebook_share = 2131297217;
    /**
     * Names with a "calub" spelling at 2131297222 and 2131297223 sort before the "club" names
     * starting at 2131297224, because "a" comes before "l"; each spelling is its own constant.
     */
    public static final int fan_club_entrance = 2131297220;
    public static final int fans = 2131297221;
    public static final int fans_calub_tips = 2131297222;
    public static final int fans_calub_unselected = 2131297223;
    public static final int fans_club_bg = 2131297224;
    public static final int fans_club_container = 2131297225;
    public static final int fans_club_external_container = 2131297226;
    public static final int fans_club_icon_view = 2131297227;
    public static final int fans_club_level = 2131297228;
    public static final int fans_club_medal = 2131297229;
    public static final int fans_club_setting = 2131297230;
    public static final int fans_club_tips_desc = 2131297231;
    public static final int fans_club_title = 2131297232;
    public static final int fans_feed_list = 2131297233;
    public static final int fans_follow_tip_container = 2131297234;
    public static final int fans_follow_tip_layout = 2131297235;
    public static final int fans_follow_tip_tiktok = 2131297236;
    public static final int fans_number = 2131297240;
    public static final int fans_swipe_refresh_layout = 2131297241;
    public static final int fans_tray_container = 2131297242;
    public static final int fast_anim_container = 2131297243;
    public static final int favorite_icon_iv = 2131297245;
    public static final int favorite_tip_tv = 2131297246;
    public static final int favorite_view = 2131297247;
    /**
     * This field is 2131297367, and 119 values, 2131297248 to 2131297366, are skipped after
     * favorite_view at 2131297247.
     */
    public static final int feed_panel_indicator = 2131297367;
    public static final int feedback = 2131297368;
    public static final int fill = 2131297375;
    public static final int filled = 2131297378;
    public static final int filter_dot = 2131297379;
    public static final int filter_list_content = 2131297380;
    public static final int filter_style = 2131297381;
    public static final int filter_style_text = 2131297382;
    public static final int first_more_anchor_layout = 2131297384;
    public static final int first_play_btn = 2131297385;
    public static final int first_video = 2131297386;
    /**
     * The fit names run 2131297387 to 2131297390, then 2131297391 is skipped and fitXY is
     * 2131297392, so they cannot be reached by adding a step of one to fitBottomStart.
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
    public static final int fl_rush = 2131297403;
    public static final int fl_top = 2131297404;
    public static final int fl_user_info = 2131297405;
    public static final int focusCrop = 2131297413;
    public static final int fold_layout = 2131297414;
    public static final int fold_message = 2131297415;
    /**
     * The follow names mix styles: followBt 2131297417, followTipTv 2131297420, follow_bt
     * 2131297422, followedBt 2131297431 and followed_bt 2131297432. Pairs that differ only in case
     * style, such as followBt and follow_bt, are different constants.
     */
    public static final int follow = 2131297416;
    public static final int followBt = 2131297417;
    public static final int followTipTv = 2131297420;
    public static final int follow_anim = 2131297421;
    public static final int follow_bt = 2131297422;
    public static final int follow_guide_arrow = 2131297423;
    public static final int follow_guide_button = 2131297424;
    public static final int follow_guide_container = 2131297425;
    public static final int follow_guide_text = 2131297426;
    public static final int follow_icon = 2131297427;
    public static final int follow_indicate = 2131297428;
    public static final int follow_layout = 2131297429;
    public static final int followed = 2131297430;
    public static final int followedBt = 2131297431;
    public static final int followed_bt = 2131297432;
    public static final int follower = 2131297433;
    public static final int follower_text = 2131297435;
    public static final int follower_widget_container = 2131297436;
    public static final int following = 2131297437;
    public static final int following_label = 2131297438;
    public static final int following_layout = 2131297439;
    public static final int following_text = 2131297440;
    public static final int forever = 2131297441;
    public static final int fr_container = 2131297443;
    public static final int fr_user_entry_server_enable_small = 2131297444;
    public static final int fragment_container = 2131297445;
    public static final int fragment_record = 2131297447;
    public static final int fragment_root = 2131297448;
    public static final int frame_slot_root_view = 2131297449;
    public static final int front_end_switch = 2131297452;
    public static final int front_end_switch_text = 2131297453;
    public static final int full_video_layout = 2131297454;
    public static final int fullscreen = 2131297455;
    public static final int fullscreen_background_color = 2131297456;
    public static final int fullscreen_background_image = 2131297457;
    public static final int game_icon = 2131297458;
    public static final int game_mode_icon = 2131297459;
    public static final int game_mode_text = 2131297460;
    public static final int game_model_block = 2131297461;
    public static final int game_push_dialog_root = 2131297462;
    public static final int gesture_layout = 2131297463;
    public static final int gesture_magic_tip_container = 2131297464;
    public static final int ghost_view = 2131297465;
    /**
     * gift_feature_group at 2131297473 is the first gift_ name, eight values past ghost_view at
     * 2131297465, and the gift_ names skip several values between them, reaching
     * gift_relay_container at 2131297490.
     */
    public static final int gift_feature_group = 2131297473;
    public static final int gift_feature_switch = 2131297474;
    public static final int gift_game_container = 2131297475;
    public static final int gift_msg_number = 2131297481;
    public static final int gift_red_dot = 2131297488;
    public static final int gift_relay_anim_container = 2131297489;
    public static final int gift_relay_container = 2131297490;
    public static final int global_notification = 2131297497;
    public static final int go_recharge = 2131297498;
    public static final int go_to_live_room = 2131297499;
    public static final int golden_background = 2131297500;
    public static final int gone = 2131297502;
    public static final int grey_background = 2131297510;
    public static final int group_divider = 2131297511;
    public static final int guard_container = 2131297516;
    public static final int guard_dialog_cancel = 2131297517;
    public static final int guard_dialog_msg = 2131297518;
    public static final int guard_dialog_recharge = 2131297519;
    public static final int guidance_diagram_container = 2131297526;
    public static final int guidance_diagram_rule = 2131297527;
    public static final int guidance_diagram_tv = 2131297528;
    public static final int guide_button_iv = 2131297530;
    public static final int guide_button_tv = 2131297531;
    public static final int guide_content = 2131297532;
    public static final int guide_dialog_blank = 2131297533;
    public static final int guide_dialog_layout = 2131297534;
    public static final int guide_icon = 2131297535;
    public static final int guide_layout = 2131297536;
    public static final int guide_subtitle_container = 2131297537;
    public static final int guide_title = 2131297538;
    public static final int hardware = 2131297541;
    public static final int head = 2131297542;
    /**
     * head_top1, head_top2 and head_top3 are consecutive at 2131297545 to 2131297547, so each is
     * head_top1 plus its suffix minus one; head at 2131297542 is three below the first.
     */
    public static final int head_top1 = 2131297545;
    public static final int head_top2 = 2131297546;
    public static final int head_top3 = 2131297547;
    public static final int head_view = 2131297548;
    public static final int header_image = 2131297551;
    public static final int header_tip_progress = 2131297552;
    public static final int header_tip_text = 2131297553;
    public static final int header_title_layout = 2131297554;
    public static final int header_title_text = 2131297555;
    public static final int healthy_bubble_img = 2131297557;
    public static final int healthy_score_bubble_layout = 2131297558;
    public static final int healthy_score_bubble_tip = 2131297559;
    public static final int help_tv = 2131297565;
    public static final int help_widget_container = 2131297567;
    public static final int hide_view_button = 2131297568;
    public static final int home = 2131297574;
    public static final int homeAsUp = 2131297576;
    /**
     * Twenty-four values, 2131297577 to 2131297600, are skipped between homeAsUp at 2131297576 and
     * home_page at 2131297601.
     */
    public static final int home_page = 2131297601;
    public static final int honor_icon = 2131297605;
    public static final int honor_iv = 2131297607;
    public static final int honor_tag_view = 2131297608;
    public static final int honor_upgrade_notify_widget = 2131297609;
    public static final int hor_line = 2131297610;
    public static final int horizontal = 2131297611;
    public static final int hourly_rank_container = 2131297616;
    public static final int ic_img = 2131297617;
    public static final int icon = 2131297618;
    /**
     * The six camel-case icon names hold 2131297619 to 2131297624 and all come before
     * icon_container at 2131297625, because any capital letter sorts before "_".
     */
    public static final int iconCheck = 2131297619;
    public static final int iconHide = 2131297620;
    public static final int iconShow = 2131297621;
    public static final int iconSwitch = 2131297622;
    public static final int iconSwitchWithText = 2131297623;
    public static final int iconWithText = 2131297624;
    public static final int icon_container = 2131297625;
    public static final int icon_group = 2131297627;
    public static final int icon_name = 2131297629;
    public static final int icon_view = 2131297633;
    public static final int ifRoom = 2131297634;
    public static final int illegal_shadow_animation = 2131297637;
    public static final int image = 2131297638;
    public static final int img_avatar = 2131297640;
    public static final int img_holder1 = 2131297641;
    public static final int img_holder2 = 2131297642;
    public static final int img_left = 2131297643;
    public static final int img_middle = 2131297644;
    public static final int img_right = 2131297645;
    public static final int img_warn_icon = 2131297646;
    public static final int indicator_icon = 2131297656;
    public static final int indicator_new = 2131297657;
    public static final int indicator_number = 2131297658;
    public static final int indicator_title = 2131297659;
    public static final int info = 2131297660;
    public static final int inner_container = 2131297663;
    public static final int input_container = 2131297666;
    public static final int inroom_pk_container = 2131297667;
    public static final int interact_anchor_container = 2131297668;
    public static final int interact_container = 2131297669;
    public static final int interact_debug_info = 2131297670;
    public static final int interact_debug_info_container = 2131297671;
    public static final int interact_ticket_count = 2131297672;
    public static final int interact_ticket_text = 2131297673;
    public static final int interaction_container = 2131297675;
    public static final int interaction_layer_top_margin_bg = 2131297676;
    public static final int interaction_layout = 2131297677;
    public static final int interaction_platform_id = 2131297678;
    public static final int interaction_top_mask_layer = 2131297679;
    public static final int intercept_view = 2131297680;
    public static final int invisible = 2131297682;
    public static final int invite = 2131297683;
    public static final int italic = 2131297684;
    /**
     * item_1 to item_5 are consecutive at 2131297685 to 2131297689, so here item_1 plus 4 equals
     * item_5; this holds only because every suffix is one digit, unlike the custom action run
     * above.
     */
    public static final int item_1 = 2131297685;
    public static final int item_2 = 2131297686;
    public static final int item_3 = 2131297687;
    public static final int item_4 = 2131297688;
    public static final int item_5 = 2131297689;
    public static final int item_all_notification = 2131297690;
    public static final int item_container = 2131297691;
    public static final int item_filter_dot = 2131297692;
    public static final int item_no_notification = 2131297693;
    public static final int item_part_notification = 2131297694;
    public static final int item_title = 2131297696;
    public static final int item_touch_helper_previous_elevation = 2131297697;
    /**
     * The bare iv name is 2131297698, and the iv_ names start at 2131297700 with 2131297699
     * skipped.
     */
    public static final int iv = 2131297698;
    public static final int iv_animation = 2131297700;
    public static final int iv_arrow = 2131297701;
    public static final int iv_avatar = 2131297704;
    public static final int iv_avatar_border = 2131297705;
    public static final int iv_avatar_comment_prompt = 2131297706;
    public static final int iv_avatar_white_border = 2131297707;
    public static final int iv_barrage_all = 2131297709;
    public static final int iv_barrage_bottom = 2131297710;
    public static final int iv_barrage_top = 2131297711;
    public static final int iv_beauty_indicator = 2131297712;
    public static final int iv_bg = 2131297713;
    public static final int iv_center_avatar = 2131297715;
    public static final int iv_center_img = 2131297716;
    public static final int iv_ceremony_border = 2131297717;
    public static final int iv_charge_badge = 2131297718;
    public static final int iv_charge_tab = 2131297719;
    public static final int iv_cover = 2131297721;
    public static final int iv_cover_window = 2131297722;
    public static final int iv_custom_background = 2131297723;
    public static final int iv_ecom_icon = 2131297725;
    public static final int iv_empty = 2131297726;
    public static final int iv_filter = 2131297727;
    public static final int iv_filter_indicator = 2131297728;
    public static final int iv_follow = 2131297729;
    public static final int iv_help = 2131297731;
    public static final int iv_icon = 2131297733;
    public static final int iv_interact_tip_arrow = 2131297735;
    public static final int iv_left_icon = 2131297736;
    public static final int iv_level = 2131297737;
    public static final int iv_live_signal = 2131297739;
    public static final int iv_loading = 2131297740;
    public static final int iv_medal = 2131297745;
    public static final int iv_no_select = 2131297746;
    public static final int iv_notify_dot = 2131297747;
    public static final int iv_package_purchase = 2131297749;
    public static final int iv_pk_match_ring = 2131297753;
    public static final int iv_reward_icon = 2131297757;
    public static final int iv_right_icon = 2131297759;
    public static final int iv_rushed = 2131297760;
    public static final int iv_share = 2131297762;
    public static final int iv_small_enter = 2131297763;
    public static final int iv_switch = 2131297766;
    public static final int iv_tag = 2131297767;
    public static final int iv_top = 2131297768;
    public static final int iv_user_badge_comment_prompt = 2131297770;
    public static final int iv_vigo_first_charge_arrow_tip = 2131297771;
    /**
     * ivw_item_left and ivw_item_right at 2131297772 and 2131297773 come after all the iv_ names
     * because "w" sorts after "_".
     */
    public static final int ivw_item_left = 2131297772;
    public static final int ivw_item_right = 2131297773;
    public static final int join_fans = 2131297774;
    public static final int join_fans_info_are_bg = 2131297775;
    public static final int join_fans_info_area = 2131297776;
    public static final int join_fans_notify_bg = 2131297777;
    public static final int join_fans_portrait_anim = 2131297778;
    public static final int join_fans_text = 2131297779;
    public static final int key = 2131297782;
    public static final int kick_out = 2131297783;
    public static final int kick_out_list = 2131297784;
    public static final int labeled = 2131297786;
    public static final int landscape_message_avatar = 2131297787;
    public static final int large = 2131297788;
    public static final int largeLabel = 2131297789;
    public static final int layout = 2131297792;
    public static final int layout_content = 2131297793;
    public static final int layout_dou_plus_live_end = 2131297794;
    public static final int layout_interact_tip = 2131297797;
    public static final int layout_iv = 2131297798;
    public static final int layout_landscape = 2131297799;
    public static final int layout_parent = 2131297803;
    public static final int layout_portrait = 2131297804;
    public static final int layout_rank = 2131297806;
    public static final int layout_region_v = 2131297807;
    public static final int layout_tab_indicator = 2131297810;
    public static final int left = 2131297811;
    public static final int leftSpacer = 2131297812;
    public static final int left_back = 2131297813;
    public static final int left_center = 2131297814;
    public static final int left_safe_area = 2131297818;
    public static final int left_top = 2131297819;
    public static final int level = 2131297820;
    /**
     * lift_seek_bar at 2131297821 sits between level and light because "lif" comes before "lig",
     * even though its meaning is unrelated to its neighbours.
     */
    public static final int lift_seek_bar = 2131297821;
    /**
     * light and lightItalic are adjacent at 2131297822 and 2131297823; the same pattern repeats
     * for medium and mediumItalic at 2131297979 and 2131297980.
     */
    public static final int light = 2131297822;
    public static final int lightItalic = 2131297823;
    public static final int like_count = 2131297825;
    public static final int like_user_info_anim_container = 2131297826;
    public static final int likes = 2131297827;
    public static final int likes_layout = 2131297828;
    /**
     * line is 2131297829, line1 2131297830 and line3 2131297831; there is no line2, so line3 is
     * only one above line1.
     */
    public static final int line = 2131297829;
    public static final int line1 = 2131297830;
    public static final int line3 = 2131297831;
    /**
     * listMode at 2131297836 comes directly after list at 2131297835 and before list_container at
     * 2131297837, again because "M" sorts before "_".
     */
    public static final int list = 2131297835;
    public static final int listMode = 2131297836;
    public static final int list_container = 2131297837;
    public static final int list_description = 2131297838;
    public static final int list_fetch_failed = 2131297839;
    public static final int list_fetch_progress = 2131297840;
    public static final int list_item = 2131297841;
    public static final int list_send = 2131297842;
    /**
     * The live_ names span 2131297846 to 2131297916 with many single skipped values, so the
     * position of a name in this group does not predict its value.
     */
    public static final int live_activity_background_view = 2131297846;
    public static final int live_background_view = 2131297848;
    public static final int live_background_view_below_video = 2131297849;
    public static final int live_broadcast_info_container = 2131297850;
    public static final int live_broadcast_time = 2131297851;
    public static final int live_broadcast_time_count = 2131297852;
    public static final int live_cheats_detail = 2131297853;
    public static final int live_city_percent = 2131297854;
    public static final int live_city_text = 2131297855;
    public static final int live_container = 2131297856;
    public static final int live_coupon_view = 2131297857;
    public static final int live_cover = 2131297858;
    public static final int live_cover_bottom = 2131297859;
    public static final int live_decoration_container = 2131297860;
    public static final int live_dialog_bottom_block = 2131297861;
    public static final int live_dialog_btn_1 = 2131297862;
    public static final int live_dialog_divider_1 = 2131297863;
    public static final int live_dialog_message = 2131297864;
    public static final int live_dialog_title = 2131297865;
    public static final int live_dialog_title_message_block = 2131297866;
    public static final int live_dialog_top_block = 2131297867;
    public static final int live_drawer_entrance_container = 2131297872;
    public static final int live_end_data = 2131297873;
    public static final int live_end_play_background = 2131297874;
    public static final int live_end_title = 2131297875;
    public static final int live_end_triangle = 2131297876;
    public static final int live_follow_percent = 2131297878;
    public static final int live_follow_text = 2131297879;
    public static final int live_healthy_score = 2131297881;
    public static final int live_healthy_score_layout = 2131297882;
    public static final int live_healthy_score_text = 2131297883;
    public static final int live_help = 2131297884;
    public static final int live_help_text = 2131297886;
    public static final int live_info = 2131297889;
    public static final int live_label = 2131297890;
    public static final int live_mode_widget_container = 2131297891;
    public static final int live_note_dismiss_view = 2131297892;
    public static final int live_note_title = 2131297893;
    public static final int live_pause_text_view = 2131297896;
    public static final int live_play_loading_view = 2131297897;
    public static final int live_play_loading_view_below_video = 2131297898;
    public static final int live_profile_head = 2131297899;
    public static final int live_recommend_percent = 2131297904;
    public static final int live_recommend_text = 2131297905;
    public static final int live_replay_viewstub = 2131297908;
    public static final int live_room_online_count = 2131297910;
    public static final int live_title = 2131297914;
    public static final int live_watch_triangle = 2131297916;
    public static final int living_view = 2131297919;
    public static final int ll_below_top = 2131297920;
    public static final int ll_box_view = 2131297921;
    public static final int ll_contentview = 2131297924;
    public static final int ll_hint_detect = 2131297926;
    public static final int ll_reward_layout = 2131297928;
    public static final int ll_shuiyin = 2131297929;
    public static final int ll_user_entry_server_enable_big = 2131297931;
    public static final int ll_user_info = 2131297932;
    public static final int llt_left_container = 2131297933;
    public static final int llt_right_container = 2131297934;
    public static final int load_more_guide_container = 2131297935;
    public static final int load_more_lottie_view = 2131297936;
    public static final int load_more_tip_tv = 2131297937;
    public static final int load_status_view = 2131297938;
    public static final int loading = 2131297939;
    public static final int loading_container = 2131297940;
    public static final int loading_empty_icon = 2131297941;
    public static final int loading_empty_text = 2131297942;
    public static final int loading_empty_text_top = 2131297943;
    public static final int loading_empty_title = 2131297944;
    public static final int loading_progress = 2131297945;
    public static final int loading_text = 2131297946;
    public static final int loading_view = 2131297947;
    public static final int lock_screen_container = 2131297950;
    public static final int log_switcher = 2131297951;
    public static final int lottie_layer_name = 2131297957;
    public static final int lv_empty_layout = 2131297958;
    public static final int manage = 2131297965;
    public static final int manager = 2131297968;
    public static final int manager_divider = 2131297969;
    public static final int manager_list = 2131297970;
    public static final int margin = 2131297971;
    public static final int mark = 2131297972;
    public static final int maskGuideContainer = 2131297974;
    public static final int masked = 2131297977;
    public static final int media_actions = 2131297978;
    public static final int medium = 2131297979;
    public static final int mediumItalic = 2131297980;
    public static final int member_msg_number = 2131297981;
    public static final int menu_list = 2131297982;
    public static final int menu_tx = 2131297983;
    public static final int message = 2131297984;
    public static final int message_avatar = 2131297985;
    public static final int message_background = 2131297986;
    public static final int message_view_container = 2131297987;
    public static final int messages_hint_layout = 2131297988;
    public static final int messages_hint_view = 2131297989;
    public static final int messages_view = 2131297990;
    public static final int middle = 2131297991;
    public static final int mini = 2131297992;
    public static final int mongolian_view = 2131297994;
    public static final int monkey_game_container = 2131297995;
    public static final int more_anchor_content_layout = 2131298002;
    public static final int more_anchor_textview = 2131298003;
    public static final int more_anchor_view = 2131298004;
    /**
     * Twelve values, 2131298005 to 2131298016, are skipped between more_anchor_view at 2131298004
     * and this field at 2131298017.
     */
    public static final int mtrl_child_content_container = 2131298017;
    public static final int mtrl_internal_children_alpha_tag = 2131298018;
    public static final int multiple_value = 2131298029;
    public static final int multiply = 2131298030;
    public static final int mute = 2131298031;
    public static final int mute_list = 2131298032;
    public static final int name = 2131298033;
    public static final int name_container = 2131298034;
    public static final int name_content_container = 2131298035;
    public static final int name_layout = 2131298036;
    public static final int name_view = 2131298037;
    public static final int native_animate_container = 2131298038;
    public static final int navigation_header_container = 2131298039;
    public static final int negative_button = 2131298040;
    public static final int net_speed_monitor_container = 2131298041;
    public static final int network_free_ok = 2131298042;
    public static final int neutral_button = 2131298043;
    public static final int never = 2131298044;
    public static final int new_fans_count = 2131298049;
    public static final int new_style_follow_success_lottie = 2131298053;
    public static final int nickname = 2131298058;
    public static final int no_network_view = 2131298066;
    /**
     * none and normal are adjacent at 2131298069 and 2131298070, and 2131298071 is skipped before
     * normal_interact_window_container.
     */
    public static final int none = 2131298069;
    public static final int normal = 2131298070;
    public static final int normal_interact_window_container = 2131298072;
    public static final int not_interested_part = 2131298074;
    public static final int notice_bar = 2131298075;
    public static final int notice_text = 2131298076;
    public static final int notification_background = 2131298079;
    public static final int notification_layout = 2131298082;
    public static final int notification_main_column = 2131298083;
    public static final int notification_main_column_container = 2131298084;
    public static final int notification_text_normal = 2131298086;
    public static final int notify = 2131298087;
    public static final int notify_close = 2131298088;
    public static final int notify_content = 2131298089;
    public static final int notify_image = 2131298090;
    public static final int notify_text = 2131298091;
    public static final int obs_barrage_layout = 2131298093;
    public static final int official_red_envelope_container = 2131298095;
    public static final int official_setting = 2131298096;
    public static final int ok = 2131298098;
    public static final int on_off = 2131298102;
    public static final int once = 2131298103;
    public static final int online_icon = 2131298107;
    public static final int online_info_area = 2131298109;
    public static final int open = 2131298115;
    public static final int open_emoji_panel = 2131298117;
    public static final int others_like_widget_container = 2131298126;
    public static final int outline = 2131298127;
    public static final int packed = 2131298129;
    public static final int panel_feed_container = 2131298139;
    public static final int panel_layout = 2131298140;
    public static final int paragraph = 2131298152;
    public static final int parallax = 2131298153;
    public static final int parent = 2131298154;
    public static final int parentPanel = 2131298155;
    public static final int parent_matrix = 2131298157;
    public static final int parent_view = 2131298158;
    /**
     * pb_sec_uid_check_email at 2131298163 and percent at 2131298165 are two apart, and the next
     * field, photo_space, jumps to 2131298185.
     */
    public static final int pb_sec_uid_check_email = 2131298163;
    public static final int percent = 2131298165;
    public static final int photo_space = 2131298185;
    public static final int pin = 2131298186;
    public static final int pk_banner_container = 2131298187;
    public static final int pk_container = 2131298188;
    public static final int pk_promotion_container = 2131298189;
    public static final int placeholder = 2131298194;
    public static final int play_icon = 2131298196;
    public static final int point = 2131298197;
    public static final int polling = 2131298200;
    public static final int pop_text = 2131298201;
    public static final int popular_card_entry_container = 2131298202;
    public static final int popup_arrow = 2131298213;
    public static final int positive_button = 2131298215;
    public static final int present_guide_arrow = 2131298224;
    public static final int present_guide_button = 2131298225;
    public static final int present_guide_text = 2131298226;
    public static final int preview_view = 2131298228;
    public static final int preview_view_container = 2131298229;
    /**
     * price_0, price_1 and price_2 are consecutive at 2131298231 to 2131298233, so price_0 plus n
     * gives price_n for n from 0 to 2.
     */
    public static final int price_0 = 2131298231;
    public static final int price_1 = 2131298232;
    public static final int price_2 = 2131298233;
    public static final int primary = 2131298235;
    public static final int private_info_container = 2131298238;
    /**
     * This field is 2131298368, and 129 values, 2131298239 to 2131298367, are skipped after
     * private_info_container at 2131298238.
     */
    public static final int profile_fragment_container = 2131298368;
    public static final int profile_header_view = 2131298369;
    public static final int profile_setting_head = 2131298370;
    public static final int progress = 2131298371;
    public static final int progressBarLayout = 2131298372;
    public static final int progress_bar = 2131298373;
    public static final int progress_bar_signal = 2131298374;
    public static final int progress_circular = 2131298375;
    public static final int progress_horizontal = 2131298376;
    public static final int progress_view = 2131298378;
    public static final int promotion_container = 2131298379;
    public static final int promotion_status = 2131298380;
    public static final int props_button = 2131298384;
    public static final int props_text = 2131298385;
    public static final int push_bits = 2131298400;
    public static final int push_content = 2131298401;
    public static final int push_message_container = 2131298402;
    public static final int radio = 2131298404;
    public static final int radio_avatar = 2131298405;
    public static final int radio_background = 2131298406;
    public static final int radio_cover = 2131298407;
    public static final int radio_cover_dark_background = 2131298408;
    public static final int radio_effect = 2131298409;
    public static final int radio_live_cancel = 2131298411;
    public static final int radio_live_change_photo = 2131298412;
    public static final int radio_live_remove_photo = 2131298413;
    public static final int radio_rhythm = 2131298414;
    public static final int radio_view_container = 2131298415;
    public static final int rank_container = 2131298420;
    public static final int rank_info = 2131298432;
    public static final int rcl_filter = 2131298444;
    public static final int read_specification_tip_layout = 2131298445;
    public static final int read_specification_tip_text = 2131298446;
    public static final int realtabcontent = 2131298447;
    public static final int recharge_guide_container = 2131298449;
    public static final int recommend = 2131298452;
    public static final int recommend_comment = 2131298461;
    public static final int recommend_comment_container = 2131298462;
    public static final int recommend_comment_view = 2131298463;
    public static final int recommend_layout = 2131298464;
    public static final int recommend_view = 2131298465;
    /**
     * The record_ names form a contiguous run from 2131298466 to 2131298473.
     */
    public static final int record_bottom_bar = 2131298466;
    public static final int record_cancel_holder = 2131298467;
    public static final int record_count = 2131298468;
    public static final int record_hint = 2131298469;
    public static final int record_progress = 2131298470;
    public static final int record_progress_hint = 2131298471;
    public static final int record_screenshot_holder = 2131298472;
    public static final int record_start = 2131298473;
    public static final int recycler_view = 2131298476;
    public static final int red_dot = 2131298478;
    public static final int red_envelope_container = 2131298480;
    public static final int red_envelope_content = 2131298481;
    public static final int red_point = 2131298482;
    public static final int regular = 2131298486;
    public static final int regular_banner_container = 2131298487;
    public static final int regular_widget_container = 2131298488;
    public static final int repeat = 2131298490;
    public static final int reply_at = 2131298491;
    public static final int report = 2131298492;
    public static final int report_comment = 2131298500;
    public static final int report_part = 2131298501;
    public static final int reshape_container = 2131298503;
    public static final int restart = 2131298504;
    public static final int retry = 2131298505;
    public static final int reverse = 2131298506;
    public static final int reverse_camera_widget_container = 2131298508;
    public static final int reviewer_amount = 2131298509;
    public static final int right = 2131298511;
    public static final int rightSpacer = 2131298512;
    public static final int right_btn = 2131298513;
    public static final int right_center = 2131298514;
    public static final int right_container = 2131298515;
    public static final int right_icon = 2131298516;
    public static final int right_layout = 2131298517;
    public static final int right_safe_area = 2131298520;
    public static final int right_side = 2131298521;
    public static final int right_switch = 2131298522;
    public static final int right_top = 2131298523;
    public static final int rl_custom_view = 2131298524;
    public static final int rl_empty_layout = 2131298525;
    public static final int rl_rootview = 2131298527;
    public static final int rl_text = 2131298528;
    public static final int rl_top = 2131298529;
    public static final int rl_top_view = 2131298530;
    public static final int room_center_bottom_tip = 2131298531;
    public static final int room_center_button = 2131298532;
    public static final int room_center_button_layout = 2131298533;
    public static final int room_center_button_left = 2131298534;
    public static final int room_center_button_right = 2131298535;
    public static final int room_center_content = 2131298536;
    public static final int room_center_title = 2131298537;
    public static final int room_decoration_image = 2131298538;
    public static final int room_decoration_text = 2131298539;
    /**
     * The room_donation_sticker_anchor_ names run 2131298540 to 2131298545 without a gap, ordered
     * by the text after the shared prefix.
     */
    public static final int room_donation_sticker_anchor_container = 2131298540;
    public static final int room_donation_sticker_anchor_dot = 2131298541;
    public static final int room_donation_sticker_anchor_icon = 2131298542;
    public static final int room_donation_sticker_anchor_money = 2131298543;
    public static final int room_donation_sticker_anchor_people = 2131298544;
    public static final int room_donation_sticker_anchor_people_icon = 2131298545;
    public static final int room_hot = 2131298546;
    public static final int room_icon = 2131298547;
    public static final int room_manage_list_content = 2131298548;
    public static final int room_manage_list_status_view = 2131298549;
    public static final int room_manage_list_title = 2131298550;
    public static final int room_manage_sub_title = 2131298551;
    public static final int room_manage_title_back = 2131298552;
    public static final int room_manage_title_container = 2131298553;
    public static final int room_push_layout = 2131298554;
    public static final int room_title = 2131298555;
    public static final int root = 2131298556;
    public static final int root_layout = 2131298557;
    public static final int root_view = 2131298558;
    public static final int rootview = 2131298559;
    public static final int rush = 2131298565;
    public static final int rushed_list = 2131298566;
    /**
     * s36, s42, s56 and s80 are consecutive at 2131298568 to 2131298571 and come before sales at
     * 2131298572, because digits sort before letters; 2131298567 is skipped before them.
     */
    public static final int s36 = 2131298568;
    public static final int s42 = 2131298569;
    public static final int s56 = 2131298570;
    public static final int s80 = 2131298571;
    public static final int sales = 2131298572;
    public static final int save_fans_club_setting = 2131298573;
    public static final int save_non_transition_alpha = 2131298574;
    public static final int scale_avatar = 2131298578;
    public static final int screen = 2131298580;
    public static final int scroll = 2131298581;
    public static final int scrollIndicatorDown = 2131298582;
    public static final int scrollIndicatorUp = 2131298583;
    public static final int scrollView = 2131298584;
    public static final int scroll_items_body = 2131298585;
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
    public static final int second_play_btn = 2131298598;
    public static final int second_video = 2131298599;
    public static final int secondary = 2131298600;
    public static final int select_border = 2131298604;
    public static final int select_dialog_listview = 2131298605;
    public static final int selected = 2131298606;
    public static final int selected_icon = 2131298607;
    public static final int selected_red_test = 2131298608;
    public static final int selected_view = 2131298609;
    public static final int self_like_widget_container = 2131298611;
    public static final int send_decoration_button = 2131298616;
    public static final int send_diamond_text = 2131298617;
    public static final int send_message = 2131298621;
    public static final int sentence = 2131298624;
    /**
     * The three numbered server_info_des names are consecutive at 2131298626 to 2131298628,
     * followed directly by server_key_info_copy_tv at 2131298629.
     */
    public static final int server_info_des_1_tv = 2131298626;
    public static final int server_info_des_2_tv = 2131298627;
    public static final int server_info_des_3_tv = 2131298628;
    public static final int server_key_info_copy_tv = 2131298629;
    public static final int server_key_info_tv = 2131298630;
    public static final int server_key_tv = 2131298631;
    public static final int server_tips_ll = 2131298632;
    public static final int server_tips_tv = 2131298633;
    public static final int server_url_info_copy_tv = 2131298634;
    public static final int server_url_info_tv = 2131298635;
    public static final int server_url_tv = 2131298636;
    /**
     * The set_ names are contiguous from 2131298637 to 2131298653; the set_placeholder_ names sort
     * after set_orientation_txt because "p" comes after "o".
     */
    public static final int set_beauty = 2131298637;
    public static final int set_commodity = 2131298638;
    public static final int set_container = 2131298639;
    public static final int set_filter = 2131298640;
    public static final int set_game = 2131298641;
    public static final int set_game_icon = 2131298642;
    public static final int set_game_icon_place_holder = 2131298643;
    public static final int set_game_name = 2131298644;
    public static final int set_notice_toast = 2131298645;
    public static final int set_orientation = 2131298646;
    public static final int set_orientation_image = 2131298647;
    public static final int set_orientation_txt = 2131298648;
    public static final int set_placeholder_commodity = 2131298649;
    public static final int set_placeholder_filter = 2131298650;
    public static final int set_placeholder_filter2 = 2131298651;
    public static final int set_placeholder_orientation = 2131298652;
    public static final int set_share = 2131298653;
    /**
     * setting_button at 2131298685 is 32 values past set_share at 2131298653, the values
     * 2131298654 to 2131298684 being skipped.
     */
    public static final int setting_button = 2131298685;
    public static final int setting_text = 2131298686;
    public static final int setting_view_outter = 2131298687;
    public static final int setting_widget_container = 2131298688;
    public static final int shadow_layout_of_top_view = 2131298689;
    public static final int share_button = 2131298696;
    public static final int share_lead_text = 2131298702;
    public static final int share_text = 2131298703;
    public static final int share_widget_container = 2131298707;
    public static final int shortcut = 2131298708;
    public static final int showCustom = 2131298709;
    public static final int showHome = 2131298710;
    public static final int showTitle = 2131298711;
    public static final int silence_bg = 2131298714;
    public static final int silence_icon = 2131298715;
    public static final int size_seek_bar = 2131298720;
    public static final int slide_guide_view = 2131298723;
    public static final int slide_light = 2131298724;
    public static final int slide_up_anim_view = 2131298725;
    public static final int slide_up_tip_tv = 2131298726;
    public static final int slot_frame_container = 2131298727;
    public static final int small = 2131298728;
    public static final int smallLabel = 2131298729;
    public static final int small_illegal_dialog_content = 2131298731;
    public static final int small_illegal_dialog_layout = 2131298732;
    public static final int small_illegal_dialog_title = 2131298733;
    public static final int small_item_beauty_seek_bar = 2131298734;
    public static final int small_point = 2131298735;
    public static final int smooth_container = 2131298736;
    public static final int snackbar_action = 2131298737;
    public static final int snackbar_text = 2131298738;
    public static final int social_tag_a_view = 2131298741;
    public static final int social_tag_name = 2131298742;
    public static final int social_tag_view = 2131298743;
    public static final int software = 2131298744;
    public static final int solid = 2131298745;
    public static final int spacer = 2131298749;
    /**
     * The spilt_ names at 2131298754 to 2131298759 and split_action_bar at 2131298779 are separate
     * groups; "spil" sorts before "spli" because "i" comes before "l", and 19 values are skipped
     * between them.
     */
    public static final int spilt_comment_view_container = 2131298754;
    public static final int spilt_gift_tray_container = 2131298755;
    public static final int spilt_intercept_view = 2131298756;
    public static final int spilt_message_view_container = 2131298757;
    public static final int spilt_public_screen_layout = 2131298758;
    public static final int spilt_wrapper_layout = 2131298759;
    public static final int split_action_bar = 2131298779;
    public static final int spread = 2131298780;
    public static final int spread_inside = 2131298781;
    /**
     * src_atop, src_in and src_over are consecutive at 2131298783 to 2131298785.
     */
    public static final int src_atop = 2131298783;
    public static final int src_in = 2131298784;
    public static final int src_over = 2131298785;
    public static final int standard = 2131298787;
    public static final int star_container = 2131298788;
    public static final int star_icon = 2131298789;
    public static final int star_iv = 2131298790;
    public static final int start = 2131298791;
    public static final int start_info_view = 2131298794;
    public static final int start_live_container = 2131298795;
    public static final int static_container = 2131298799;
    public static final int status_bar_latest_event_content = 2131298800;
    public static final int status_error = 2131298801;
    public static final int status_icon = 2131298802;
    public static final int status_loading = 2131298803;
    public static final int status_tip = 2131298804;
    public static final int status_view = 2131298805;
    public static final int sticker_container = 2131298806;
    public static final int sticker_container_view = 2131298807;
    public static final int sticker_dialog_background_view = 2131298808;
    /**
     * The sticker_donation_ fields are one unbroken run of fourteen values, 2131298809 to
     * 2131298822.
     */
    public static final int sticker_donation_back = 2131298809;
    public static final int sticker_donation_divider = 2131298810;
    public static final int sticker_donation_item_avatar = 2131298811;
    public static final int sticker_donation_item_content = 2131298812;
    public static final int sticker_donation_item_detail = 2131298813;
    public static final int sticker_donation_item_name = 2131298814;
    public static final int sticker_donation_list_container = 2131298815;
    public static final int sticker_donation_official_tv = 2131298816;
    public static final int sticker_donation_red_dot = 2131298817;
    public static final int sticker_donation_rv = 2131298818;
    public static final int sticker_donation_sticker_avatar = 2131298819;
    public static final int sticker_donation_sticker_avatar_border = 2131298820;
    public static final int sticker_donation_sticker_name = 2131298821;
    public static final int sticker_donation_title = 2131298822;
    public static final int sticker_edit_container = 2131298828;
    public static final int sticker_image = 2131298829;
    public static final int sticker_moveable_area = 2131298830;
    public static final int sticker_pager = 2131298831;
    public static final int sticker_pager_shower = 2131298832;
    public static final int sticker_tab = 2131298834;
    public static final int sticker_widget_container = 2131298836;
    public static final int stretch = 2131298838;
    public static final int sub_beauty_item_back = 2131298839;
    public static final int sub_beauty_list = 2131298840;
    public static final int sub_beauty_title = 2131298841;
    public static final int submenuarrow = 2131298842;
    public static final int submit_area = 2131298843;
    public static final int svw_item_right = 2131298854;
    public static final int tabMode = 2131298869;
    public static final int tab_container = 2131298870;
    public static final int tab_item_img = 2131298871;
    public static final int tab_item_text = 2131298872;
    public static final int tab_layout = 2131298873;
    public static final int tab_strip = 2131298876;
    /**
     * The tag_accessibility_ fields hold 2131298878 to 2131298881, and the remaining tag_ names
     * continue without a gap to tag_view at 2131298886.
     */
    public static final int tag_accessibility_actions = 2131298878;
    public static final int tag_accessibility_clickable_spans = 2131298879;
    public static final int tag_accessibility_heading = 2131298880;
    public static final int tag_accessibility_pane_title = 2131298881;
    public static final int tag_screen_reader_focusable = 2131298882;
    public static final int tag_transition_group = 2131298883;
    public static final int tag_unhandled_key_event_manager = 2131298884;
    public static final int tag_unhandled_key_listeners = 2131298885;
    public static final int tag_view = 2131298886;
    /**
     * text, text1 and text2 are consecutive at 2131298895 to 2131298897; 2131298898 is skipped
     * before textSpacerNoButtons at 2131298899.
     */
    public static final int text = 2131298895;
    public static final int text1 = 2131298896;
    public static final int text2 = 2131298897;
    public static final int textSpacerNoButtons = 2131298899;
    public static final int textSpacerNoTitle = 2131298900;
    /**
     * textWithoutIcon at 2131298904 still comes before text_empty_view at 2131298909 because "W"
     * sorts before "_".
     */
    public static final int textWithoutIcon = 2131298904;
    public static final int text_empty_view = 2131298909;
    public static final int text_left = 2131298913;
    public static final int text_message_layout = 2131298914;
    public static final int text_right = 2131298916;
    public static final int text_shine = 2131298917;
    public static final int text_view = 2131298918;
    public static final int textinput_counter = 2131298919;
    public static final int textinput_error = 2131298920;
    public static final int textinput_helper_text = 2131298921;
    public static final int third_play_btn = 2131298925;
    public static final int third_video = 2131298926;
    /**
     * The ticket names run 2131298927 to 2131298932 with no gap; ticket_count at 2131298928 and
     * ticket_count_text at 2131298929 are separate values.
     */
    public static final int ticket = 2131298927;
    public static final int ticket_count = 2131298928;
    public static final int ticket_count_text = 2131298929;
    public static final int ticket_layout = 2131298930;
    public static final int ticket_number = 2131298931;
    public static final int ticket_text = 2131298932;
    public static final int tiktok_official_info_container = 2131298933;
    public static final int tiktok_official_more_broadcast_container = 2131298934;
    public static final int tiktok_official_top_container = 2131298935;
    public static final int time = 2131298936;
    public static final int time_count_tv = 2131298937;
    public static final int timer_lottie = 2131298938;
    public static final int tiny = 2131298939;
    public static final int tip = 2131298940;
    public static final int tips_container = 2131298943;
    public static final int title = 2131298945;
    public static final int titleDivider = 2131298946;
    public static final int titleDividerNoCustom = 2131298947;
    public static final int titleDividerTop = 2131298948;
    public static final int title_bar = 2131298951;
    public static final int title_template = 2131298957;
    public static final int title_tv = 2131298958;
    public static final int title_user_avatar = 2131298959;
    public static final int title_user_nickname = 2131298960;
    public static final int title_widget_container = 2131298961;
    /**
     * The toggle_ names form a contiguous run of five values, 2131298966 to 2131298970.
     */
    public static final int toggle_auto_reply = 2131298966;
    public static final int toggle_barrage = 2131298967;
    public static final int toggle_comment_message_push = 2131298968;
    public static final int toggle_enter_message_push = 2131298969;
    public static final int toggle_gift_message_push = 2131298970;
    /**
     * The toolbar_ names run unbroken from 2131298977 to 2131298989; toolbar_icon_view at
     * 2131298987 precedes toolbar_red_dot at 2131298988 because "i" sorts before "r", so the two
     * red-dot names toolbar_icon_reddot and toolbar_red_dot are not adjacent.
     */
    public static final int toolbar_bar_icon_bg = 2131298977;
    public static final int toolbar_container = 2131298978;
    public static final int toolbar_divider = 2131298979;
    public static final int toolbar_gift_container = 2131298980;
    public static final int toolbar_icon = 2131298981;
    public static final int toolbar_icon_alert_img = 2131298982;
    public static final int toolbar_icon_alert_text = 2131298983;
    public static final int toolbar_icon_reddot = 2131298984;
    public static final int toolbar_icon_root = 2131298985;
    public static final int toolbar_icon_text = 2131298986;
    public static final int toolbar_icon_view = 2131298987;
    public static final int toolbar_red_dot = 2131298988;
    public static final int toolbar_title = 2131298989;
    public static final int top = 2131298990;
    public static final int topPanel = 2131298991;
    /**
     * The numbered top_ names interleave an avatar and a container per rank: top_1_avatar
     * 2131298992, top_1_container 2131298993, up to top_3_container 2131298997. The container for
     * rank n is its avatar plus 1, and rank n's avatar is top_1_avatar plus 2 times (n minus 1).
     */
    public static final int top_1_avatar = 2131298992;
    public static final int top_1_container = 2131298993;
    public static final int top_2_avatar = 2131298994;
    public static final int top_2_container = 2131298995;
    public static final int top_3_avatar = 2131298996;
    public static final int top_3_container = 2131298997;
    public static final int top_barrier_area = 2131298998;
    public static final int top_below_container = 2131298999;
    public static final int top_center = 2131299000;
    public static final int top_close = 2131299001;
    public static final int top_container = 2131299002;
    public static final int top_image = 2131299003;
    public static final int top_image_container = 2131299004;
    public static final int top_level_lottery_container = 2131299005;
    public static final int top_level_portal_container = 2131299006;
    public static final int top_line = 2131299007;
    public static final int top_mask_layout = 2131299008;
    public static final int top_right_banner_container = 2131299015;
    public static final int top_right_widget_container = 2131299016;
    public static final int top_space = 2131299018;
    public static final int top_user_container = 2131299020;
    public static final int top_user_contribution = 2131299021;
    public static final int top_user_name = 2131299022;
    public static final int top_view = 2131299023;
    public static final int top_widget_container = 2131299024;
    public static final int touch_outside = 2131299025;
    public static final int transition_current_scene = 2131299028;
    public static final int transition_layout_save = 2131299029;
    public static final int transition_position = 2131299030;
    public static final int transition_scene_layoutid_cache = 2131299031;
    public static final int transition_transform = 2131299032;
    public static final int tray_team_level = 2131299034;
    /**
     * Two hundred values, 2131299035 to 2131299234, are skipped between tray_team_level at
     * 2131299034 and this field at 2131299235, the largest gap in the table.
     */
    public static final int ttlive_anchor_task_finish_animation_view = 2131299235;
    public static final int ttlive_anchor_task_finish_text = 2131299236;
    public static final int ttlive_btn_sticker_delete = 2131299242;
    public static final int ttlive_click_timestamp = 2131299243;
    public static final int ttlive_core_live_rank = 2131299246;
    public static final int ttlive_core_live_sub_tab = 2131299247;
    public static final int ttlive_core_single_fragment_container = 2131299248;
    public static final int ttlive_core_slide_finish_item = 2131299249;
    public static final int ttlive_dy_fans_group_name = 2131299250;
    public static final int ttlive_dy_fans_icon = 2131299251;
    public static final int ttlive_gift_ad_fragment_container = 2131299255;
    public static final int ttlive_icon = 2131299267;
    public static final int ttlive_live_end_feedback = 2131299276;
    public static final int ttlive_ll_first_charge_container = 2131299277;
    public static final int ttlive_ll_level_container = 2131299278;
    public static final int ttlive_notification_bg_broadcast = 2131299281;
    public static final int ttlive_notify_app_notice = 2131299282;
    public static final int ttlive_notify_download_done = 2131299283;
    public static final int ttlive_notify_downloading = 2131299284;
    /**
     * The five profile action divider names are consecutive at 2131299285 to 2131299289, and the
     * inner container name follows at 2131299290.
     */
    public static final int ttlive_profile_action_divider_1 = 2131299285;
    public static final int ttlive_profile_action_divider_2 = 2131299286;
    public static final int ttlive_profile_action_divider_3 = 2131299287;
    public static final int ttlive_profile_action_divider_4 = 2131299288;
    public static final int ttlive_profile_action_divider_5 = 2131299289;
    public static final int ttlive_profile_action_inner_container = 2131299290;
    public static final int ttlive_small_edit_btn = 2131299297;
    public static final int ttlive_ssl_notify_download_fail = 2131299298;
    public static final int ttlive_ssl_notify_download_ok = 2131299299;
    public static final int ttlive_ssl_notify_downloading = 2131299300;
    public static final int ttlive_ssl_notify_update_avail = 2131299301;
    public static final int ttlive_start_live_active_follower_layout = 2131299302;
    public static final int ttlive_start_live_active_follower_text_view = 2131299303;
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
    public static final int ttlive_tv_end_label = 2131299330;
    public static final int ttlive_tv_left_level = 2131299331;
    public static final int ttlive_tv_pay_help = 2131299332;
    public static final int ttlive_tv_require_diamonds = 2131299333;
    public static final int ttlive_tv_right_level = 2131299334;
    public static final int ttlive_user_card_label_icon = 2131299335;
    public static final int ttlive_user_card_label_tv = 2131299336;
    public static final int ttlive_xg_header = 2131299337;
    public static final int turn_on_place = 2131299338;
    public static final int turn_table_image = 2131299339;
    /**
     * The tv_ names begin at 2131299342, four values past turn_table_image at 2131299339, and
     * within the group many single values are skipped, so neighbouring names are not reliably one
     * apart.
     */
    public static final int tv_alpha_tip = 2131299342;
    public static final int tv_auto_graph = 2131299348;
    public static final int tv_ban_hint = 2131299349;
    /**
     * tv_barrage_all, tv_barrage_bottom and tv_barrage_top at 2131299350 to 2131299352 mirror
     * iv_barrage_all, iv_barrage_bottom and iv_barrage_top at 2131297709 to 2131297711; the
     * matching pairs are 1641 apart.
     */
    public static final int tv_barrage_all = 2131299350;
    public static final int tv_barrage_bottom = 2131299351;
    public static final int tv_barrage_top = 2131299352;
    public static final int tv_beauty = 2131299353;
    public static final int tv_bottom_text = 2131299354;
    public static final int tv_bottom_tip = 2131299355;
    public static final int tv_cancel = 2131299356;
    public static final int tv_center_text = 2131299357;
    public static final int tv_cheats = 2131299358;
    public static final int tv_comment_prompt = 2131299360;
    public static final int tv_commerce_count = 2131299361;
    public static final int tv_confirm = 2131299362;
    public static final int tv_content = 2131299367;
    public static final int tv_count = 2131299370;
    public static final int tv_count_down = 2131299371;
    public static final int tv_desc = 2131299375;
    public static final int tv_description = 2131299376;
    public static final int tv_diamond_count = 2131299379;
    public static final int tv_digg_count = 2131299380;
    public static final int tv_digg_count_prefix = 2131299381;
    public static final int tv_digg_guide = 2131299382;
    public static final int tv_ecom_content = 2131299383;
    public static final int tv_enter_message_push = 2131299384;
    public static final int tv_fans_club_name = 2131299385;
    public static final int tv_filter = 2131299386;
    public static final int tv_follow_hint = 2131299388;
    public static final int tv_follow_top = 2131299389;
    public static final int tv_free_tip = 2131299391;
    public static final int tv_honor_tag = 2131299395;
    public static final int tv_honor_upgrade_to = 2131299396;
    public static final int tv_hour_rank_info = 2131299397;
    public static final int tv_interact_tip = 2131299398;
    public static final int tv_left = 2131299400;
    public static final int tv_left_sub_text = 2131299401;
    public static final int tv_left_text = 2131299402;
    public static final int tv_line = 2131299403;
    public static final int tv_line1 = 2131299404;
    public static final int tv_line2 = 2131299405;
    public static final int tv_live_cover_tip = 2131299409;
    public static final int tv_live_event_mark = 2131299410;
    public static final int tv_log = 2131299414;
    public static final int tv_msg = 2131299420;
    public static final int tv_name = 2131299421;
    public static final int tv_nick_name = 2131299422;
    public static final int tv_num = 2131299428;
    public static final int tv_position_tip = 2131299432;
    public static final int tv_promotion_count = 2131299436;
    public static final int tv_promotion_status = 2131299437;
    public static final int tv_red_point = 2131299443;
    public static final int tv_reward_title = 2131299445;
    public static final int tv_right = 2131299446;
    public static final int tv_right_text = 2131299447;
    public static final int tv_rush_failed = 2131299448;
    public static final int tv_rushed_end = 2131299449;
    public static final int tv_rushed_start = 2131299450;
    public static final int tv_sec_uid_exception_url = 2131299451;
    public static final int tv_second_content = 2131299453;
    public static final int tv_see_others = 2131299454;
    public static final int tv_send_gift = 2131299455;
    public static final int tv_share_tip = 2131299458;
    public static final int tv_size_tip = 2131299459;
    public static final int tv_small_text = 2131299460;
    public static final int tv_star_count = 2131299461;
    public static final int tv_start_mode = 2131299462;
    public static final int tv_start_mode_tip = 2131299463;
    public static final int tv_sticker_content = 2131299465;
    public static final int tv_tag = 2131299466;
    public static final int tv_team_name = 2131299467;
    public static final int tv_text = 2131299469;
    public static final int tv_tip = 2131299473;
    public static final int tv_title = 2131299474;
    public static final int tv_user_name = 2131299479;
    public static final int tv_username = 2131299480;
    public static final int tv_vigo_first_charge_tip = 2131299482;
    public static final int tv_warn_info = 2131299483;
    /**
     * The tvw_ names at 2131299485 to 2131299487 come after all the tv_ names because "w" sorts
     * after "_".
     */
    public static final int tvw_item_desc = 2131299485;
    public static final int tvw_item_right = 2131299486;
    public static final int tvw_left_content = 2131299487;
    /**
     * This field is 2131299526, and 38 values, 2131299488 to 2131299525, are skipped after
     * tvw_left_content at 2131299487.
     */
    public static final int twitter_share = 2131299526;
    public static final int uid = 2131299530;
    public static final int underline = 2131299533;
    public static final int uniform = 2131299535;
    public static final int unlabeled = 2131299537;
    public static final int up = 2131299538;
    /**
     * useLogo at 2131299539 comes before every user_ name because "L" sorts before "r", and eight
     * values are skipped before user_avatar at 2131299548.
     */
    public static final int useLogo = 2131299539;
    public static final int user_avatar = 2131299548;
    public static final int user_class_medal = 2131299553;
    public static final int user_composition_layout = 2131299554;
    public static final int user_description = 2131299555;
    public static final int user_description_layout = 2131299556;
    /**
     * The user_exp_ and user_level_ names reuse the anchor group's suffixes in the same order, at
     * 2131299557 to 2131299562 and 2131299565 to 2131299569.
     */
    public static final int user_exp = 2131299557;
    public static final int user_exp_bg = 2131299558;
    public static final int user_exp_container = 2131299559;
    public static final int user_exp_container_click_view = 2131299560;
    public static final int user_exp_process = 2131299561;
    public static final int user_exp_title = 2131299562;
    public static final int user_feature_label_list_view = 2131299563;
    public static final int user_info_container = 2131299564;
    public static final int user_level = 2131299565;
    public static final int user_level_bg = 2131299566;
    public static final int user_level_container = 2131299567;
    public static final int user_level_container_click_view = 2131299568;
    public static final int user_level_title = 2131299569;
    public static final int user_name = 2131299570;
    public static final int user_name_tv = 2131299572;
    public static final int user_verify_info = 2131299576;
    public static final int user_verify_label = 2131299577;
    public static final int user_verify_layout = 2131299578;
    public static final int value = 2131299581;
    public static final int verify_nickname = 2131299584;
    public static final int vertical = 2131299586;
    public static final int video = 2131299587;
    /**
     * This field is 2131299747, and 159 values, 2131299588 to 2131299746, are skipped after video
     * at 2131299587.
     */
    public static final int video_animate_container = 2131299747;
    public static final int video_background = 2131299748;
    /**
     * video_cover_first is 2131299750, video_cover_second 2131299752 and video_cover_third
     * 2131299753; 2131299751 is skipped, so the step from first to second is two and from second
     * to third is one.
     */
    public static final int video_cover_first = 2131299750;
    public static final int video_cover_second = 2131299752;
    public static final int video_cover_third = 2131299753;
    public static final int video_model_block = 2131299756;
    public static final int video_model_icon = 2131299757;
    public static final int video_model_text = 2131299758;
    public static final int video_play_num = 2131299759;
    public static final int video_play_num_text = 2131299760;
    public static final int video_suffix = 2131299762;
    public static final int video_total = 2131299764;
    public static final int video_total_text = 2131299765;
    public static final int video_view = 2131299767;
    public static final int video_view_container = 2131299768;
    public static final int view_blank = 2131299771;
    public static final int view_filter_arrow1 = 2131299775;
    public static final int view_filter_arrow2 = 2131299776;
    public static final int view_live_share = 2131299777;
    public static final int view_offset_helper = 2131299778;
    public static final int view_red_dot = 2131299780;
    public static final int view_root = 2131299781;
    public static final int view_shadow = 2131299782;
    public static final int view_user_entry = 2131299786;
    public static final int view_user_special_entry = 2131299787;
    public static final int viewpager = 2131299788;
    public static final int visible = 2131299789;
    public static final int waiting_info_layout = 2131299794;
    public static final int waiting_queue_text = 2131299795;
    public static final int waiting_time_text = 2131299796;
    public static final int warning_info = 2131299797;
    public static final int watch_user_count = 2131299798;
    public static final int watch_user_count_text = 2131299799;
    public static final int watch_user_layout = 2131299800;
    public static final int web_view_holder = 2131299814;
    public static final int webp_iv = 2131299815;
    public static final int whatsapp_share = 2131299817;
    public static final int widget_icon = 2131299819;
    public static final int widget_text = 2131299820;
    public static final int withText = 2131299822;
    /**
     * wrap and wrap_content are adjacent at 2131299824 and 2131299825 and are distinct constants.
     */
    public static final int wrap = 2131299824;
    public static final int wrap_content = 2131299825;
    public static final int wrapper_layout = 2131299827;
    /**
     * x86_support at 2131299831 comes before the following names because the digit "8" sorts
     * before the letters that follow "x" in them.
     */
    public static final int x86_support = 2131299831;
    public static final int xg_video_play_num_layout = 2131299832;
    public static final int xg_video_total_layout = 2131299833;
    /**
     * This last field holds the largest value in the table, 2131299834, which still leaves
     * 16183813 below Integer.MAX_VALUE of 2147483647. Arithmetic that adds more than that to a
     * value here would overflow an int.
     */
    public static final int xt_user_count_widget = 2131299834;
}
