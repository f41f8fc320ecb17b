/*
 * Maps each style and theme resource of the app to the int ID that Android calls taking a style or
 * theme resource expect, one public static final int per resource. Every value begins with 0x7F11,
 * so only the low 16 bits tell entries apart, from 0x7F110000 on AccountEmailLoginActivity up to
 * 0x7F1104EF on uikit_bottomsheet_Modal. There are no methods and no mutable state. Each field is
 * a compile-time constant that Java copies into the code reading it, so reading one does not even
 * initialize this class. Fields are listed by name, and the numbers mostly rise with that order,
 * but at several points noted below the two orders part.
 */
package com.bytedance.buzzvideo;

/**
 * Final, and declares no constructor, so Java supplies a public no-argument one. An instance would
 * hold nothing, since every member is static. A changed number here reaches only code compiled
 * again against this class, because earlier callers keep their own copies of the values.
 */
public final class R$style {
    /**
     * 0x7F110000 splits into package byte 0x7F, which Android gives to an application's own
     * resources (framework styles under android.R.style carry 0x01 instead), type byte 0x11,
     * shared by every field in this class, and entry index 0x0000. In decimal it is 2131820544,
     * the form a log shows when it prints the int plainly. No value here is 0, which Android
     * treats as no resource. All values are positive because the top byte stays below 0x80.
     */
    public static final int AccountEmailLoginActivity = 0x7F110000;
    /**
     * In this opening run the entry index grows by one per field: AccountLoginActivity is 0x0001
     * and AccountThirdPartyAuthActivity, three lines further down, is 0x0004. A value is only
     * valid together with the resource table packaged beside it, and a different set of styles can
     * give the same name another number. Code should therefore name the field and never store the
     * hex literal or compare against it.
     */
    public static final int AccountLoginActivity = 0x7F110001;
    /**
     * An animation style ID is the kind of int that Window.setWindowAnimations and
     * PopupWindow.setAnimationStyle take. Every constant here is a plain int, so nothing stops an
     * unrelated style ID from being passed in its place. Such a mix-up compiles and shows only at
     * run time, as wrong or missing animations.
     */
    public static final int AccountLoginAnimationStyle = 0x7F110002;
    public static final int AccountLoginItem = 0x7F110003;
    public static final int AccountThirdPartyAuthActivity = 0x7F110004;
    /**
     * AdTheme_Splash is entry 0x05, decimal 2131820549. A theme ID applied through
     * Activity.setTheme affects only views inflated after the call, so the call has to come before
     * setContentView. Calling it later leaves views that already exist styled by the old theme.
     */
    public static final int AdTheme_Splash = 0x7F110005;
    /**
     * The two AlertDialog_AppCompat entries sit at 0x06 and 0x07. A dialog style ID like these is
     * the second argument of constructors such as Dialog(Context, int), which wrap the given
     * context in that theme before the dialog inflates its views.
     */
    public static final int AlertDialog_AppCompat = 0x7F110006;
    public static final int AlertDialog_AppCompat_Light = 0x7F110007;
    /**
     * Here the listing and the numbers agree: AndroidThemeColorAccentYellow (0x08) precedes
     * Animation_AppCompat_Dialog (0x09) because, after the shared "An", the 'd' sorts below the
     * 'i'. The first place the two orders disagree is further down, at
     * Base_DialogWindowTitleBackground_AppCompat.
     */
    public static final int AndroidThemeColorAccentYellow = 0x7F110008;
    public static final int Animation_AppCompat_Dialog = 0x7F110009;
    public static final int Animation_AppCompat_DropDownUp = 0x7F11000A;
    public static final int Animation_AppCompat_Tooltip = 0x7F11000B;
    public static final int Animation_Design_BottomSheetDialog = 0x7F11000C;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7F11000D;
    /**
     * Animation_TTLive_Tooltip has 0x0E, and its four suffixed variants follow at 0x0F through
     * 0x12 in the alphabetical order of the suffix (Bottom, Left, Right, Top), not in any order on
     * screen. Code that maps a direction to one of these must pick the field by name, not step
     * through the numbers.
     */
    public static final int Animation_TTLive_Tooltip = 0x7F11000E;
    public static final int Animation_TTLive_Tooltip_Bottom = 0x7F11000F;
    public static final int Animation_TTLive_Tooltip_Left = 0x7F110010;
    public static final int Animation_TTLive_Tooltip_Right = 0x7F110011;
    public static final int Animation_TTLive_Tooltip_Top = 0x7F110012;
    /**
     * AppBaseTheme (0x13) and AppTheme (0x14) are adjacent, with decimal IDs 2131820563 and
     * 2131820564. Adjacent numbers carry no parent-child meaning: nothing in a value shows which
     * style inherits from which or what a style contains.
     */
    public static final int AppBaseTheme = 0x7F110013;
    public static final int AppTheme = 0x7F110014;
    /**
     * Fields named with the Base_ prefix start here at 0x15 and end with
     * Base_Widget_MaterialComponents_TextView at 0x7F1100EC. That is 216 numbers, one per listed
     * Base_ field, even though the listing and numbering part in places inside the block.
     */
    public static final int Base_AlertDialog_AppCompat = 0x7F110015;
    public static final int Base_AlertDialog_AppCompat_Light = 0x7F110016;
    public static final int Base_Animation_AppCompat_Dialog = 0x7F110017;
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7F110018;
    public static final int Base_Animation_AppCompat_Tooltip = 0x7F110019;
    /**
     * Base_CardView is entry 0x1A. The next two fields are the first pair whose listing order and
     * numeric order disagree.
     */
    public static final int Base_CardView = 0x7F11001A;
    /**
     * Base_DialogWindowTitleBackground_AppCompat is 0x1C yet listed above
     * Base_DialogWindowTitle_AppCompat at 0x1B. The listing compares the underscore as a
     * character, and it sorts after capital letters, so "TitleB" comes first. The numbering puts
     * the "Title_" side first instead. Each split of this kind noted further down has the same
     * shape: a capital letter listed ahead of an underscore, with the underscore side numbered
     * lower.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7F11001C;
    public static final int Base_DialogWindowTitle_AppCompat = 0x7F11001B;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7F11001D;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7F11001E;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7F11001F;
    /**
     * The Base_TextAppearance_ run holds 52 fields, 0x20 through 0x53, and within it the listing
     * and the numbering agree throughout. A text appearance ID is what TextView.setTextAppearance
     * takes. From it the platform applies only text attributes such as color, size and typeface,
     * not layout attributes such as padding or margins.
     */
    public static final int Base_TextAppearance_AppCompat = 0x7F110020;
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7F110021;
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7F110022;
    public static final int Base_TextAppearance_AppCompat_Button = 0x7F110023;
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7F110024;
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7F110025;
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7F110026;
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7F110027;
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7F110028;
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7F110029;
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7F11002A;
    public static final int Base_TextAppearance_AppCompat_Large = 0x7F11002B;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7F11002C;
    /**
     * Light sorts after "Large", so the two Light popup-menu sizes (0x2D and 0x2E) sit among the
     * plain size styles, between Large_Inverse (0x2C) and Medium (0x2F). They are not next to the
     * other popup-menu styles at 0x48 and 0x49. Spelling alone decides where a variant lands.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F11002D;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F11002E;
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7F11002F;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7F110030;
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7F110031;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7F110032;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7F110033;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7F110034;
    public static final int Base_TextAppearance_AppCompat_Small = 0x7F110035;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7F110036;
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7F110037;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7F110038;
    public static final int Base_TextAppearance_AppCompat_Title = 0x7F110039;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7F11003A;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7F11003B;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7F11003C;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F11003D;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F11003E;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7F11003F;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F110040;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F110041;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F110042;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7F110043;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F110044;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7F110045;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7F110046;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7F110047;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F110048;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7F110049;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7F11004A;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7F11004B;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F11004C;
    /**
     * The four Base_TextAppearance_MaterialComponents_ fields take 0x4D through 0x50, directly
     * after the last AppCompat widget text style at 0x4C, because "AppCompat" sorts before
     * "MaterialComponents".
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7F11004D;
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x7F11004E;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7F11004F;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7F110050;
    /**
     * The three Base_TextAppearance_Widget_AppCompat_ fields (0x51 to 0x53) close the run.
     * Base_Theme_AppCompat takes the next number, 0x54, even though it is listed only after the
     * twelve Base_ThemeOverlay_ fields below.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F110051;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F110052;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7F110053;
    /**
     * The twelve Base_ThemeOverlay_ fields are listed first but numbered 0x75 through 0x80, after
     * all 33 Base_Theme_ fields (0x54 through 0x74) that follow them in the listing. "ThemeO"
     * against "Theme_" is the capital-versus-underscore case again. A scan in numeric order meets
     * the whole Base_Theme_ block before any of these overlays.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7F110075;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7F110076;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7F110077;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7F110078;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7F110079;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7F11007A;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7F11007B;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7F11007C;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F11007D;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7F11007E;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7F11007F;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7F110080;
    /**
     * Base_Theme_AppCompat is 0x54, decimal 2131820628, the lowest number in the Base_Theme_
     * block. The block ends at Base_Theme_MaterialComponents_Light_DialogWhenLarge (0x74), and the
     * numbering then carries on with the overlays listed above, at 0x75.
     */
    public static final int Base_Theme_AppCompat = 0x7F110054;
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7F110055;
    public static final int Base_Theme_AppCompat_Dialog = 0x7F110056;
    /**
     * DialogWhenLarge is listed before Dialog_Alert but numbered after the Dialog_ variants:
     * Dialog_Alert 0x57, Dialog_FixedSize 0x58, Dialog_MinWidth 0x59, then DialogWhenLarge 0x5A.
     * The same shape repeats for the Light dialogs (0x5E to 0x60, then 0x61), the
     * MaterialComponents dialogs (0x66 to 0x69, then 0x6A) and the Light MaterialComponents
     * dialogs (0x70 to 0x73, then 0x74).
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7F11005A;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7F110057;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7F110058;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7F110059;
    public static final int Base_Theme_AppCompat_Light = 0x7F11005B;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7F11005C;
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7F11005D;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7F110061;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7F11005E;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7F11005F;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7F110060;
    /**
     * The Bridge variants are placed by spelling, not beside the style their name extends.
     * Base_Theme_MaterialComponents_Bridge (0x63) does follow Base_Theme_MaterialComponents
     * (0x62). But Base_Theme_MaterialComponents_Dialog_Bridge (0x67) follows Dialog_Alert (0x66),
     * not Dialog (0x65).
     */
    public static final int Base_Theme_MaterialComponents = 0x7F110062;
    public static final int Base_Theme_MaterialComponents_Bridge = 0x7F110063;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7F110064;
    public static final int Base_Theme_MaterialComponents_Dialog = 0x7F110065;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7F11006A;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7F110066;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7F110067;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7F110068;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7F110069;
    public static final int Base_Theme_MaterialComponents_Light = 0x7F11006B;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7F11006C;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7F11006D;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F11006E;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7F11006F;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7F110074;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7F110070;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7F110071;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7F110072;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7F110073;
    /**
     * The three Base_V14_ThemeOverlay_ fields (0x8A to 0x8C) are listed ahead of the nine
     * Base_V14_Theme_ fields (0x81 to 0x89) but numbered after them. Version tags compare as text,
     * so the groups run V14, V21, V22, V23, V26, V28, then V7. Base_V7_Theme_AppCompat therefore
     * lands at 0x9F, after V28 (0x9D and 0x9E), rather than before V14.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7F11008A;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F11008B;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7F11008C;
    public static final int Base_V14_Theme_MaterialComponents = 0x7F110081;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7F110082;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7F110083;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7F110084;
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x7F110085;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7F110086;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F110087;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7F110088;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7F110089;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog is 0x95, one past the eight Base_V21_Theme_ fields at
     * 0x8D through 0x94. The numbering then continues with Base_V22_Theme_AppCompat at 0x96.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7F110095;
    public static final int Base_V21_Theme_AppCompat = 0x7F11008D;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7F11008E;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7F11008F;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7F110090;
    public static final int Base_V21_Theme_MaterialComponents = 0x7F110091;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7F110092;
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x7F110093;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7F110094;
    /**
     * Each of the V22, V23 and V28 groups is a plain and _Light pair (0x96/0x97, 0x98/0x99,
     * 0x9D/0x9E). A name that is a prefix of another sorts first, so in every pair the plain name
     * has the lower number.
     */
    public static final int Base_V22_Theme_AppCompat = 0x7F110096;
    public static final int Base_V22_Theme_AppCompat_Light = 0x7F110097;
    public static final int Base_V23_Theme_AppCompat = 0x7F110098;
    public static final int Base_V23_Theme_AppCompat_Light = 0x7F110099;
    public static final int Base_V26_Theme_AppCompat = 0x7F11009A;
    public static final int Base_V26_Theme_AppCompat_Light = 0x7F11009B;
    /**
     * Base_V26_Widget_AppCompat_Toolbar (0x9C) is the only widget style among the V26 names. It
     * follows the two V26 themes (0x9A and 0x9B) in both orders, because "Theme" sorts before
     * "Widget".
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7F11009C;
    public static final int Base_V28_Theme_AppCompat = 0x7F11009D;
    public static final int Base_V28_Theme_AppCompat_Light = 0x7F11009E;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog (0xA3) is listed ahead of the four Base_V7_Theme_
     * fields (0x9F to 0xA2) yet numbered after them. The three Base_V7_Widget_ fields then
     * continue at 0xA4 through 0xA6.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7F1100A3;
    public static final int Base_V7_Theme_AppCompat = 0x7F11009F;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7F1100A0;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7F1100A1;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7F1100A2;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7F1100A4;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7F1100A5;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7F1100A6;
    /**
     * Base_Widget_AppCompat_ begins at 0xA7. From here to
     * Base_Widget_AppCompat_Toolbar_Button_Navigation at 0xE0, the ButtonBar pair below is the
     * only place where the listing and the numbering disagree.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 0x7F1100A7;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7F1100A8;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7F1100A9;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7F1100AA;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7F1100AB;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7F1100AC;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7F1100AD;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7F1100AE;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7F1100AF;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7F1100B0;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7F1100B1;
    public static final int Base_Widget_AppCompat_Button = 0x7F1100B2;
    /**
     * Base_Widget_AppCompat_ButtonBar (0xB8) and ButtonBar_AlertDialog (0xB9) are listed before
     * the five Button_ variants but numbered after them. Those five take 0xB3 through 0xB7.
     * "ButtonB" against "Button_" is the capital-versus-underscore case.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7F1100B8;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7F1100B9;
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7F1100B3;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7F1100B4;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7F1100B5;
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7F1100B6;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7F1100B7;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7F1100BA;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7F1100BB;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7F1100BC;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7F1100BD;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7F1100BE;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7F1100BF;
    public static final int Base_Widget_AppCompat_EditText = 0x7F1100C0;
    public static final int Base_Widget_AppCompat_ImageButton = 0x7F1100C1;
    /**
     * Light widget styles are numbered by spelling among the other widget names: Light_ActionBar
     * through Light_PopupMenu_Overflow take 0xC2 to 0xC9. That puts them between ImageButton
     * (0xC1) and ListMenuView (0xCA), far from their non-Light counterparts at 0xA7 to 0xAB.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7F1100C2;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7F1100C3;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7F1100C4;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7F1100C5;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7F1100C6;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7F1100C7;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7F1100C8;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7F1100C9;
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7F1100CA;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7F1100CB;
    public static final int Base_Widget_AppCompat_ListView = 0x7F1100CC;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7F1100CD;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7F1100CE;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7F1100CF;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7F1100D0;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7F1100D1;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7F1100D2;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7F1100D3;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7F1100D4;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7F1100D5;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7F1100D6;
    public static final int Base_Widget_AppCompat_SearchView = 0x7F1100D7;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7F1100D8;
    public static final int Base_Widget_AppCompat_SeekBar = 0x7F1100D9;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7F1100DA;
    public static final int Base_Widget_AppCompat_Spinner = 0x7F1100DB;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7F1100DC;
    public static final int Base_Widget_AppCompat_TextView = 0x7F1100DD;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7F1100DE;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7F1100DF;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7F1100E0;
    /**
     * Base_Widget_Design_TabLayout, 0xE1, is the only Base_Widget_Design_ field. It separates the
     * AppCompat widget run, which ends at 0xE0, from the eleven Base_Widget_MaterialComponents_
     * fields at 0xE2 through 0xEC.
     */
    public static final int Base_Widget_Design_TabLayout = 0x7F1100E1;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7F1100E2;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7F1100E3;
    public static final int Base_Widget_MaterialComponents_Chip = 0x7F1100E4;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7F1100E5;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7F1100E6;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7F1100E7;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7F1100E8;
    public static final int Base_Widget_MaterialComponents_Slider = 0x7F1100E9;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7F1100EA;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7F1100EB;
    public static final int Base_Widget_MaterialComponents_TextView = 0x7F1100EC;
    /**
     * Buzz-prefixed names start here at 0xED and end with BuzzUserListItemVipBadge at 0x147, a run
     * of 91 numbers for 91 fields. Inside that run, the listing and the numbering part only at
     * BuzzButtonStyle and at BuzzTabText.
     */
    public static final int BuzzActionButton = 0x7F1100ED;
    public static final int BuzzActionButton_End = 0x7F1100EE;
    public static final int BuzzActionButton_Start = 0x7F1100EF;
    public static final int BuzzActionText = 0x7F1100F0;
    public static final int BuzzActionText_Dark = 0x7F1100F1;
    public static final int BuzzActionText_Dark_End = 0x7F1100F2;
    public static final int BuzzActionText_End = 0x7F1100F3;
    public static final int BuzzActionText_Light = 0x7F1100F4;
    public static final int BuzzActionText_Light_End = 0x7F1100F5;
    public static final int BuzzActionText_Light_Start = 0x7F1100F6;
    public static final int BuzzActionText_Start = 0x7F1100F7;
    public static final int BuzzAddButton = 0x7F1100F8;
    /**
     * AlertDialog.Builder(Context, int) in the platform uses any value of at least 0x01000000
     * directly as the dialog theme, and reads smaller values as its own theme constants.
     * 0x7F1100F9 is far above that bound, as is every field here, so a value from this class is
     * always taken as a resource ID.
     */
    public static final int BuzzAlertDialog = 0x7F1100F9;
    public static final int BuzzAlertDialog_Button = 0x7F1100FA;
    public static final int BuzzAlertDialog_Content_TextAppearance = 0x7F1100FB;
    public static final int BuzzAlertDialog_NegativeButton = 0x7F1100FC;
    public static final int BuzzAlertDialog_PositiveButton = 0x7F1100FD;
    public static final int BuzzAlertDialog_Title = 0x7F1100FE;
    public static final int BuzzAlertDialog_Title_TextAppearance = 0x7F1100FF;
    public static final int BuzzBackButton = 0x7F110100;
    public static final int BuzzBackButton_Light = 0x7F110101;
    public static final int BuzzBadge = 0x7F110102;
    /**
     * BuzzBaseTheme is 0x103, decimal 2131820803. Besides being set as a whole theme, a style ID
     * can be layered onto an existing theme with Resources.Theme.applyStyle(id, force). There,
     * force decides whether values already in the theme are replaced or kept.
     */
    public static final int BuzzBaseTheme = 0x7F110103;
    public static final int BuzzBottomEnterBottomExitWindowAnimation = 0x7F110104;
    public static final int BuzzBottomSheetDialog_Dark = 0x7F110105;
    public static final int BuzzBottomSheetDialog_Dark_Comment = 0x7F110106;
    public static final int BuzzBottomSheetDialog_Light = 0x7F110107;
    public static final int BuzzBottomSheetItemsLinearLayout = 0x7F110108;
    public static final int BuzzButton = 0x7F110109;
    /**
     * BuzzButtonStyle is listed second of the four button names but numbered 0x10C. That is after
     * BuzzButton_RoundedRect (0x10A) and BuzzButton_RoundedRect_White (0x10B), which it precedes
     * in the listing.
     */
    public static final int BuzzButtonStyle = 0x7F11010C;
    public static final int BuzzButton_RoundedRect = 0x7F11010A;
    public static final int BuzzButton_RoundedRect_White = 0x7F11010B;
    public static final int BuzzCheckBox = 0x7F11010D;
    public static final int BuzzCloseButton = 0x7F11010E;
    public static final int BuzzCommentEditText = 0x7F11010F;
    public static final int BuzzCommentInputText = 0x7F110110;
    public static final int BuzzCommentLoadMoreLayout = 0x7F110111;
    public static final int BuzzCommentLoadMoreText = 0x7F110112;
    public static final int BuzzCommentSendText = 0x7F110113;
    public static final int BuzzDeleteButton = 0x7F110114;
    public static final int BuzzDialog_Dark = 0x7F110115;
    public static final int BuzzDialog_Light = 0x7F110116;
    public static final int BuzzFollowButton = 0x7F110117;
    public static final int BuzzFollowButton_Immersive = 0x7F110118;
    public static final int BuzzFontBody = 0x7F110119;
    /**
     * BuzzFontBody_ suffixes sort as text, not as numbers: _10 (0x11A), _12, _14, _14_paragraph
     * (0x11D), _16 (0x11E), and then _8, last at 0x11F. Mapping a point size to one of these
     * fields needs an explicit table. Arithmetic on the IDs would fail, because the step from _16
     * to _8 is +1 like any other.
     */
    public static final int BuzzFontBody_10 = 0x7F11011A;
    public static final int BuzzFontBody_12 = 0x7F11011B;
    public static final int BuzzFontBody_14 = 0x7F11011C;
    public static final int BuzzFontBody_14_paragraph = 0x7F11011D;
    public static final int BuzzFontBody_16 = 0x7F11011E;
    public static final int BuzzFontBody_8 = 0x7F11011F;
    /**
     * BuzzFontTitle_ repeats the pattern: the base is 0x120, the sizes _10 through _24 take 0x121
     * to 0x127, and _8 comes last at 0x128. The two families are adjacent, so BuzzFontBody_8
     * (0x11F) and BuzzFontTitle (0x120) differ by one even though they belong to different
     * families.
     */
    public static final int BuzzFontTitle = 0x7F110120;
    public static final int BuzzFontTitle_10 = 0x7F110121;
    public static final int BuzzFontTitle_12 = 0x7F110122;
    public static final int BuzzFontTitle_14 = 0x7F110123;
    public static final int BuzzFontTitle_16 = 0x7F110124;
    public static final int BuzzFontTitle_18 = 0x7F110125;
    public static final int BuzzFontTitle_20 = 0x7F110126;
    public static final int BuzzFontTitle_24 = 0x7F110127;
    public static final int BuzzFontTitle_8 = 0x7F110128;
    public static final int BuzzGroupButtonOutlinedStyle = 0x7F110129;
    public static final int BuzzMoreHorizontalButton = 0x7F11012A;
    public static final int BuzzMoreHorizontalButton_Light = 0x7F11012B;
    public static final int BuzzMoreVerticalButton = 0x7F11012C;
    public static final int BuzzMoreVerticalButton_Light = 0x7F11012D;
    public static final int BuzzProgressBar = 0x7F11012E;
    public static final int BuzzSearchButton = 0x7F11012F;
    public static final int BuzzSectionTitle = 0x7F110130;
    public static final int BuzzSubscribeSource = 0x7F110131;
    public static final int BuzzSubscribeSourceContent = 0x7F110132;
    public static final int BuzzTab = 0x7F110133;
    /**
     * BuzzTabText is 0x136, listed before BuzzTab_Dark (0x134) and BuzzTab_Light (0x135) but
     * numbered after both. BuzzTheme then follows at 0x137.
     */
    public static final int BuzzTabText = 0x7F110136;
    public static final int BuzzTab_Dark = 0x7F110134;
    public static final int BuzzTab_Light = 0x7F110135;
    /**
     * BuzzTheme (0x137) opens nine BuzzTheme names, which end at BuzzTheme_Transparent_Totally
     * (0x13F). Java names are case-sensitive, so BuzzTheme_Transparent_Dark_Fullscreen (0x13B) and
     * BuzzTheme_Transparent_FullScreen (0x13D) are separate fields whose spellings differ in one
     * capital. Picking the wrong one still compiles.
     */
    public static final int BuzzTheme = 0x7F110137;
    public static final int BuzzTheme_Main = 0x7F110138;
    public static final int BuzzTheme_Transparent = 0x7F110139;
    public static final int BuzzTheme_Transparent_Dark = 0x7F11013A;
    public static final int BuzzTheme_Transparent_Dark_Fullscreen = 0x7F11013B;
    public static final int BuzzTheme_Transparent_Dark_Immersive = 0x7F11013C;
    public static final int BuzzTheme_Transparent_FullScreen = 0x7F11013D;
    public static final int BuzzTheme_Transparent_Light = 0x7F11013E;
    public static final int BuzzTheme_Transparent_Totally = 0x7F11013F;
    public static final int BuzzTitle = 0x7F110140;
    public static final int BuzzTitle_Big = 0x7F110141;
    public static final int BuzzTitle_Light = 0x7F110142;
    public static final int BuzzToastText = 0x7F110143;
    public static final int BuzzUserListItemAvatar = 0x7F110144;
    public static final int BuzzUserListItemDesc = 0x7F110145;
    public static final int BuzzUserListItemName = 0x7F110146;
    public static final int BuzzUserListItemVipBadge = 0x7F110147;
    public static final int ByteDancePush_AppTheme_BG_TRS = 0x7F110148;
    /**
     * CardView, CardView_Dark and CardView_Light are 0x149 to 0x14B. Base_CardView, at 0x1A, is a
     * separate entry 303 numbers earlier (0x12F). Names that share a word share nothing in their
     * values.
     */
    public static final int CardView = 0x7F110149;
    public static final int CardView_Dark = 0x7F11014A;
    public static final int CardView_Light = 0x7F11014B;
    /**
     * Clickable (0x14C) and Clickable_OnlyRippleEffect (0x14D) are the kind of ID a four-argument
     * View constructor takes as defStyleRes. Android consults that argument only when defStyleAttr
     * is 0 or is not set in the theme. Even then, attributes written in the layout XML win over
     * the style's values.
     */
    public static final int Clickable = 0x7F11014C;
    public static final int Clickable_OnlyRippleEffect = 0x7F11014D;
    /**
     * The Comment names (0x14E to 0x15E) are numbered ahead of the Common names because "Commen"
     * sorts below "Common" at the 'e'. CommentWriteDialog (0x15C) and its _Dark and _Light
     * variants (0x15D and 0x15E) close that group.
     */
    public static final int CommentActionDialog_Dark = 0x7F11014E;
    public static final int CommentActionDialog_Light = 0x7F11014F;
    public static final int CommentArticleShapeRounded = 0x7F110150;
    public static final int CommentAuthorTag = 0x7F110151;
    public static final int CommentDividerDot = 0x7F110152;
    public static final int CommentLikeCount = 0x7F110153;
    public static final int CommentLikedUserSmallAvatar = 0x7F110154;
    public static final int CommentReplyText = 0x7F110155;
    public static final int CommentReportDialog = 0x7F110156;
    public static final int CommentSlideRightStyle = 0x7F110157;
    public static final int CommentText = 0x7F110158;
    public static final int CommentTextAppearanceCaption = 0x7F110159;
    public static final int CommentTimeStamp = 0x7F11015A;
    public static final int CommentUserName = 0x7F11015B;
    public static final int CommentWriteDialog = 0x7F11015C;
    public static final int CommentWriteDialog_Dark = 0x7F11015D;
    public static final int CommentWriteDialog_Light = 0x7F11015E;
    public static final int CommonBottomDialogWindowAnimation = 0x7F11015F;
    public static final int CommonBottomSheetDialog = 0x7F110160;
    public static final int CommonBottomSheetDialog_NoDim = 0x7F110161;
    public static final int CommonBottomSheetItemText = 0x7F110162;
    public static final int CommonBottomSheetItemText_AlignLeft = 0x7F110163;
    public static final int CommonBottomSheetItemsLinearLayout = 0x7F110164;
    public static final int CommonBottomSheetStyle = 0x7F110165;
    public static final int CommonDialog = 0x7F110166;
    public static final int CommonDialog_NoDim = 0x7F110167;
    public static final int CommonDialog_White = 0x7F110168;
    public static final int CommonFadeAnimation = 0x7F110169;
    public static final int CommonNoAnimation = 0x7F11016A;
    /**
     * CommonShapeRounded suffixes run _12dp (0x16C) through _28dp (0x171), then _2dp (0x172),
     * _4dp, _6dp and _8dp (0x175). _2dp comes after _28dp because '8' sorts below 'd'. Neither the
     * order nor the values follow the radius the suffix names.
     */
    public static final int CommonShapeRounded = 0x7F11016B;
    public static final int CommonShapeRounded_12dp = 0x7F11016C;
    public static final int CommonShapeRounded_16dp = 0x7F11016D;
    public static final int CommonShapeRounded_18dp = 0x7F11016E;
    public static final int CommonShapeRounded_20dp = 0x7F11016F;
    public static final int CommonShapeRounded_24dp = 0x7F110170;
    public static final int CommonShapeRounded_28dp = 0x7F110171;
    public static final int CommonShapeRounded_2dp = 0x7F110172;
    public static final int CommonShapeRounded_4dp = 0x7F110173;
    public static final int CommonShapeRounded_6dp = 0x7F110174;
    public static final int CommonShapeRounded_8dp = 0x7F110175;
    /**
     * ComposerDark (0x176) and ComposerLight (0x177) follow the Common names because "Compo" sorts
     * after "Commo". The paired Dark and Light variants here are adjacent only because no other
     * name falls between them.
     */
    public static final int ComposerDark = 0x7F110176;
    public static final int ComposerLight = 0x7F110177;
    public static final int DetailActionItem = 0x7F110178;
    public static final int DetailActionText = 0x7F110179;
    public static final int DetailMiddleActionImage = 0x7F11017A;
    public static final int DetailMiddleActionText = 0x7F11017B;
    public static final int EditTextStyle = 0x7F11017C;
    /**
     * Fields are public, so reflection such as R$style.class.getField("EmptyTheme").getInt(null)
     * yields 0x7F11017D. A misspelt name in that string fails only at run time, with
     * NoSuchFieldException. A direct reference to the field fails at compile time instead.
     */
    public static final int EmptyTheme = 0x7F11017D;
    public static final int FeedComicFavoriteTagItem = 0x7F11017E;
    public static final int FeedGifItemInfoBarText = 0x7F11017F;
    public static final int FeedImmersiveInfoBarText = 0x7F110180;
    public static final int FeedInfoBarText = 0x7F110181;
    public static final int FeedInfoBarText_Bold = 0x7F110182;
    public static final int FeedLivePreviewShape = 0x7F110183;
    public static final int FeedVideoImmersiveItemActionText = 0x7F110184;
    public static final int FeedVideoItemActionText = 0x7F110185;
    public static final int FeedVideoItemActionText2 = 0x7F110186;
    public static final int FlutterPanelSwitchStyle = 0x7F110187;
    public static final int GenderChooseItem = 0x7F110188;
    public static final int HomeBadgeText = 0x7F110189;
    public static final int HomeTopEntranceLyt = 0x7F11018A;
    public static final int HomeTopEntranceText = 0x7F11018B;
    /**
     * LineSdk_AuthActivityAnimationStyle (0x18C) and LineSdk_AuthenticationActivity (0x18D) sit
     * together only through spelling. Nothing in a value marks which part of the program reads a
     * style.
     */
    public static final int LineSdk_AuthActivityAnimationStyle = 0x7F11018C;
    public static final int LineSdk_AuthenticationActivity = 0x7F11018D;
    /**
     * Live_AppTheme_Pay (0x18E), Live_AppTheme_Play (0x18F) and Live_Setting (0x190) are far from
     * TTLiveTheme (0x21C) and from the ttlive_ names (0x461 onward). Capitalisation and prefix
     * alone scatter names that share a word.
     */
    public static final int Live_AppTheme_Pay = 0x7F11018E;
    public static final int Live_AppTheme_Play = 0x7F11018F;
    public static final int Live_Setting = 0x7F110190;
    public static final int MainBottomTabTextActive = 0x7F110191;
    public static final int MainBottomTabTextInactive = 0x7F110192;
    /**
     * The ten MaterialAlertDialog_MaterialComponents fields take 0x193 through 0x19C. Their Base_
     * relatives, such as Base_MaterialAlertDialog_MaterialComponents_Title_Icon at 0x1D, lie near
     * the start of the class. A style and its Base_ form are never numbered together.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 0x7F110193;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7F110194;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7F110195;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7F110196;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7F110197;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7F110198;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7F110199;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7F11019A;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7F11019B;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7F11019C;
    /**
     * MediaTheme (0x19D), like every field here, is a constant variable and can serve as a case
     * label in a switch over a style ID. Such a switch holds fixed numbers, so it has to be
     * compiled again whenever these values change.
     */
    public static final int MediaTheme = 0x7F11019D;
    public static final int NotificationText = 0x7F11019E;
    public static final int NotificationTextNew = 0x7F11019F;
    public static final int NotificationTitle = 0x7F1101A0;
    public static final int NotificationTitleNew = 0x7F1101A1;
    public static final int PhotoViewerBottomText = 0x7F1101A2;
    /**
     * The fourteen Platform_ fields take 0x1A3 through 0x1B0. Platform_V21_ and Platform_V25_
     * follow Platform_ThemeOverlay_ in both orders because 'T' sorts below 'V'.
     */
    public static final int Platform_AppCompat = 0x7F1101A3;
    public static final int Platform_AppCompat_Light = 0x7F1101A4;
    public static final int Platform_MaterialComponents = 0x7F1101A5;
    public static final int Platform_MaterialComponents_Dialog = 0x7F1101A6;
    public static final int Platform_MaterialComponents_Light = 0x7F1101A7;
    public static final int Platform_MaterialComponents_Light_Dialog = 0x7F1101A8;
    public static final int Platform_ThemeOverlay_AppCompat = 0x7F1101A9;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7F1101AA;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7F1101AB;
    public static final int Platform_V21_AppCompat = 0x7F1101AC;
    public static final int Platform_V21_AppCompat_Light = 0x7F1101AD;
    public static final int Platform_V25_AppCompat = 0x7F1101AE;
    public static final int Platform_V25_AppCompat_Light = 0x7F1101AF;
    public static final int Platform_Widget_AppCompat_Spinner = 0x7F1101B0;
    public static final int PopupAgeGateDescText = 0x7F1101B1;
    public static final int PopupRateDialogButton = 0x7F1101B2;
    /**
     * Preference is 0x1B3. The 21 Preference_ fields listed from Preference_Category onward take
     * 0x1B4 to 0x1C8. The nine fields listed here first, whose names continue with a letter
     * straight after "Preference", take 0x1C9 to 0x1D1: this is the largest case of the listing
     * running ahead of the numbering.
     */
    public static final int Preference = 0x7F1101B3;
    public static final int PreferenceCategoryTitleTextStyle = 0x7F1101C9;
    public static final int PreferenceFragment = 0x7F1101CA;
    public static final int PreferenceFragmentList = 0x7F1101CC;
    public static final int PreferenceFragmentList_Material = 0x7F1101CD;
    /**
     * PreferenceFragment_Material is 0x1CB. It falls between PreferenceFragment (0x1CA) and
     * PreferenceFragmentList (0x1CC) in the numbering, yet is listed after
     * PreferenceFragmentList_Material (0x1CD).
     */
    public static final int PreferenceFragment_Material = 0x7F1101CB;
    public static final int PreferenceSummaryTextStyle = 0x7F1101CE;
    public static final int PreferenceThemeOverlay = 0x7F1101CF;
    public static final int PreferenceThemeOverlay_v14 = 0x7F1101D0;
    public static final int PreferenceThemeOverlay_v14_Material = 0x7F1101D1;
    public static final int Preference_Category = 0x7F1101B4;
    public static final int Preference_Category_Material = 0x7F1101B5;
    public static final int Preference_CheckBoxPreference = 0x7F1101B6;
    public static final int Preference_CheckBoxPreference_Material = 0x7F1101B7;
    public static final int Preference_DialogPreference = 0x7F1101B8;
    public static final int Preference_DialogPreference_EditTextPreference = 0x7F1101B9;
    public static final int Preference_DialogPreference_EditTextPreference_Material = 0x7F1101BA;
    public static final int Preference_DialogPreference_Material = 0x7F1101BB;
    public static final int Preference_DropDown = 0x7F1101BC;
    public static final int Preference_DropDown_Material = 0x7F1101BD;
    public static final int Preference_Information = 0x7F1101BE;
    public static final int Preference_Information_Material = 0x7F1101BF;
    public static final int Preference_Material = 0x7F1101C0;
    public static final int Preference_PreferenceScreen = 0x7F1101C1;
    public static final int Preference_PreferenceScreen_Material = 0x7F1101C2;
    public static final int Preference_SeekBarPreference = 0x7F1101C3;
    public static final int Preference_SeekBarPreference_Material = 0x7F1101C4;
    public static final int Preference_SwitchPreference = 0x7F1101C5;
    /**
     * Preference_SwitchPreferenceCompat (0x1C7) and its _Material form (0x1C8) are listed before
     * Preference_SwitchPreference_Material (0x1C6) but numbered after it.
     */
    public static final int Preference_SwitchPreferenceCompat = 0x7F1101C7;
    public static final int Preference_SwitchPreferenceCompat_Material = 0x7F1101C8;
    /**
     * Context.obtainStyledAttributes(int, int[]) reads the attribute values a style holds, given
     * an ID such as 0x7F1101C6. It returns a TypedArray that the caller must recycle when done.
     */
    public static final int Preference_SwitchPreference_Material = 0x7F1101C6;
    /**
     * The Profile names take 0x1D2 to 0x1E4. ProfileTabFunctionItem2 (0x1D8) falls between
     * ProfileTabFunctionItem (0x1D7) and ProfileTabFunctionItemIcon (0x1D9) because a digit sorts
     * below any letter.
     */
    public static final int ProfileCountItem = 0x7F1101D2;
    public static final int ProfileCountText = 0x7F1101D3;
    public static final int ProfileCountText_Name = 0x7F1101D4;
    public static final int ProfileNotificationContentStyle = 0x7F1101D5;
    public static final int ProfileNotificationStyle = 0x7F1101D6;
    public static final int ProfileTabFunctionItem = 0x7F1101D7;
    public static final int ProfileTabFunctionItem2 = 0x7F1101D8;
    public static final int ProfileTabFunctionItemIcon = 0x7F1101D9;
    public static final int ProfileTabFunctionItemText = 0x7F1101DA;
    public static final int ProfileTabText = 0x7F1101DB;
    public static final int ProfileWalletChargeCoinNewText = 0x7F1101DC;
    public static final int ProfileWalletChargeCoinText = 0x7F1101DD;
    public static final int ProfileWalletChargeItem = 0x7F1101DE;
    public static final int ProfileWalletChargeItemCoin = 0x7F1101DF;
    public static final int ProfileWalletChargeItemText = 0x7F1101E0;
    public static final int ProfileWalletChargeNewItemCoin = 0x7F1101E1;
    public static final int ProfileWalletChargeNewItemText = 0x7F1101E2;
    public static final int ProfileWalletPrivacyText = 0x7F1101E3;
    public static final int ProfileWalletSubtitle = 0x7F1101E4;
    public static final int PushSettingGuideDialogBtn = 0x7F1101E5;
    public static final int PushSettingGuideDialogCancelBtn = 0x7F1101E6;
    /**
     * The fifteen RtlOverlay_ fields take 0x1E7 to 0x1F5, and the two RtlUnderlay_ fields follow
     * at 0x1F6 and 0x1F7, because "Over" sorts below "Unde".
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7F1101E7;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7F1101E8;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7F1101E9;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7F1101EA;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7F1101EB;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7F1101EC;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7F1101ED;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7F1101EE;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7F1101EF;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon (0x1F5) is listed before the five
     * Search_DropDown fields (0x1F0 to 0x1F4) but numbered after all of them.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7F1101F5;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7F1101F0;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7F1101F1;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7F1101F2;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7F1101F3;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7F1101F4;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7F1101F6;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7F1101F7;
    /**
     * SSTheme_Dialog_Alert (0x1F8) and its _Night form (0x1F9) precede SettingModule (0x1FA): a
     * capital S in second position sorts below a lowercase e. For logging,
     * Resources.getResourceEntryName turns a number such as 0x7F1101F8 back into the style's
     * resource name.
     */
    public static final int SSTheme_Dialog_Alert = 0x7F1101F8;
    public static final int SSTheme_Dialog_Alert_Night = 0x7F1101F9;
    /**
     * SettingModule and its nine relatives take 0x1FA to 0x203. SettingModuleSubItem (0x202)
     * follows SettingModuleItemText_SubItem (0x201) because "Item" sorts below "Sub".
     */
    public static final int SettingModule = 0x7F1101FA;
    public static final int SettingModuleItem = 0x7F1101FB;
    public static final int SettingModuleItemRightIcon = 0x7F1101FC;
    public static final int SettingModuleItemSubText = 0x7F1101FD;
    public static final int SettingModuleItemSubText_SubItem = 0x7F1101FE;
    public static final int SettingModuleItemText = 0x7F1101FF;
    public static final int SettingModuleItemText_Full = 0x7F110200;
    public static final int SettingModuleItemText_SubItem = 0x7F110201;
    public static final int SettingModuleSubItem = 0x7F110202;
    public static final int SettingModuleTitle = 0x7F110203;
    /**
     * The fifteen ShapeAppearanceOverlay fields are listed first but take 0x20A to 0x218. That is
     * after the six ShapeAppearance_MaterialComponents fields (0x204 to 0x209) listed below them.
     */
    public static final int ShapeAppearanceOverlay = 0x7F11020A;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7F11020B;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7F11020C;
    public static final int ShapeAppearanceOverlay_Cut = 0x7F11020D;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7F11020E;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7F11020F;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7F110210;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7F110211;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7F110212;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7F110213;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7F110214;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7F110215;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7F110216;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7F110217;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7F110218;
    public static final int ShapeAppearance_MaterialComponents = 0x7F110204;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7F110205;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7F110206;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7F110207;
    public static final int ShapeAppearance_MaterialComponents_Test = 0x7F110208;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7F110209;
    public static final int SharePanelDialog = 0x7F110219;
    public static final int ShareProxyActivity = 0x7F11021A;
    /**
     * SharePanelDialog (0x219), ShareProxyActivity (0x21A) and SwitchTheme (0x21B) fill the gap
     * between the shape styles and the TTLive themes.
     */
    public static final int SwitchTheme = 0x7F11021B;
    /**
     * TTLiveTheme and its three dialog forms take 0x21C to 0x21F, ahead of every Test and Text
     * name, because a capital T in second position sorts below a lowercase e. TTLiveTheme is
     * unrelated by number to Theme_TTLive (0x2EF).
     */
    public static final int TTLiveTheme = 0x7F11021C;
    public static final int TTLiveTheme_Dialog = 0x7F11021D;
    public static final int TTLiveTheme_Dialog_Modal = 0x7F11021E;
    public static final int TTLiveTheme_Dialog_Modal_Loading = 0x7F11021F;
    /**
     * The six TestStyle and TestTheme fields (0x225 to 0x22A) are listed before the five Test_
     * fields (0x220 to 0x224) but numbered after them.
     */
    public static final int TestStyleWithLineHeight = 0x7F110225;
    public static final int TestStyleWithLineHeightAppearance = 0x7F110226;
    public static final int TestStyleWithThemeLineHeightAttribute = 0x7F110227;
    public static final int TestStyleWithoutLineHeight = 0x7F110228;
    public static final int TestThemeWithLineHeight = 0x7F110229;
    public static final int TestThemeWithLineHeightDisabled = 0x7F11022A;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7F110220;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7F110221;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7F110222;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7F110223;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7F110224;
    /**
     * TextAppearance_AppCompat opens the TextAppearance_ run at 0x22B. The run ends with
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 0x29F: 117 fields, with listing and
     * numbering in step throughout.
     */
    public static final int TextAppearance_AppCompat = 0x7F11022B;
    public static final int TextAppearance_AppCompat_Body1 = 0x7F11022C;
    public static final int TextAppearance_AppCompat_Body2 = 0x7F11022D;
    public static final int TextAppearance_AppCompat_Button = 0x7F11022E;
    public static final int TextAppearance_AppCompat_Caption = 0x7F11022F;
    public static final int TextAppearance_AppCompat_Display1 = 0x7F110230;
    public static final int TextAppearance_AppCompat_Display2 = 0x7F110231;
    public static final int TextAppearance_AppCompat_Display3 = 0x7F110232;
    public static final int TextAppearance_AppCompat_Display4 = 0x7F110233;
    public static final int TextAppearance_AppCompat_Headline = 0x7F110234;
    public static final int TextAppearance_AppCompat_Inverse = 0x7F110235;
    public static final int TextAppearance_AppCompat_Large = 0x7F110236;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7F110237;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7F110238;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7F110239;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F11023A;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F11023B;
    public static final int TextAppearance_AppCompat_Medium = 0x7F11023C;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7F11023D;
    public static final int TextAppearance_AppCompat_Menu = 0x7F11023E;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7F11023F;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7F110240;
    public static final int TextAppearance_AppCompat_Small = 0x7F110241;
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7F110242;
    public static final int TextAppearance_AppCompat_Subhead = 0x7F110243;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7F110244;
    public static final int TextAppearance_AppCompat_Title = 0x7F110245;
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7F110246;
    public static final int TextAppearance_AppCompat_Tooltip = 0x7F110247;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7F110248;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F110249;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F11024A;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7F11024B;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F11024C;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F11024D;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7F11024E;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F11024F;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7F110250;
    public static final int TextAppearance_AppCompat_Widget_Button = 0x7F110251;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F110252;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7F110253;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7F110254;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7F110255;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F110256;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7F110257;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7F110258;
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7F110259;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F11025A;
    /**
     * The ten TextAppearance_Compat_Notification fields take 0x25B to 0x264. Each _Media variant
     * follows its plain twin, except Notification_Media itself (0x260), which lands by spelling
     * between Line2_Media (0x25F) and Time (0x261).
     */
    public static final int TextAppearance_Compat_Notification = 0x7F11025B;
    public static final int TextAppearance_Compat_Notification_Info = 0x7F11025C;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7F11025D;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7F11025E;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7F11025F;
    public static final int TextAppearance_Compat_Notification_Media = 0x7F110260;
    public static final int TextAppearance_Compat_Notification_Time = 0x7F110261;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7F110262;
    public static final int TextAppearance_Compat_Notification_Title = 0x7F110263;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7F110264;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7F110265;
    public static final int TextAppearance_Design_Counter = 0x7F110266;
    public static final int TextAppearance_Design_Counter_Overflow = 0x7F110267;
    public static final int TextAppearance_Design_Error = 0x7F110268;
    public static final int TextAppearance_Design_HelperText = 0x7F110269;
    public static final int TextAppearance_Design_Hint = 0x7F11026A;
    public static final int TextAppearance_Design_Placeholder = 0x7F11026B;
    public static final int TextAppearance_Design_Prefix = 0x7F11026C;
    public static final int TextAppearance_Design_Snackbar_Message = 0x7F11026D;
    public static final int TextAppearance_Design_Suffix = 0x7F11026E;
    public static final int TextAppearance_Design_Tab = 0x7F11026F;
    /**
     * The MaterialComponents text appearances take 0x270 to 0x27F. Headline1 through Headline6
     * (0x276 to 0x27B) are in digit order, which matches numeric order here only because each is a
     * single digit.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 0x7F110270;
    public static final int TextAppearance_MaterialComponents_Body1 = 0x7F110271;
    public static final int TextAppearance_MaterialComponents_Body2 = 0x7F110272;
    public static final int TextAppearance_MaterialComponents_Button = 0x7F110273;
    public static final int TextAppearance_MaterialComponents_Caption = 0x7F110274;
    public static final int TextAppearance_MaterialComponents_Chip = 0x7F110275;
    public static final int TextAppearance_MaterialComponents_Headline1 = 0x7F110276;
    public static final int TextAppearance_MaterialComponents_Headline2 = 0x7F110277;
    public static final int TextAppearance_MaterialComponents_Headline3 = 0x7F110278;
    public static final int TextAppearance_MaterialComponents_Headline4 = 0x7F110279;
    public static final int TextAppearance_MaterialComponents_Headline5 = 0x7F11027A;
    public static final int TextAppearance_MaterialComponents_Headline6 = 0x7F11027B;
    public static final int TextAppearance_MaterialComponents_Overline = 0x7F11027C;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7F11027D;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7F11027E;
    public static final int TextAppearance_MaterialComponents_Tooltip = 0x7F11027F;
    /**
     * The 29 TextAppearance_TTLive fields take 0x280 to 0x29C. Each of H1 to H4, P1 to P3,
     * SmallText1 and SmallText2 comes as plain, _Bold and _Semibold, in that order: H2 is 0x285,
     * H2_Bold 0x286 and H2_Semibold 0x287. Code that adds 1 or 2 to a plain ID relies on that
     * spacing, which holds only while no style name falls between them.
     */
    public static final int TextAppearance_TTLive = 0x7F110280;
    public static final int TextAppearance_TTLive_Broadcast_GoLive = 0x7F110281;
    public static final int TextAppearance_TTLive_H1 = 0x7F110282;
    public static final int TextAppearance_TTLive_H1_Bold = 0x7F110283;
    public static final int TextAppearance_TTLive_H1_Semibold = 0x7F110284;
    public static final int TextAppearance_TTLive_H2 = 0x7F110285;
    public static final int TextAppearance_TTLive_H2_Bold = 0x7F110286;
    public static final int TextAppearance_TTLive_H2_Semibold = 0x7F110287;
    public static final int TextAppearance_TTLive_H3 = 0x7F110288;
    public static final int TextAppearance_TTLive_H3_Bold = 0x7F110289;
    public static final int TextAppearance_TTLive_H3_Semibold = 0x7F11028A;
    public static final int TextAppearance_TTLive_H4 = 0x7F11028B;
    public static final int TextAppearance_TTLive_H4_Bold = 0x7F11028C;
    public static final int TextAppearance_TTLive_H4_Semibold = 0x7F11028D;
    public static final int TextAppearance_TTLive_P1 = 0x7F11028E;
    public static final int TextAppearance_TTLive_P1_Bold = 0x7F11028F;
    public static final int TextAppearance_TTLive_P1_Semibold = 0x7F110290;
    public static final int TextAppearance_TTLive_P2 = 0x7F110291;
    public static final int TextAppearance_TTLive_P2_Bold = 0x7F110292;
    public static final int TextAppearance_TTLive_P2_Semibold = 0x7F110293;
    public static final int TextAppearance_TTLive_P3 = 0x7F110294;
    public static final int TextAppearance_TTLive_P3_Bold = 0x7F110295;
    public static final int TextAppearance_TTLive_P3_Semibold = 0x7F110296;
    public static final int TextAppearance_TTLive_SmallText1 = 0x7F110297;
    public static final int TextAppearance_TTLive_SmallText1_Bold = 0x7F110298;
    public static final int TextAppearance_TTLive_SmallText1_Semibold = 0x7F110299;
    public static final int TextAppearance_TTLive_SmallText2 = 0x7F11029A;
    public static final int TextAppearance_TTLive_SmallText2_Bold = 0x7F11029B;
    public static final int TextAppearance_TTLive_SmallText2_Semibold = 0x7F11029C;
    /**
     * TextAppearance_Widget_AppCompat_ExpandedMenu_Item begins the last three TextAppearance_
     * fields, which end at 0x29F. Theme_AppCompat takes the next number, 0x2A0, although the 48
     * ThemeOverlay names lie between them in the listing.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F11029D;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F11029E;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7F11029F;
    /**
     * ThemeOverlayColorAccentRed is listed first of the ThemeOverlay names but numbered 0x322,
     * decimal 2131821346. That is after every ThemeOverlay_ field (0x2F3 to 0x321) and every
     * Theme_ field (0x2A0 to 0x2F2). Only Transparent (0x323) and the names after it have higher
     * numbers.
     */
    public static final int ThemeOverlayColorAccentRed = 0x7F110322;
    /**
     * ThemeOverlay_AppCompat is 0x2F3, one past Theme_TTLive_Light (0x2F2), which is listed 129
     * lines further down. The 47 ThemeOverlay_ fields then run 0x2F3 to 0x321 in the same order as
     * the listing.
     */
    public static final int ThemeOverlay_AppCompat = 0x7F1102F3;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7F1102F4;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7F1102F5;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7F1102F6;
    public static final int ThemeOverlay_AppCompat_DayNight = 0x7F1102F7;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7F1102F8;
    public static final int ThemeOverlay_AppCompat_Dialog = 0x7F1102F9;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7F1102FA;
    public static final int ThemeOverlay_AppCompat_Light = 0x7F1102FB;
    public static final int ThemeOverlay_Design_TextInputEditText = 0x7F1102FC;
    /**
     * Any style ID, including ThemeOverlay_MaterialComponents (0x2FD), can be given to new
     * ContextThemeWrapper(context, id). Views inflated from the wrapper see the style layered on
     * top of the outer theme, while views created from the original context do not.
     */
    public static final int ThemeOverlay_MaterialComponents = 0x7F1102FD;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7F1102FE;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7F1102FF;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7F110300;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7F110301;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7F110302;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7F110303;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7F110304;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7F110305;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7F110306;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7F110307;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7F110308;
    public static final int ThemeOverlay_MaterialComponents_Dark = 0x7F110309;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7F11030A;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7F11030B;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7F11030C;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F11030D;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7F11030E;
    public static final int ThemeOverlay_MaterialComponents_Light = 0x7F11030F;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x7F110310;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7F110311;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7F110312;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7F110313;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7F110314;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7F110315;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7F110316;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7F110317;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7F110318;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7F110319;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7F11031A;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7F11031B;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7F11031C;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7F11031D;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7F11031E;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7F11031F;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7F110320;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7F110321;
    /**
     * Theme_AppCompat (0x2A0, decimal 2131821216) opens the 83 Theme_ fields, which end at
     * Theme_TTLive_Light (0x2F2). An activity extending AppCompatActivity fails with
     * IllegalStateException when its theme does not descend from Theme.AppCompat. The int itself
     * cannot reveal ancestry, so that failure surfaces only at run time.
     */
    public static final int Theme_AppCompat = 0x7F1102A0;
    public static final int Theme_AppCompat_CompactMenu = 0x7F1102A1;
    /**
     * DayNight themes such as this one (0x2A2) take light or dark resource values according to
     * AppCompatDelegate's night mode. Changing that mode with setDefaultNightMode recreates
     * started activities so that they pick up the other values.
     */
    public static final int Theme_AppCompat_DayNight = 0x7F1102A2;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7F1102A3;
    public static final int Theme_AppCompat_DayNight_Dialog = 0x7F1102A4;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge (0x2A7) is listed before Dialog_Alert (0x2A5) and
     * Dialog_MinWidth (0x2A6) but numbered after them. Theme_AppCompat_DialogWhenLarge (0x2AC) and
     * Theme_AppCompat_Light_DialogWhenLarge (0x2B2) split the same way from their Dialog_
     * neighbours.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7F1102A7;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7F1102A5;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7F1102A6;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7F1102A8;
    public static final int Theme_AppCompat_Dialog = 0x7F1102A9;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7F1102AC;
    public static final int Theme_AppCompat_Dialog_Alert = 0x7F1102AA;
    public static final int Theme_AppCompat_Dialog_MinWidth = 0x7F1102AB;
    public static final int Theme_AppCompat_Light = 0x7F1102AD;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7F1102AE;
    public static final int Theme_AppCompat_Light_Dialog = 0x7F1102AF;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7F1102B2;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7F1102B0;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7F1102B1;
    public static final int Theme_AppCompat_Light_NoActionBar = 0x7F1102B3;
    public static final int Theme_AppCompat_NoActionBar = 0x7F1102B4;
    public static final int Theme_Design = 0x7F1102B5;
    public static final int Theme_Design_BottomSheetDialog = 0x7F1102B6;
    public static final int Theme_Design_Light = 0x7F1102B7;
    public static final int Theme_Design_Light_BottomSheetDialog = 0x7F1102B8;
    public static final int Theme_Design_Light_NoActionBar = 0x7F1102B9;
    public static final int Theme_Design_NoActionBar = 0x7F1102BA;
    public static final int Theme_Dialog_TTDownload = 0x7F1102BB;
    public static final int Theme_Dialog_TTDownloadOld = 0x7F1102BC;
    /**
     * Theme_MaterialComponents is 0x2BD. Material Components widgets check their theme when
     * inflated and throw IllegalArgumentException when it lacks the Material theme attributes. The
     * _Bridge themes inherit from AppCompat themes and add those attributes, so they pass that
     * check.
     */
    public static final int Theme_MaterialComponents = 0x7F1102BD;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7F1102BE;
    public static final int Theme_MaterialComponents_Bridge = 0x7F1102BF;
    public static final int Theme_MaterialComponents_CompactMenu = 0x7F1102C0;
    public static final int Theme_MaterialComponents_DayNight = 0x7F1102C1;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7F1102C2;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7F1102C3;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7F1102C4;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7F1102C5;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7F1102C6;
    /**
     * Theme_MaterialComponents_DayNight_DialogWhenLarge (0x2CE) is listed ahead of the DayNight
     * dialog variants. It is numbered after all eight DayNight_Dialog fields, the plain one
     * included, at 0x2C6 to 0x2CD.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7F1102CE;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7F1102C7;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7F1102C8;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7F1102C9;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7F1102CA;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7F1102CB;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7F1102CC;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7F1102CD;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7F1102CF;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7F1102D0;
    public static final int Theme_MaterialComponents_Dialog = 0x7F1102D1;
    /**
     * The same split recurs for Theme_MaterialComponents_DialogWhenLarge (0x2D9), placed after
     * Dialog through Dialog_MinWidth_Bridge (0x2D1 to 0x2D8). It recurs again for
     * Theme_MaterialComponents_Light_DialogWhenLarge (0x2E8), placed after 0x2E0 to 0x2E7.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7F1102D9;
    public static final int Theme_MaterialComponents_Dialog_Alert = 0x7F1102D2;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7F1102D3;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7F1102D4;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7F1102D5;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7F1102D6;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7F1102D7;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7F1102D8;
    public static final int Theme_MaterialComponents_Light = 0x7F1102DA;
    public static final int Theme_MaterialComponents_Light_BarSize = 0x7F1102DB;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7F1102DC;
    public static final int Theme_MaterialComponents_Light_Bridge = 0x7F1102DD;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7F1102DE;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F1102DF;
    public static final int Theme_MaterialComponents_Light_Dialog = 0x7F1102E0;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7F1102E8;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7F1102E1;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7F1102E2;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7F1102E3;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7F1102E4;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7F1102E5;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7F1102E6;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7F1102E7;
    /**
     * Theme_MaterialComponents_Light_LargeTouch (0x2E9) directly follows Light_DialogWhenLarge
     * (0x2E8). Here the listing and the numbering agree again, because "LargeTouch" sorts after
     * "Dialog".
     */
    public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7F1102E9;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7F1102EA;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7F1102EB;
    public static final int Theme_MaterialComponents_NoActionBar = 0x7F1102EC;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7F1102ED;
    public static final int Theme_PlayCore_Transparent = 0x7F1102EE;
    /**
     * Theme_TTLive (0x2EF), its two dialog forms (0x2F0 and 0x2F1) and Theme_TTLive_Light (0x2F2)
     * close the Theme_ block. Widget_TTLive (0x3E8) and the lowercase ttlive_ names are separate
     * entries with unrelated numbers.
     */
    public static final int Theme_TTLive = 0x7F1102EF;
    public static final int Theme_TTLive_Dialog_Profile_Bottom = 0x7F1102F0;
    public static final int Theme_TTLive_Dialog_Profile_Right = 0x7F1102F1;
    public static final int Theme_TTLive_Light = 0x7F1102F2;
    /**
     * Transparent (0x323) and VerifyDialogTheme (0x324) come right after
     * ThemeOverlayColorAccentRed's 0x322. From here the numbering again rises in step with the
     * listing.
     */
    public static final int Transparent = 0x7F110323;
    public static final int VerifyDialogTheme = 0x7F110324;
    /**
     * The twelve Video names take 0x325 to 0x330. VideoShareIconRecommend (0x32E) directly follows
     * VideoShareIcon (0x32D) because a name sorts just after its own prefix.
     */
    public static final int VideoControllerText = 0x7F110325;
    public static final int VideoDurationText = 0x7F110326;
    public static final int VideoFullScreenCornerActionButton = 0x7F110327;
    public static final int VideoMoreActionImage = 0x7F110328;
    public static final int VideoMoreActionText = 0x7F110329;
    public static final int VideoMorePanelTitle = 0x7F11032A;
    public static final int VideoMoreSpeedAndResolutionText = 0x7F11032B;
    public static final int VideoMoreText = 0x7F11032C;
    public static final int VideoShareIcon = 0x7F11032D;
    public static final int VideoShareIconRecommend = 0x7F11032E;
    public static final int VideoShareThirdPartyIconActionButton = 0x7F11032F;
    public static final int VideoSpeedText = 0x7F110330;
    /**
     * The Widget_AppCompat_ fields start at 0x331 and end at
     * Widget_AppCompat_Toolbar_Button_Navigation (0x379). The ButtonBar pair is again the only
     * split inside the block.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7F110331;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7F110332;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7F110333;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7F110334;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7F110335;
    public static final int Widget_AppCompat_ActionButton = 0x7F110336;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7F110337;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7F110338;
    public static final int Widget_AppCompat_ActionMode = 0x7F110339;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7F11033A;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7F11033B;
    public static final int Widget_AppCompat_Button = 0x7F11033C;
    /**
     * Widget_AppCompat_ButtonBar (0x342) and ButtonBar_AlertDialog (0x343) are listed before the
     * five Button_ variants, which take 0x33D to 0x341, but numbered after them. This mirrors the
     * Base_ pair at 0xB8.
     */
    public static final int Widget_AppCompat_ButtonBar = 0x7F110342;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7F110343;
    public static final int Widget_AppCompat_Button_Borderless = 0x7F11033D;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7F11033E;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7F11033F;
    public static final int Widget_AppCompat_Button_Colored = 0x7F110340;
    public static final int Widget_AppCompat_Button_Small = 0x7F110341;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7F110344;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7F110345;
    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7F110346;
    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7F110347;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7F110348;
    public static final int Widget_AppCompat_EditText = 0x7F110349;
    public static final int Widget_AppCompat_ImageButton = 0x7F11034A;
    /**
     * The 22 Widget_AppCompat_Light_ fields take 0x34B to 0x360. Each _Inverse variant sits right
     * after its plain form, as with Light_ActionBar_Solid (0x34C) and
     * Light_ActionBar_Solid_Inverse (0x34D).
     */
    public static final int Widget_AppCompat_Light_ActionBar = 0x7F11034B;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7F11034C;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7F11034D;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7F11034E;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7F11034F;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7F110350;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7F110351;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7F110352;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7F110353;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7F110354;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7F110355;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7F110356;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7F110357;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7F110358;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7F110359;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7F11035A;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7F11035B;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7F11035C;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7F11035D;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7F11035E;
    public static final int Widget_AppCompat_Light_SearchView = 0x7F11035F;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7F110360;
    public static final int Widget_AppCompat_ListMenuView = 0x7F110361;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7F110362;
    public static final int Widget_AppCompat_ListView = 0x7F110363;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7F110364;
    public static final int Widget_AppCompat_ListView_Menu = 0x7F110365;
    public static final int Widget_AppCompat_PopupMenu = 0x7F110366;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7F110367;
    public static final int Widget_AppCompat_PopupWindow = 0x7F110368;
    public static final int Widget_AppCompat_ProgressBar = 0x7F110369;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7F11036A;
    public static final int Widget_AppCompat_RatingBar = 0x7F11036B;
    public static final int Widget_AppCompat_RatingBar_Indicator = 0x7F11036C;
    public static final int Widget_AppCompat_RatingBar_Small = 0x7F11036D;
    public static final int Widget_AppCompat_SearchView = 0x7F11036E;
    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7F11036F;
    public static final int Widget_AppCompat_SeekBar = 0x7F110370;
    public static final int Widget_AppCompat_SeekBar_Discrete = 0x7F110371;
    public static final int Widget_AppCompat_Spinner = 0x7F110372;
    public static final int Widget_AppCompat_Spinner_DropDown = 0x7F110373;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7F110374;
    public static final int Widget_AppCompat_Spinner_Underlined = 0x7F110375;
    public static final int Widget_AppCompat_TextView = 0x7F110376;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7F110377;
    public static final int Widget_AppCompat_Toolbar = 0x7F110378;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7F110379;
    /**
     * The two Widget_Compat_ fields (0x37A and 0x37B) sit between the Widget_AppCompat_ block,
     * which ends at 0x379, and the Widget_Design_ block, which starts at 0x37C: "AppCompat" sorts
     * below "Compat", which sorts below "Design".
     */
    public static final int Widget_Compat_NotificationActionContainer = 0x7F11037A;
    public static final int Widget_Compat_NotificationActionText = 0x7F11037B;
    /**
     * The eleven Widget_Design_ fields take 0x37C to 0x386. The Widget_MaterialComponents_ block
     * follows at 0x387.
     */
    public static final int Widget_Design_AppBarLayout = 0x7F11037C;
    public static final int Widget_Design_BottomNavigationView = 0x7F11037D;
    public static final int Widget_Design_BottomSheet_Modal = 0x7F11037E;
    public static final int Widget_Design_CollapsingToolbar = 0x7F11037F;
    public static final int Widget_Design_FloatingActionButton = 0x7F110380;
    public static final int Widget_Design_NavigationView = 0x7F110381;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7F110382;
    public static final int Widget_Design_Snackbar = 0x7F110383;
    public static final int Widget_Design_TabLayout = 0x7F110384;
    public static final int Widget_Design_TextInputEditText = 0x7F110385;
    public static final int Widget_Design_TextInputLayout = 0x7F110386;
    /**
     * The 96 Widget_MaterialComponents_ fields take 0x387 to 0x3E6. Inside this block, the listing
     * and the numbering part at ChipGroup and at MaterialCalendar_DayTextView.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7F110387;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7F110388;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7F110389;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7F11038A;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7F11038B;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7F11038C;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7F11038D;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7F11038E;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7F11038F;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7F110390;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7F110391;
    public static final int Widget_MaterialComponents_Badge = 0x7F110392;
    public static final int Widget_MaterialComponents_BottomAppBar = 0x7F110393;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7F110394;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7F110395;
    public static final int Widget_MaterialComponents_BottomNavigationView = 0x7F110396;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7F110397;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7F110398;
    public static final int Widget_MaterialComponents_BottomSheet = 0x7F110399;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7F11039A;
    public static final int Widget_MaterialComponents_Button = 0x7F11039B;
    public static final int Widget_MaterialComponents_Button_Icon = 0x7F11039C;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7F11039D;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7F11039E;
    public static final int Widget_MaterialComponents_Button_TextButton = 0x7F11039F;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7F1103A0;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7F1103A1;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7F1103A2;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7F1103A3;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7F1103A4;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7F1103A5;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7F1103A6;
    public static final int Widget_MaterialComponents_CardView = 0x7F1103A7;
    public static final int Widget_MaterialComponents_CheckedTextView = 0x7F1103A8;
    /**
     * Widget_MaterialComponents_ChipGroup (0x3AD) is listed before the four Chip_ fields (0x3A9 to
     * 0x3AC) but numbered after them.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 0x7F1103AD;
    public static final int Widget_MaterialComponents_Chip_Action = 0x7F1103A9;
    public static final int Widget_MaterialComponents_Chip_Choice = 0x7F1103AA;
    public static final int Widget_MaterialComponents_Chip_Entry = 0x7F1103AB;
    public static final int Widget_MaterialComponents_Chip_Filter = 0x7F1103AC;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7F1103AE;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7F1103AF;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7F1103B0;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7F1103B1;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7F1103B2;
    public static final int Widget_MaterialComponents_FloatingActionButton = 0x7F1103B3;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7F1103B4;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7F1103B5;
    public static final int Widget_MaterialComponents_MaterialCalendar = 0x7F1103B6;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7F1103B7;
    /**
     * Widget_MaterialComponents_MaterialCalendar_DayTextView (0x3BB) is listed before Day_Invalid,
     * Day_Selected and Day_Today (0x3B8 to 0x3BA) but numbered after all three.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7F1103BB;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7F1103B8;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7F1103B9;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7F1103BA;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7F1103BC;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7F1103BD;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7F1103BE;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7F1103BF;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7F1103C0;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7F1103C1;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7F1103C2;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7F1103C3;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7F1103C4;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7F1103C5;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7F1103C6;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7F1103C7;
    public static final int Widget_MaterialComponents_NavigationView = 0x7F1103C8;
    public static final int Widget_MaterialComponents_PopupMenu = 0x7F1103C9;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7F1103CA;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7F1103CB;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7F1103CC;
    public static final int Widget_MaterialComponents_ShapeableImageView = 0x7F1103CD;
    public static final int Widget_MaterialComponents_Slider = 0x7F1103CE;
    public static final int Widget_MaterialComponents_Snackbar = 0x7F1103CF;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7F1103D0;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7F1103D1;
    public static final int Widget_MaterialComponents_TabLayout = 0x7F1103D2;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7F1103D3;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7F1103D4;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7F1103D5;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7F1103D6;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7F1103D7;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7F1103D8;
    /**
     * In the TextInputLayout box styles, the Dense variants come before the ExposedDropdownMenu
     * ones because "Dense" sorts first. FilledBox_Dense is 0x3DA and FilledBox_ExposedDropdownMenu
     * is 0x3DC, with FilledBox_Dense_ExposedDropdownMenu at 0x3DB between them.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7F1103D9;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7F1103DA;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7F1103DB;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7F1103DC;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7F1103DD;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7F1103DE;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7F1103DF;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7F1103E0;
    public static final int Widget_MaterialComponents_TextView = 0x7F1103E1;
    public static final int Widget_MaterialComponents_Toolbar = 0x7F1103E2;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7F1103E3;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7F1103E4;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7F1103E5;
    public static final int Widget_MaterialComponents_Tooltip = 0x7F1103E6;
    /**
     * Widget_Support_CoordinatorLayout (0x3E7) lies between the MaterialComponents widgets and the
     * TTLive widgets only because 'S' sorts between 'M' and 'T'.
     */
    public static final int Widget_Support_CoordinatorLayout = 0x7F1103E7;
    /**
     * Widget_TTLive opens at 0x3E8. Within each button family the sizes run Large, Medium, Small,
     * Tiny: Primary_Large is 0x3F1 and Primary_Tiny is 0x3F4. That order is alphabetical, so its
     * match with size order is a coincidence of spelling that new sizes would not keep.
     */
    public static final int Widget_TTLive = 0x7F1103E8;
    public static final int Widget_TTLive_Broadcast_GoLive_Button = 0x7F1103E9;
    public static final int Widget_TTLive_Button = 0x7F1103EA;
    public static final int Widget_TTLive_Button_ConstSecondary = 0x7F1103EB;
    public static final int Widget_TTLive_Button_ConstSecondary_Large = 0x7F1103EC;
    public static final int Widget_TTLive_Button_ConstSecondary_Medium = 0x7F1103ED;
    public static final int Widget_TTLive_Button_ConstSecondary_Small = 0x7F1103EE;
    public static final int Widget_TTLive_Button_ConstSecondary_Tiny = 0x7F1103EF;
    public static final int Widget_TTLive_Button_Primary = 0x7F1103F0;
    public static final int Widget_TTLive_Button_Primary_Large = 0x7F1103F1;
    public static final int Widget_TTLive_Button_Primary_Medium = 0x7F1103F2;
    public static final int Widget_TTLive_Button_Primary_Small = 0x7F1103F3;
    public static final int Widget_TTLive_Button_Primary_Tiny = 0x7F1103F4;
    public static final int Widget_TTLive_Button_Secondary = 0x7F1103F5;
    public static final int Widget_TTLive_Button_Secondary_Large = 0x7F1103F6;
    public static final int Widget_TTLive_Button_Secondary_Medium = 0x7F1103F7;
    public static final int Widget_TTLive_Button_Secondary_Small = 0x7F1103F8;
    public static final int Widget_TTLive_Button_Secondary_Tiny = 0x7F1103F9;
    public static final int Widget_TTLive_CompoundButton_CheckBox = 0x7F1103FA;
    public static final int Widget_TTLive_CompoundButton_CheckBox_Circle = 0x7F1103FB;
    public static final int Widget_TTLive_CompoundButton_CheckBox_Circle_Small = 0x7F1103FC;
    public static final int Widget_TTLive_CompoundButton_CheckBox_Rectangle = 0x7F1103FD;
    public static final int Widget_TTLive_CompoundButton_RadioButton = 0x7F1103FE;
    public static final int Widget_TTLive_CompoundButton_RadioButton_Small = 0x7F1103FF;
    public static final int Widget_TTLive_CompoundButton_Switch = 0x7F110400;
    /**
     * Widget_TTLive_TextView is 0x401, exactly 0x181 (385) above TextAppearance_TTLive at 0x280.
     * The same gap holds for each of the 27 H, P and SmallText suffixes the two families share, up
     * to SmallText2_Semibold (0x29C against 0x41D). It holds only because both families list the
     * same suffixes with one extra name each (Broadcast_GoLive, GuideText) in the same slot.
     */
    public static final int Widget_TTLive_TextView = 0x7F110401;
    public static final int Widget_TTLive_TextView_GuideText = 0x7F110402;
    public static final int Widget_TTLive_TextView_H1 = 0x7F110403;
    public static final int Widget_TTLive_TextView_H1_Bold = 0x7F110404;
    public static final int Widget_TTLive_TextView_H1_Semibold = 0x7F110405;
    public static final int Widget_TTLive_TextView_H2 = 0x7F110406;
    public static final int Widget_TTLive_TextView_H2_Bold = 0x7F110407;
    public static final int Widget_TTLive_TextView_H2_Semibold = 0x7F110408;
    public static final int Widget_TTLive_TextView_H3 = 0x7F110409;
    public static final int Widget_TTLive_TextView_H3_Bold = 0x7F11040A;
    public static final int Widget_TTLive_TextView_H3_Semibold = 0x7F11040B;
    public static final int Widget_TTLive_TextView_H4 = 0x7F11040C;
    public static final int Widget_TTLive_TextView_H4_Bold = 0x7F11040D;
    public static final int Widget_TTLive_TextView_H4_Semibold = 0x7F11040E;
    public static final int Widget_TTLive_TextView_P1 = 0x7F11040F;
    public static final int Widget_TTLive_TextView_P1_Bold = 0x7F110410;
    public static final int Widget_TTLive_TextView_P1_Semibold = 0x7F110411;
    public static final int Widget_TTLive_TextView_P2 = 0x7F110412;
    public static final int Widget_TTLive_TextView_P2_Bold = 0x7F110413;
    public static final int Widget_TTLive_TextView_P2_Semibold = 0x7F110414;
    public static final int Widget_TTLive_TextView_P3 = 0x7F110415;
    public static final int Widget_TTLive_TextView_P3_Bold = 0x7F110416;
    public static final int Widget_TTLive_TextView_P3_Semibold = 0x7F110417;
    public static final int Widget_TTLive_TextView_SmallText1 = 0x7F110418;
    public static final int Widget_TTLive_TextView_SmallText1_Bold = 0x7F110419;
    public static final int Widget_TTLive_TextView_SmallText1_Semibold = 0x7F11041A;
    public static final int Widget_TTLive_TextView_SmallText2 = 0x7F11041B;
    public static final int Widget_TTLive_TextView_SmallText2_Bold = 0x7F11041C;
    public static final int Widget_TTLive_TextView_SmallText2_Semibold = 0x7F11041D;
    /**
     * Names beginning with a lowercase letter start here with bg_custom_toast at 0x41E, decimal
     * 2131821598. Every lowercase-initial name is numbered after every capital-initial name, and
     * listed after it too, because capitals have lower character codes.
     */
    public static final int bg_custom_toast = 0x7F11041E;
    public static final int bg_custom_toast_elevation = 0x7F11041F;
    public static final int bordeless_button_font_28 = 0x7F110420;
    public static final int bordeless_button_font_30 = 0x7F110421;
    public static final int bordeless_button_font_34 = 0x7F110422;
    /**
     * The nine com_facebook_ fields take 0x423 to 0x42B and sit among the other lowercase names
     * purely by spelling, between bordeless_ and default_.
     */
    public static final int com_facebook_activity_theme = 0x7F110423;
    public static final int com_facebook_auth_dialog = 0x7F110424;
    public static final int com_facebook_auth_dialog_instructions_textview = 0x7F110425;
    public static final int com_facebook_button = 0x7F110426;
    public static final int com_facebook_button_like = 0x7F110427;
    public static final int com_facebook_button_send = 0x7F110428;
    public static final int com_facebook_button_share = 0x7F110429;
    public static final int com_facebook_loginview_default_style = 0x7F11042A;
    public static final int com_facebook_loginview_silver_style = 0x7F11042B;
    public static final int default_button_border = 0x7F11042C;
    public static final int default_button_solid = 0x7F11042D;
    public static final int default_desc_text = 0x7F11042E;
    public static final int default_extra_text = 0x7F11042F;
    public static final int default_title_text = 0x7F110430;
    /**
     * dialogWindowAnim (0x431), dmtDialogWindowAnim (0x432) and dmt_dialog (0x433) run in the same
     * order in the listing and the numbering. Here the capital D is numbered ahead of the
     * underscore, unlike the splits above, so neither order can be predicted from a field name
     * alone.
     */
    public static final int dialogWindowAnim = 0x7F110431;
    public static final int dmtDialogWindowAnim = 0x7F110432;
    public static final int dmt_dialog = 0x7F110433;
    public static final int dmt_dialog_button = 0x7F110434;
    public static final int dmt_dialog_status_view_BG_TRANS = 0x7F110435;
    /**
     * font_default (0x436) is followed by the ten font_size_ fields (0x437 to 0x440). All their
     * suffixes have two digits, so text order and numeric order agree, from 20 up to 72, unlike
     * BuzzFontBody_8.
     */
    public static final int font_default = 0x7F110436;
    public static final int font_size_20 = 0x7F110437;
    public static final int font_size_22 = 0x7F110438;
    public static final int font_size_24 = 0x7F110439;
    public static final int font_size_26 = 0x7F11043A;
    public static final int font_size_28 = 0x7F11043B;
    public static final int font_size_30 = 0x7F11043C;
    public static final int font_size_32 = 0x7F11043D;
    public static final int font_size_34 = 0x7F11043E;
    public static final int font_size_40 = 0x7F11043F;
    public static final int font_size_72 = 0x7F110440;
    /**
     * live_drawer_feed_dialog (0x441) and Live_AppTheme_Pay (0x18E) differ only in the case of
     * their first letter. That case difference alone moves this name about 0x2B3 entries later.
     */
    public static final int live_drawer_feed_dialog = 0x7F110441;
    public static final int popuptoast_dialog = 0x7F110442;
    public static final int quick_option_dialog = 0x7F110443;
    public static final int setting_item = 0x7F110444;
    public static final int share_sdk_bottom_dialog_animation = 0x7F110445;
    public static final int share_sdk_detail_more_dlg = 0x7F110446;
    public static final int share_sdk_token_dialog = 0x7F110447;
    public static final int ss_alert_dialog_button = 0x7F110448;
    public static final int ss_popup_toast_anim = 0x7F110449;
    public static final int ss_popup_toast_layout = 0x7F11044A;
    public static final int ss_popup_toast_text = 0x7F11044B;
    public static final int ss_popup_toast_text_deep = 0x7F11044C;
    public static final int ss_popup_toast_text_light = 0x7F11044D;
    public static final int tab_activity = 0x7F11044E;
    public static final int tab_indicator_style = 0x7F11044F;
    public static final int tab_widget_style = 0x7F110450;
    public static final int tab_widget_text = 0x7F110451;
    public static final int toastPopupAnimation = 0x7F110452;
    public static final int tooltip_bubble_text = 0x7F110453;
    /**
     * tt_Widget_ProgressBar_Horizontal (0x454) precedes tt_back_view (0x455) because a capital W
     * sorts below a lowercase b. The ttlive_ names follow the tt_ names because '_' sorts below
     * 'l'.
     */
    public static final int tt_Widget_ProgressBar_Horizontal = 0x7F110454;
    public static final int tt_back_view = 0x7F110455;
    public static final int tt_custom_dialog = 0x7F110456;
    public static final int tt_dislikeDialog = 0x7F110457;
    public static final int tt_dislikeDialogAnimation = 0x7F110458;
    public static final int tt_dislikeDialog_new = 0x7F110459;
    public static final int tt_full_screen = 0x7F11045A;
    public static final int tt_full_screen_interaction = 0x7F11045B;
    public static final int tt_landing_page = 0x7F11045C;
    public static final int tt_privacy_dialogTheme = 0x7F11045D;
    public static final int tt_ss_popup_toast_anim = 0x7F11045E;
    public static final int tt_wg_insert_dialog = 0x7F11045F;
    public static final int tt_widget_gifView = 0x7F110460;
    /**
     * The 94 ttlive_ fields take 0x461 to 0x4BE. The 21 whose next letter is a capital (0x461 to
     * 0x475) come before those continuing in lowercase, which begin with
     * ttlive_anchor_more_toolbar_dialog at 0x476.
     */
    public static final int ttlive_AppTheme = 0x7F110461;
    public static final int ttlive_CommonBottomDialog = 0x7F110462;
    public static final int ttlive_CommonRightDialog = 0x7F110463;
    public static final int ttlive_FastGiftHintDialog = 0x7F110464;
    public static final int ttlive_InteractApplyDialog = 0x7F110465;
    public static final int ttlive_InteractPlayerWindowProgressBar = 0x7F110466;
    /**
     * For DialogFragment.setStyle(int style, int theme), an ID such as 0x7F110467 belongs in the
     * second argument. Passing 0 there keeps the default theme, and no field here is 0.
     */
    public static final int ttlive_LiveDialogFragment = 0x7F110467;
    public static final int ttlive_LiveDialogFragment_Right = 0x7F110468;
    public static final int ttlive_LiveProfileDialog = 0x7F110469;
    public static final int ttlive_LiveProfileDialog_Right = 0x7F11046A;
    public static final int ttlive_LiveProfileManageItem = 0x7F11046B;
    public static final int ttlive_LiveProfileSettingItem = 0x7F11046C;
    /**
     * PopupWindow.setAnimationStyle reads -1 as the default animation and 0 as none. As a positive
     * ID, 0x7F11046D can never be mistaken for either.
     */
    public static final int ttlive_PopupWindowAnimationStyle = 0x7F11046D;
    public static final int ttlive_PopupWindowSlideAnimationStyle = 0x7F11046E;
    public static final int ttlive_ProfileDividerStyle = 0x7F11046F;
    public static final int ttlive_RedEnvelopeCheckboxStyle = 0x7F110470;
    public static final int ttlive_RedEnvelopeDialogStyle = 0x7F110471;
    public static final int ttlive_RedPacketAnim = 0x7F110472;
    public static final int ttlive_SendGiftGuideDialog = 0x7F110473;
    public static final int ttlive_ShowWebDialog = 0x7F110474;
    public static final int ttlive_UnFollowDialogStyle = 0x7F110475;
    public static final int ttlive_anchor_more_toolbar_dialog = 0x7F110476;
    public static final int ttlive_barrage_setting_dialog = 0x7F110477;
    public static final int ttlive_bg_gift_relay_length_progress = 0x7F110478;
    public static final int ttlive_bottom_dialog_anim = 0x7F110479;
    public static final int ttlive_bottom_menu_dialog = 0x7F11047A;
    public static final int ttlive_browser_back_view = 0x7F11047B;
    public static final int ttlive_browser_title_text_style = 0x7F11047C;
    public static final int ttlive_comb_dialog_anim = 0x7F11047D;
    public static final int ttlive_comment_prompt_button = 0x7F11047E;
    public static final int ttlive_common_bottom_dialog = 0x7F11047F;
    public static final int ttlive_common_button = 0x7F110480;
    public static final int ttlive_common_center_dialog = 0x7F110481;
    public static final int ttlive_common_full_screen_dialog = 0x7F110482;
    public static final int ttlive_common_transparent_top_dialog = 0x7F110483;
    public static final int ttlive_decorate_dialog = 0x7F110484;
    public static final int ttlive_decorate_dialog_land = 0x7F110485;
    public static final int ttlive_diagram_guide_text = 0x7F110486;
    public static final int ttlive_dialog_popup_animation = 0x7F110487;
    public static final int ttlive_effect_bottom_dialog_anim = 0x7F110488;
    public static final int ttlive_effect_common_bottom_dialog = 0x7F110489;
    public static final int ttlive_effect_live_sticker_dialog = 0x7F11048A;
    public static final int ttlive_emoji_input_dialog = 0x7F11048B;
    public static final int ttlive_full_screen_dialog = 0x7F11048C;
    public static final int ttlive_fullwebdialog = 0x7F11048D;
    public static final int ttlive_gift_dialog = 0x7F11048E;
    public static final int ttlive_gift_dialog_landscape = 0x7F11048F;
    public static final int ttlive_gift_dialog_with_status_bar = 0x7F110490;
    public static final int ttlive_gift_new_dialog = 0x7F110491;
    public static final int ttlive_gift_new_dialog_land = 0x7F110492;
    public static final int ttlive_guide_button = 0x7F110493;
    public static final int ttlive_input_dialog = 0x7F110494;
    public static final int ttlive_kick_dialog = 0x7F110495;
    public static final int ttlive_live_diagram_dialog = 0x7F110496;
    public static final int ttlive_live_dialog = 0x7F110497;
    public static final int ttlive_live_dialog_button_horizontal = 0x7F110498;
    public static final int ttlive_live_dialog_button_vertical = 0x7F110499;
    public static final int ttlive_live_dialog_divider_horizontal = 0x7F11049A;
    public static final int ttlive_live_interact_dialog = 0x7F11049B;
    public static final int ttlive_live_record_share_background = 0x7F11049C;
    public static final int ttlive_live_record_share_dialog = 0x7F11049D;
    public static final int ttlive_live_signal_progressbar_circle = 0x7F11049E;
    public static final int ttlive_live_sticker_dialog = 0x7F11049F;
    public static final int ttlive_long_press_dialog = 0x7F1104A0;
    public static final int ttlive_long_press_dialog_anim = 0x7F1104A1;
    public static final int ttlive_magic_box_send_tab = 0x7F1104A2;
    public static final int ttlive_monkey_game_end_popup = 0x7F1104A3;
    public static final int ttlive_official_promotion_dialog = 0x7F1104A4;
    public static final int ttlive_pay_button = 0x7F1104A5;
    public static final int ttlive_pay_dialog = 0x7F1104A6;
    public static final int ttlive_pay_dialog_checkbox = 0x7F1104A7;
    public static final int ttlive_pay_input_method_dialog = 0x7F1104A8;
    public static final int ttlive_ppx_my_setting_dialog = 0x7F1104A9;
    public static final int ttlive_profile_action_item = 0x7F1104AA;
    public static final int ttlive_profile_name = 0x7F1104AB;
    public static final int ttlive_quality_dialog = 0x7F1104AC;
    public static final int ttlive_quality_dialog_anim = 0x7F1104AD;
    public static final int ttlive_right_dialog_anim = 0x7F1104AE;
    public static final int ttlive_select_game_dialog = 0x7F1104AF;
    public static final int ttlive_send_gift_guide_dialog_anim = 0x7F1104B0;
    public static final int ttlive_setting_item = 0x7F1104B1;
    public static final int ttlive_special_comb_dialog = 0x7F1104B2;
    public static final int ttlive_special_comb_dialog_anchor = 0x7F1104B3;
    public static final int ttlive_switch = 0x7F1104B4;
    public static final int ttlive_task_gift_progressbar = 0x7F1104B5;
    public static final int ttlive_text_on_button = 0x7F1104B6;
    public static final int ttlive_title_bar_back = 0x7F1104B7;
    public static final int ttlive_title_bar_button = 0x7F1104B8;
    public static final int ttlive_title_bar_right_text_btn = 0x7F1104B9;
    public static final int ttlive_title_bar_title = 0x7F1104BA;
    public static final int ttlive_top_dialog_anim = 0x7F1104BB;
    public static final int ttlive_uncheck_radio_button = 0x7F1104BC;
    public static final int ttlive_webview_dialog_bottom_popup_anim_horizontal = 0x7F1104BD;
    public static final int ttlive_webview_dialog_bottom_popup_anim_vertical = 0x7F1104BE;
    /**
     * The 46 tw__ fields take 0x4BF to 0x4EC. The double underscore is part of each Java name, so
     * a single-underscore spelling such as tw_Badge names no field and fails to compile.
     */
    public static final int tw__AttributionText = 0x7F1104BF;
    public static final int tw__Badge = 0x7F1104C0;
    public static final int tw__Badge_VideoDuration = 0x7F1104C1;
    public static final int tw__CompactAttributionLine = 0x7F1104C2;
    public static final int tw__ComposerAvatar = 0x7F1104C3;
    public static final int tw__ComposerCharCount = 0x7F1104C4;
    public static final int tw__ComposerCharCountOverflow = 0x7F1104C5;
    public static final int tw__ComposerClose = 0x7F1104C6;
    public static final int tw__ComposerDivider = 0x7F1104C7;
    public static final int tw__ComposerToolbar = 0x7F1104C8;
    public static final int tw__ComposerTweetButton = 0x7F1104C9;
    public static final int tw__EditTweet = 0x7F1104CA;
    public static final int tw__QuoteAttributionLine = 0x7F1104CB;
    public static final int tw__QuoteTweetContainer = 0x7F1104CC;
    public static final int tw__QuoteTweetContainer_Compact = 0x7F1104CD;
    public static final int tw__TweetActionButton = 0x7F1104CE;
    /**
     * tw__TweetActionButtonBar (0x4D1) and its _Compact form (0x4D2) are listed before
     * tw__TweetActionButton_Heart (0x4CF) and _Share (0x4D0) but numbered after them.
     */
    public static final int tw__TweetActionButtonBar = 0x7F1104D1;
    public static final int tw__TweetActionButtonBar_Compact = 0x7F1104D2;
    public static final int tw__TweetActionButton_Heart = 0x7F1104CF;
    public static final int tw__TweetActionButton_Share = 0x7F1104D0;
    public static final int tw__TweetAvatar = 0x7F1104D3;
    public static final int tw__TweetAvatar_Compact = 0x7F1104D4;
    public static final int tw__TweetBadge = 0x7F1104D5;
    public static final int tw__TweetDarkStyle = 0x7F1104D6;
    public static final int tw__TweetDarkWithActionsStyle = 0x7F1104D7;
    public static final int tw__TweetFillWidth = 0x7F1104D8;
    public static final int tw__TweetFullName = 0x7F1104D9;
    /**
     * tw__TweetFullNameBase (0x4DB) is listed before tw__TweetFullName_Compact (0x4DA) but
     * numbered after it. This is the last split of that kind in the class.
     */
    public static final int tw__TweetFullNameBase = 0x7F1104DB;
    public static final int tw__TweetFullName_Compact = 0x7F1104DA;
    public static final int tw__TweetLightStyle = 0x7F1104DC;
    public static final int tw__TweetLightWithActionsStyle = 0x7F1104DD;
    public static final int tw__TweetMedia = 0x7F1104DE;
    public static final int tw__TweetMediaContainer = 0x7F1104DF;
    public static final int tw__TweetMediaContainer_Compact = 0x7F1104E0;
    public static final int tw__TweetMediaContainer_Quote = 0x7F1104E1;
    public static final int tw__TweetRetweetedBy = 0x7F1104E2;
    public static final int tw__TweetRetweetedBy_Compact = 0x7F1104E3;
    public static final int tw__TweetScreenName = 0x7F1104E4;
    public static final int tw__TweetScreenName_Compact = 0x7F1104E5;
    public static final int tw__TweetText = 0x7F1104E6;
    public static final int tw__TweetText_Compact = 0x7F1104E7;
    public static final int tw__TweetText_Quote = 0x7F1104E8;
    public static final int tw__TweetTimestamp = 0x7F1104E9;
    public static final int tw__TweetTimestamp_Compact = 0x7F1104EA;
    public static final int tw__TwitterLogo = 0x7F1104EB;
    public static final int tw__TwitterLogo_Compact = 0x7F1104EC;
    /**
     * The three uikit_ fields, 0x4ED to 0x4EF, close the class. uikit_back_btn_padding sorts ahead
     * of uikit_bottomsheet because "ba" sorts below "bo".
     */
    public static final int uikit_back_btn_padding = 0x7F1104ED;
    public static final int uikit_bottomsheet = 0x7F1104EE;
    /**
     * uikit_bottomsheet_Modal, 0x7F1104EF (decimal 2131821807), is the highest value in the class.
     * Any code that needs an upper bound for these IDs should take it from the fields rather than
     * from this literal, because the table can grow.
     */
    public static final int uikit_bottomsheet_Modal = 0x7F1104EF;
}
