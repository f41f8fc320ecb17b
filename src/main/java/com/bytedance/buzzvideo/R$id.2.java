/*
 * Declares 457 named int constants, one per field, that other code reads as plain numbers. The
 * names run in ASCII order: uppercase letters and digits sort before an underscore, and the
 * underscore sorts before lowercase letters. The values rise by exactly one per field, from
 * 0x7f0901c8 to 0x7f090390. There are no methods and no mutable state, so there is no call order
 * to respect. The rules to keep are that the two orderings stay aligned and that no two names
 * share a value.
 */
package com.bytedance.buzzvideo;

/**
 * Being final with only static fields, the class carries no instance state and cannot be extended.
 * Callers reach every value through the class name, and an instance would give access to nothing
 * beyond what those static references already provide.
 */
public final class R$id {
    /**
     * Base of the run: 0x7f0901c8 is 2131296712 in decimal, which is how it appears if printed as
     * an int. Each later constant is this value plus its zero-based position after this field.
     * Because every field is static final with a constant initializer, javac copies the number
     * into any class that reads it. Editing a value here therefore changes nothing in already
     * compiled callers until they are rebuilt.
     */
    public static final int cancel_progress=0x7f0901c8;
    public static final int cancel_silence=0x7f0901c9;
    public static final int center=0x7f0901ca;
    public static final int centerCrop=0x7f0901cb;
    public static final int centerInside=0x7f0901cc;
    public static final int centerView=0x7f0901cd;
    public static final int center_dialog_stub=0x7f0901ce;
    public static final int center_horizontal=0x7f0901cf;
    public static final int center_review_status_text=0x7f0901d0;
    public static final int center_space=0x7f0901d1;
    public static final int center_vertical=0x7f0901d2;
    public static final int chain=0x7f0901d3;
    public static final int chains=0x7f0901d4;
    public static final int change_orientation_container=0x7f0901d5;
    public static final int charge_btn=0x7f0901d6;
    public static final int charge_title=0x7f0901d7;
    public static final int chat_msg_number=0x7f0901d8;
    public static final int cheats_layout=0x7f0901d9;
    public static final int checkbox=0x7f0901da;
    public static final int checkbox_send_delay=0x7f0901db;
    public static final int checked=0x7f0901dc;
    /**
     * chip is followed by chip1, chip2 and chip3, and only then by chip_group, because the digits
     * 0x31 to 0x33 sort below the underscore. Inserting a name into this gap while keeping the run
     * consecutive would move chip_group from 0x7f0901e1 to 0x7f0901e2. It would also shift every
     * constant after it by one.
     */
    public static final int chip=0x7f0901dd;
    public static final int chip1=0x7f0901de;
    public static final int chip2=0x7f0901df;
    public static final int chip3=0x7f0901e0;
    public static final int chip_group=0x7f0901e1;
    public static final int chooseFromCamera=0x7f0901e2;
    public static final int chooseFromGallery=0x7f0901e3;
    public static final int choose_album=0x7f0901e4;
    public static final int chronometer=0x7f0901e5;
    public static final int circleProgressBar=0x7f0901e6;
    public static final int circle_progress_view=0x7f0901e7;
    public static final int clamp=0x7f0901e8;
    public static final int clear_text=0x7f0901e9;
    public static final int clickTimestamp=0x7f0901ea;
    public static final int clickable_area=0x7f0901eb;
    public static final int clip_horizontal=0x7f0901ec;
    public static final int clip_vertical=0x7f0901ed;
    /**
     * close, closeIv and close_iv are three separate constants holding 0x7f0901ee, 0x7f0901ef and
     * 0x7f0901f2. A comparison against one of them never matches the others, so the exact spelling
     * used at the reading site decides which value it gets.
     */
    public static final int close=0x7f0901ee;
    public static final int closeIv=0x7f0901ef;
    public static final int close_all_webpage=0x7f0901f0;
    public static final int close_icon=0x7f0901f1;
    public static final int close_iv=0x7f0901f2;
    public static final int close_social_tag_view=0x7f0901f3;
    public static final int close_widget_container=0x7f0901f4;
    public static final int collapseActionView=0x7f0901f5;
    public static final int collect_tv=0x7f0901f6;
    public static final int column=0x7f0901f7;
    public static final int column_reverse=0x7f0901f8;
    /**
     * The com_facebook_ names sort before comb_count_tv_style_aweme because, after the shared com,
     * the underscore (0x5f) is below b (0x62).
     */
    public static final int com_facebook_body_frame=0x7f0901f9;
    public static final int com_facebook_button_xout=0x7f0901fa;
    public static final int com_facebook_device_auth_instructions=0x7f0901fb;
    public static final int com_facebook_fragment_container=0x7f0901fc;
    public static final int com_facebook_login_fragment_progress_bar=0x7f0901fd;
    public static final int com_facebook_smart_instructions_0=0x7f0901fe;
    public static final int com_facebook_smart_instructions_or=0x7f0901ff;
    /**
     * The low byte carries over here. com_facebook_smart_instructions_or holds 0x7f0901ff, and
     * this field holds 0x7f090200, which is 0x1ff plus one, so the run stays gap-free across the
     * byte boundary.
     */
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f090200;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f090201;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f090202;
    public static final int comb_count_tv_style_aweme=0x7f090203;
    public static final int combo_bg=0x7f090204;
    public static final int combo_count_bg=0x7f090205;
    public static final int combo_count_container=0x7f090206;
    public static final int combo_count_tv_1=0x7f090207;
    public static final int combo_count_tv_2=0x7f090208;
    public static final int combo_count_tv_3=0x7f090209;
    public static final int combo_effect=0x7f09020a;
    public static final int combo_progress=0x7f09020b;
    public static final int combo_progress_bar_bottom=0x7f09020c;
    public static final int combo_progress_bar_container=0x7f09020d;
    public static final int combo_progress_bar_top=0x7f09020e;
    public static final int combo_round_wave=0x7f09020f;
    public static final int combo_title=0x7f090210;
    public static final int combo_title_1=0x7f090211;
    /**
     * The camelCase names from commentAddEmojiIv to commentWriteRoot form one block that ends
     * before comment_feature_group. That is because W (0x57), like every uppercase letter, sorts
     * below the underscore. A new camelCase comment name therefore belongs inside this block, not
     * among the underscore names that follow it.
     */
    public static final int commentAddEmojiIv=0x7f090212;
    public static final int commentAddImageIv=0x7f090213;
    public static final int commentArticleLyt=0x7f090214;
    public static final int commentArticleThumbnailIv=0x7f090215;
    public static final int commentArticleTitleTv=0x7f090216;
    public static final int commentAuthorAvatarIv=0x7f090217;
    public static final int commentAuthorLyt=0x7f090218;
    public static final int commentAuthorName=0x7f090219;
    public static final int commentAuthorTag=0x7f09021a;
    public static final int commentAvatar=0x7f09021b;
    public static final int commentContentLyt=0x7f09021c;
    public static final int commentContentTv=0x7f09021d;
    public static final int commentDeleteCenterTv=0x7f09021e;
    public static final int commentDeleteDivider=0x7f09021f;
    public static final int commentDeleteTv=0x7f090220;
    public static final int commentDetailCloseIv=0x7f090221;
    public static final int commentDetailDivider=0x7f090222;
    public static final int commentDetailInputLyt=0x7f090223;
    public static final int commentDetailLyt=0x7f090224;
    public static final int commentDetailTitleTv=0x7f090225;
    public static final int commentDialogCloseIv=0x7f090226;
    public static final int commentDialogContentListLyt=0x7f090227;
    public static final int commentDialogContentLyt=0x7f090228;
    public static final int commentDialogInputLyt=0x7f090229;
    public static final int commentDialogListLyt=0x7f09022a;
    public static final int commentDialogLyt=0x7f09022b;
    public static final int commentDialogTitle=0x7f09022c;
    public static final int commentEmojiKeyboardLyt=0x7f09022d;
    public static final int commentImageBottomIv=0x7f09022e;
    public static final int commentImageIv=0x7f09022f;
    public static final int commentImageLeftIv=0x7f090230;
    public static final int commentImageLyt=0x7f090231;
    public static final int commentImageRemoveIv=0x7f090232;
    public static final int commentImageTypeTv=0x7f090233;
    public static final int commentInputLyt=0x7f090234;
    /**
     * commentItemLikeUser1 through commentItemLikeUser5 hold 0x7f090235 through 0x7f090239. Each
     * differs from the first by 0 to 4, a relation that lasts only while no other name sorts
     * between them.
     */
    public static final int commentItemLikeUser1=0x7f090235;
    public static final int commentItemLikeUser2=0x7f090236;
    public static final int commentItemLikeUser3=0x7f090237;
    public static final int commentItemLikeUser4=0x7f090238;
    public static final int commentItemLikeUser5=0x7f090239;
    public static final int commentItemLyt=0x7f09023a;
    public static final int commentItemRoot=0x7f09023b;
    public static final int commentLikeIv=0x7f09023c;
    public static final int commentLikeTv=0x7f09023d;
    public static final int commentLikeUserListBackIv=0x7f09023e;
    public static final int commentLikeUserListLyt=0x7f09023f;
    public static final int commentLikeUserListRoot=0x7f090240;
    public static final int commentLikeUserListTitleTv=0x7f090241;
    public static final int commentLikedUserLyt=0x7f090242;
    public static final int commentListLyt=0x7f090243;
    public static final int commentLoadMoreLyt=0x7f090244;
    public static final int commentLyt=0x7f090245;
    public static final int commentMoreIv=0x7f090246;
    public static final int commentPlaceholder=0x7f090247;
    public static final int commentPrivateTipLyt=0x7f090248;
    public static final int commentReplyAuthorTag=0x7f090249;
    public static final int commentReplyAvatar=0x7f09024a;
    public static final int commentReplyCenterTv=0x7f09024b;
    public static final int commentReplyDivider=0x7f09024c;
    public static final int commentReplyItemRoot=0x7f09024d;
    public static final int commentReplyLikeIv=0x7f09024e;
    public static final int commentReplyLikeTv=0x7f09024f;
    public static final int commentReplyText=0x7f090250;
    public static final int commentReplyTextLyt=0x7f090251;
    public static final int commentReplyTv=0x7f090252;
    public static final int commentReplyUserName=0x7f090253;
    public static final int commentReplyUserVipBadge=0x7f090254;
    public static final int commentReportCenterTv=0x7f090255;
    public static final int commentReportTv=0x7f090256;
    public static final int commentSectionTv=0x7f090257;
    public static final int commentSendTv=0x7f090258;
    public static final int commentShareContentLyt=0x7f090259;
    public static final int commentShareDivider=0x7f09025a;
    public static final int commentShareTv=0x7f09025b;
    public static final int commentSpace=0x7f09025c;
    public static final int commentTextLyt=0x7f09025d;
    public static final int commentTextTv=0x7f09025e;
    public static final int commentTimestamp=0x7f09025f;
    public static final int commentTimestampTv=0x7f090260;
    public static final int commentTitleLyt=0x7f090261;
    public static final int commentUserVipBadge=0x7f090262;
    public static final int commentWriteDivider=0x7f090263;
    public static final int commentWriteEt=0x7f090264;
    public static final int commentWriteOptionsLyt=0x7f090265;
    public static final int commentWriteRoot=0x7f090266;
    public static final int comment_feature_group=0x7f090267;
    public static final int comment_feature_switch=0x7f090268;
    public static final int comment_guide_arrow=0x7f090269;
    public static final int comment_guide_button=0x7f09026a;
    public static final int comment_guide_text=0x7f09026b;
    public static final int comment_input_container=0x7f09026c;
    public static final int comment_promotion_send=0x7f09026d;
    public static final int comment_promotion_text=0x7f09026e;
    public static final int comment_prompt_container=0x7f09026f;
    public static final int comment_settings=0x7f090270;
    public static final int comment_settings_text=0x7f090271;
    public static final int commerce_container=0x7f090272;
    public static final int commodity=0x7f090273;
    /**
     * The common names come after every comment name because their fifth character, o (0x6f), is
     * above e (0x65). Within this block, commonSwipeDismissLyt precedes common_guide_layout by the
     * same uppercase-before-underscore rule.
     */
    public static final int commonActionBackIv=0x7f090274;
    public static final int commonActionDialogCancelTv=0x7f090275;
    public static final int commonActionDialogRv=0x7f090276;
    public static final int commonActionRootLyt=0x7f090277;
    public static final int commonActionTitleLyt=0x7f090278;
    public static final int commonActionTitleTv=0x7f090279;
    public static final int commonBottomSheetCancelTv=0x7f09027a;
    public static final int commonBottomSheetItemIv=0x7f09027b;
    public static final int commonBottomSheetItemSubTitle=0x7f09027c;
    public static final int commonBottomSheetItemTextLyt=0x7f09027d;
    public static final int commonBottomSheetItemTitle=0x7f09027e;
    public static final int commonBottomSheetLinearLyt=0x7f09027f;
    public static final int commonLoadMoreEndLyt=0x7f090280;
    public static final int commonLoadMoreEndTv=0x7f090281;
    public static final int commonLoadMoreFailLyt=0x7f090282;
    public static final int commonLoadMoreLoadingLyt=0x7f090283;
    public static final int commonLoadingMsgTv=0x7f090284;
    public static final int commonProgressMsg=0x7f090285;
    public static final int commonProgressPb=0x7f090286;
    public static final int commonShareCloseIv=0x7f090287;
    public static final int commonShareContentContainer=0x7f090288;
    public static final int commonShareContentIv=0x7f090289;
    public static final int commonShareTitleLyt=0x7f09028a;
    public static final int commonShareToolBarLyt=0x7f09028b;
    public static final int commonStateActionBtn=0x7f09028c;
    public static final int commonStateActionTv=0x7f09028d;
    public static final int commonStateIconIv=0x7f09028e;
    public static final int commonStateLyt=0x7f09028f;
    public static final int commonStateMsgTv=0x7f090290;
    public static final int commonStateTitleTv=0x7f090291;
    public static final int commonSwipeDismissLyt=0x7f090292;
    public static final int common_guide_layout=0x7f090293;
    public static final int confirm_button=0x7f090294;
    public static final int confirmation_code=0x7f090295;
    public static final int connect=0x7f090296;
    public static final int const_secondary=0x7f090297;
    public static final int consume_container=0x7f090298;
    /**
     * container and its container_ names precede content because the fifth character a (0x61) is
     * below e (0x65). Likewise, contentBg, contentLyt and contentPanel come in B, L, P order, all
     * before content_background_view.
     */
    public static final int container=0x7f090299;
    public static final int container_arrow=0x7f09029a;
    public static final int container_background=0x7f09029b;
    public static final int container_menu=0x7f09029c;
    public static final int container_root=0x7f09029d;
    public static final int content=0x7f09029e;
    public static final int contentBg=0x7f09029f;
    public static final int contentLyt=0x7f0902a0;
    public static final int contentPanel=0x7f0902a1;
    public static final int content_background_view=0x7f0902a2;
    public static final int content_container=0x7f0902a3;
    public static final int content_icon=0x7f0902a4;
    public static final int content_layout=0x7f0902a5;
    public static final int content_text=0x7f0902a6;
    public static final int content_view=0x7f0902a7;
    public static final int continue_btn=0x7f0902a8;
    public static final int contribute_layout=0x7f0902a9;
    public static final int contribution=0x7f0902aa;
    public static final int contribution_count=0x7f0902ab;
    public static final int contribution_layout=0x7f0902ac;
    public static final int contribution_list_layout=0x7f0902ad;
    public static final int contribution_text=0x7f0902ae;
    public static final int contributor_avatar=0x7f0902af;
    public static final int contributor_name=0x7f0902b0;
    public static final int contributor_tips_stub=0x7f0902b1;
    public static final int controllerCurtainOptimized=0x7f0902b2;
    public static final int coordinateScrollTag=0x7f0902b3;
    public static final int coordinator=0x7f0902b4;
    public static final int copper_group=0x7f0902b5;
    public static final int copyLink=0x7f0902b6;
    public static final int copy_writing=0x7f0902b7;
    public static final int cos=0x7f0902b8;
    /**
     * count sorts before count_down, count_down_background, count_down_title and count_down_view
     * because a name that is a prefix of another always comes first. count_layout follows them,
     * since d (0x64) is below l (0x6c).
     */
    public static final int count=0x7f0902b9;
    public static final int count_down=0x7f0902ba;
    public static final int count_down_background=0x7f0902bb;
    public static final int count_down_title=0x7f0902bc;
    public static final int count_down_view=0x7f0902bd;
    public static final int count_layout=0x7f0902be;
    public static final int counter_info=0x7f0902bf;
    public static final int cover=0x7f0902c0;
    public static final int cover_img=0x7f0902c1;
    public static final int cover_img_play_btn=0x7f0902c2;
    public static final int cover_title_container=0x7f0902c3;
    public static final int cover_widget_container=0x7f0902c4;
    public static final int crop_container=0x7f0902c5;
    public static final int crop_view=0x7f0902c6;
    public static final int cross_close=0x7f0902c7;
    public static final int crown=0x7f0902c8;
    public static final int currency_remain=0x7f0902c9;
    public static final int cursor=0x7f0902ca;
    public static final int custom=0x7f0902cb;
    public static final int customPanel=0x7f0902cc;
    public static final int customview_layout=0x7f0902cd;
    public static final int cut=0x7f0902ce;
    public static final int daily_rank=0x7f0902cf;
    public static final int daily_rank_status_view=0x7f0902d0;
    public static final int daily_status_view=0x7f0902d1;
    public static final int danmu_input=0x7f0902d2;
    public static final int danmu_input_container=0x7f0902d3;
    public static final int danmu_input_layout=0x7f0902d4;
    public static final int dark=0x7f0902d5;
    public static final int dataBinding=0x7f0902d6;
    public static final int date_picker_actions=0x7f0902d7;
    public static final int debug_view=0x7f0902d8;
    public static final int decelerate=0x7f0902d9;
    public static final int decelerateAndComplete=0x7f0902da;
    public static final int decor_content_parent=0x7f0902db;
    public static final int decorate_list=0x7f0902dc;
    public static final int decoration_image=0x7f0902dd;
    public static final int decoration_text_image=0x7f0902de;
    public static final int decoration_text_input=0x7f0902df;
    public static final int decoration_text_input_layout=0x7f0902e0;
    public static final int defaultStrategy=0x7f0902e1;
    public static final int default_activity_button=0x7f0902e2;
    public static final int default_icon=0x7f0902e3;
    public static final int default_icon_layout=0x7f0902e4;
    public static final int delete=0x7f0902e5;
    public static final int delete_region_v=0x7f0902e6;
    public static final int delete_sticker_btn=0x7f0902e7;
    public static final int deltaRelative=0x7f0902e8;
    public static final int description=0x7f0902e9;
    public static final int description_container=0x7f0902ea;
    public static final int description_tv=0x7f0902eb;
    public static final int design_bottom_sheet=0x7f0902ec;
    public static final int design_menu_item_action_area=0x7f0902ed;
    public static final int design_menu_item_action_area_stub=0x7f0902ee;
    /**
     * Position check: design_menu_item_text is 295 fields after cancel_progress. Adding 295 to
     * 0x7f0901c8 gives 0x7f0902ef, which matches its value. The same sum can confirm any entry
     * after an edit.
     */
    public static final int design_menu_item_text=0x7f0902ef;
    public static final int design_navigation_view=0x7f0902f0;
    /**
     * The detail names are all camelCase, so the group runs from detailActionButtonsLyt to
     * detailVideoContainer without underscore names mixed in. The names are ordered letter by
     * letter; for example, the detailGif names follow detailFavorIv because G follows F.
     */
    public static final int detailActionButtonsLyt=0x7f0902f1;
    public static final int detailAdContainer=0x7f0902f2;
    public static final int detailAfterRelatedAdContainer=0x7f0902f3;
    public static final int detailBackBtn=0x7f0902f4;
    public static final int detailBottomBar=0x7f0902f5;
    public static final int detailBottomBarLyt=0x7f0902f6;
    public static final int detailCommentContainer=0x7f0902f7;
    public static final int detailCommentCountTv=0x7f0902f8;
    public static final int detailCommentDetailContainer=0x7f0902f9;
    public static final int detailCommentInputTv=0x7f0902fa;
    public static final int detailCommentIv=0x7f0902fb;
    public static final int detailCommentTitle=0x7f0902fc;
    public static final int detailContainer=0x7f0902fd;
    public static final int detailContentInnerLyt=0x7f0902fe;
    public static final int detailContentLayout=0x7f0902ff;
    public static final int detailContentScrollLyt=0x7f090300;
    public static final int detailDescTv=0x7f090301;
    public static final int detailDislikeIv=0x7f090302;
    public static final int detailDislikeTv=0x7f090303;
    public static final int detailDragDownFinishGuideBg=0x7f090304;
    public static final int detailDragDownFinishGuideCl=0x7f090305;
    public static final int detailFavorIv=0x7f090306;
    public static final int detailGifBackBtn=0x7f090307;
    public static final int detailGifBottomBar=0x7f090308;
    public static final int detailGifContainer=0x7f090309;
    public static final int detailGifShareBtn=0x7f09030a;
    public static final int detailGifTopBar=0x7f09030b;
    public static final int detailLikeIv=0x7f09030c;
    public static final int detailLikeTv=0x7f09030d;
    public static final int detailLineIv=0x7f09030e;
    public static final int detailLineTv=0x7f09030f;
    public static final int detailMailIv=0x7f090310;
    public static final int detailMailTv=0x7f090311;
    public static final int detailMoreBtn=0x7f090312;
    public static final int detailPlayCountTv=0x7f090313;
    public static final int detailPostPatchAdContainer=0x7f090314;
    public static final int detailQuickShareIv=0x7f090315;
    public static final int detailScrollView=0x7f090316;
    public static final int detailShareIv=0x7f090317;
    public static final int detailTitleExpandIv=0x7f090318;
    public static final int detailTitleTv=0x7f090319;
    public static final int detailUserInfoBar=0x7f09031a;
    public static final int detailVideoContainer=0x7f09031b;
    /**
     * The diagram_ names follow the detail names because the third character, a (0x61), is below t
     * (0x74). diagram_girl1 and diagram_girl2 differ only in a final digit and hold adjacent
     * values.
     */
    public static final int diagram_camera=0x7f09031c;
    public static final int diagram_girl1=0x7f09031d;
    public static final int diagram_girl2=0x7f09031e;
    public static final int diagram_indicator=0x7f09031f;
    public static final int diagram_rule_title=0x7f090320;
    public static final int diagram_title=0x7f090321;
    /**
     * dialogMessage, dialogNegativeButton, dialogPositiveButton and dialogTitle precede
     * dialog_button. They come after the diagram_ names because g (0x67) is below l (0x6c). All
     * the values are distinct compile-time constants, so any set of them can appear together as
     * switch case labels without a duplicate-label error.
     */
    public static final int dialogMessage=0x7f090322;
    public static final int dialogNegativeButton=0x7f090323;
    public static final int dialogPositiveButton=0x7f090324;
    public static final int dialogTitle=0x7f090325;
    public static final int dialog_button=0x7f090326;
    public static final int dialog_cut_part=0x7f090327;
    public static final int dialog_root=0x7f090328;
    public static final int dialog_size_view=0x7f090329;
    public static final int dialog_view=0x7f09032a;
    public static final int diamond=0x7f09032b;
    public static final int diamond_buzzcoin_container=0x7f09032c;
    public static final int diamond_iv=0x7f09032d;
    public static final int diamond_label=0x7f09032e;
    public static final int diamond_layout=0x7f09032f;
    public static final int diamond_number_container=0x7f090330;
    public static final int diamond_protocol=0x7f090331;
    public static final int diamond_view=0x7f090332;
    public static final int did=0x7f090333;
    public static final int digg_animation_view=0x7f090334;
    public static final int digg_guide_anim=0x7f090335;
    public static final int digg_msg_number=0x7f090336;
    public static final int digg_view=0x7f090337;
    public static final int dimensions=0x7f090338;
    public static final int direct=0x7f090339;
    public static final int dis_btn=0x7f09033a;
    public static final int disableHome=0x7f09033b;
    public static final int disablePostScroll=0x7f09033c;
    public static final int disconnect=0x7f09033d;
    public static final int disconnect_btn=0x7f09033e;
    public static final int dismiss_part=0x7f09033f;
    public static final int dismiss_view=0x7f090340;
    public static final int display_always=0x7f090341;
    public static final int dissmiss_view=0x7f090342;
    public static final int divide_line_view=0x7f090343;
    public static final int divider=0x7f090344;
    public static final int divider_line=0x7f090345;
    public static final int divider_line_2=0x7f090346;
    public static final int divider_line_3=0x7f090347;
    public static final int divider_view=0x7f090348;
    public static final int dividing_line=0x7f090349;
    public static final int dmt_loading_layout=0x7f09034a;
    public static final int donate=0x7f09034b;
    public static final int donation_lucky_box_container=0x7f09034c;
    public static final int donation_sticker_anchor_container=0x7f09034d;
    public static final int donation_sticker_anchor_view=0x7f09034e;
    public static final int doodle_animate_container=0x7f09034f;
    public static final int dot=0x7f090350;
    /**
     * dou_plus_audience_cnt_desc_tv sorts before dou_plus_audience_count_tv because, after the
     * shared c, n (0x6e) is one below o (0x6f).
     */
    public static final int dou_plus_audience_cnt_desc_tv=0x7f090351;
    public static final int dou_plus_audience_count_tv=0x7f090352;
    public static final int dou_plus_content_group=0x7f090353;
    public static final int dou_plus_entry=0x7f090354;
    public static final int dou_plus_query_orders=0x7f090355;
    public static final int dou_plus_title_iv=0x7f090356;
    public static final int dou_plus_title_tv=0x7f090357;
    public static final int double_loading_view=0x7f090358;
    public static final int double_loading_view_text=0x7f090359;
    public static final int down=0x7f09035a;
    public static final int download_icon=0x7f09035b;
    /**
     * dragDown comes before dragDownArrowIv as its prefix. The whole dragDown group precedes
     * dragEnd, dragLeft, dragRight, dragStart and dragUp, because D is the lowest of those
     * capitals.
     */
    public static final int dragDown=0x7f09035c;
    public static final int dragDownArrowIv=0x7f09035d;
    public static final int dragDownHandIv=0x7f09035e;
    public static final int dragDownLyt=0x7f09035f;
    public static final int dragDownTv=0x7f090360;
    public static final int dragEnd=0x7f090361;
    public static final int dragLeft=0x7f090362;
    public static final int dragRight=0x7f090363;
    public static final int dragStart=0x7f090364;
    public static final int dragUp=0x7f090365;
    public static final int drawer_entrance_container=0x7f090366;
    public static final int drawer_layout=0x7f090367;
    public static final int dropdown_menu=0x7f090368;
    public static final int dynamic_flutter_fragment_id=0x7f090369;
    /**
     * easeIn, easeInOut and easeOut take 0x7f09036a to 0x7f09036c. Once a caller is compiled, only
     * these numbers remain in its code, not the names.
     */
    public static final int easeIn=0x7f09036a;
    public static final int easeInOut=0x7f09036b;
    public static final int easeOut=0x7f09036c;
    public static final int ec_promotion_card_container=0x7f09036d;
    public static final int ecom_tray_container=0x7f09036e;
    public static final int edit_btn_anchor=0x7f09036f;
    public static final int edit_btn_audience=0x7f090370;
    public static final int edit_btn_audience_2=0x7f090371;
    public static final int edit_query=0x7f090372;
    public static final int edit_text=0x7f090373;
    public static final int edit_text_hint=0x7f090374;
    public static final int editable_sticker=0x7f090375;
    public static final int elapsed_time_container=0x7f090376;
    public static final int elapsed_time_tv=0x7f090377;
    /**
     * emailAddress opens the email block because A is the lowest capital after the shared prefix.
     * The emailLogin names then precede the emailRegister names, since L (0x4c) is below R (0x52).
     */
    public static final int emailAddress=0x7f090378;
    public static final int emailLoginAddressErrorTv=0x7f090379;
    public static final int emailLoginAddressEt=0x7f09037a;
    public static final int emailLoginPb=0x7f09037b;
    public static final int emailLoginPwdErrorTv=0x7f09037c;
    public static final int emailLoginPwdEt=0x7f09037d;
    public static final int emailLoginSubmit=0x7f09037e;
    public static final int emailLoginSubmitTv=0x7f09037f;
    public static final int emailLoginSwitchPwdIv=0x7f090380;
    public static final int emailRegisterEt=0x7f090381;
    public static final int emailRegisterPasswordEt=0x7f090382;
    public static final int emailRegisterPb=0x7f090383;
    public static final int emailRegisterPwdInvalid=0x7f090384;
    public static final int emailRegisterPwdLyt=0x7f090385;
    public static final int emailRegisterPwdProgressBar=0x7f090386;
    public static final int emailRegisterPwdSubmitTv=0x7f090387;
    public static final int emailRegisterPwdTitleBar=0x7f090388;
    public static final int emailRegisterPwdTv=0x7f090389;
    public static final int emailRegisterRoot=0x7f09038a;
    public static final int emailRegisterSubmitLyt=0x7f09038b;
    public static final int emailRegisterSubmitTv=0x7f09038c;
    public static final int emailRegisterSwitchPwdIv=0x7f09038d;
    public static final int emailRegisterTipTv=0x7f09038e;
    /**
     * emailResendVerifyCode follows every emailRegister name because, after the shared emailRe, s
     * (0x73) is above g (0x67).
     */
    public static final int emailResendVerifyCode=0x7f09038f;
    /**
     * Last entry: 0x7f090390, which is 2131297168 in decimal. The span from 0x7f0901c8 is 0x1c8,
     * or 456, matching the 456 steps between 457 fields. The name sorts after every email name
     * because o (0x6f) is above a (0x61). A new name sorting after this one would take 0x7f090391.
     */
    public static final int emojiDeleteIv=0x7f090390;
}
