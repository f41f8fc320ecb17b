package unnamed;

/**
 * The variable and bindable-property ids of the binding layouts. 0 to 15 are the ids the app
 * module's DataBinderMapperImpl names; 16 to 50 follow in name order, then the setting module's.
 */
public class BR {
    public static final int _all = 0;
    public static final int actionListener = 1;
    public static final int article = 2;
    public static final int comment = 3;
    public static final int data = 4;
    public static final int detailToolbarShareShow = 5;
    public static final int isInPostFeed = 6;
    public static final int item = 7;
    public static final int model = 8;
    public static final int phoneNumber = 9;
    public static final int scaledDensityFactor = 10;
    public static final int setting = 11;
    public static final int showProfileInfo = 12;
    public static final int titleMaxLines = 13;
    public static final int view = 14;
    public static final int viewModel = 15;
    public static final int actionHandler = 16;
    public static final int adAction = 17;
    public static final int adInfo = 18;
    public static final int adItem = 19;
    public static final int adModel = 20;
    public static final int adVideoModel = 21;
    public static final int clickCallback = 22;
    public static final int commentDetail = 23;
    public static final int commentItem = 24;
    public static final int detailViewModel = 25;
    public static final int handler = 26;
    public static final int itemModel = 27;
    public static final int listener = 28;
    public static final int liveActionHandler = 29;
    public static final int maxLines = 30;
    public static final int playable = 31;
    public static final int presenter = 32;
    public static final int progress = 33;
    public static final int showMoreEnabled = 34;
    public static final int subscribeItem = 35;
    public static final int subscribeState = 36;
    public static final int surveyAction = 37;
    public static final int surveyItem = 38;
    public static final int tabItem = 39;
    public static final int topBarView = 40;
    public static final int uiState = 41;
    public static final int user = 42;
    public static final int userCard = 43;
    public static final int userInfo = 44;
    public static final int userModel = 45;
    public static final int userStats = 46;
    public static final int value = 47;
    public static final int videoContract = 48;
    public static final int videoModel = 49;
    public static final int viewData = 50;
    public static final int account = 51;
    public static final int callback = 52;
    public static final int fragment = 53;
    public static final int feedback = 54;
    public static final int followHandler = 55;
    public static final int holder = 56;
    public static final int favored = 57;
    public static final int headerLayout = 62;
    public static final int headerView = 63;
    public static final int isShowActions = 58;
    public static final int titleBar = 59;
    public static final int walletState = 60;
    public static final int profileState = 61;
    public static final int gifModel = 64;
    public static final int adView = 65;
    public static final int patchAdView = 66;
    public static final int postPatchAdView = 67;
}
