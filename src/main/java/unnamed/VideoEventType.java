package unnamed;

/**
 * The app's own layer event types, numbered past the player kit's (1xx-3xx). Callers name one event
 * in three forms (constant, field, method); each name has one number, so a sender and its listeners
 * always agree. The title's more() opens the more layer (its more button); the more layer's two
 * action buttons send firstActionClick(), the not-interested layer's showNotInterestedLayer(), and
 * secondActionClick(), the report layer's showLayer().
 */
public final class VideoEventType {
    public static final int TYPE_STOP_VIDEO = 10001;
    public static final int TYPE_STOP_VIDEO_DQ = 10002;
    public static final int TYPE_REPLAY_HIDE = 10003;
    public static final int TYPE_REPLAY_RESTORE = 10004;
    public static final int TYPE_REPLAY_ITEM_CLICK = 10005;
    public static final int LAYER_SHOW = 10006;
    public static final int RESOLUTION_SELECTED = 10007;

    public static final int showLoading = 10010;
    public static final int forePlayEvent = 10011;
    public static final int resetEvent = 10012;
    public static final int coverPauseEvent = 10013;
    public static final int coverResumeEvent = 10014;

    private VideoEventType() {
    }

    public static int setupEventType() { return 10020; }
    public static int forePlayEvent() { return forePlayEvent; }
    public static int gifForePlayEvent() { return 10021; }
    public static int adLayerEventType() { return 10022; }
    public static int layerEventType() { return 10023; }
    public static int modelChanged() { return 10024; }
    public static int current() { return 10025; }
    public static int start() { return 10026; }
    public static int stop() { return 10027; }
    public static int playEvent() { return 10028; }
    public static int completedEvent() { return 10029; }
    public static int guideStartType() { return 10030; }
    public static int guideEndType() { return 10031; }

    public static int gestureEvent() { return 10040; }
    public static int additionalEvent() { return 10041; }
    public static int gestureDisableEvent() { return 10042; }
    public static int gestureEnableEvent() { return 10043; }
    public static int gestureMoveEvent() { return 10044; }

    public static int getParamsEvent() { return 10050; }
    public static int getCloseEvent() { return 10051; }
    public static int getShowEvent() { return 10052; }
    public static int getHideEvent() { return 10053; }

    public static int layoutChange() { return 10060; }
    public static int autoPlayShown() { return 10061; }
    public static int autoPlayGuide() { return 10062; }
    public static int autoPlayChanged() { return 10063; }
    public static int listenedEvent() { return 10064; }
    public static int observedEvent() { return 10065; }
    public static int scroll() { return 10066; }
    public static int navigation() { return 10067; }
    public static int more() { return 10068; }

    public static int showLayer() { return 10070; }
    public static int hideLayer() { return 10071; }
    public static int layerShown() { return 10072; }
    public static int layerDismissed() { return 10073; }
    public static int layerVisibilityChanged() { return 10074; }
    public static int moreLayerHidden() { return 10075; }
    public static int firstActionClick() { return showNotInterestedLayer(); }
    public static int secondActionClick() { return showLayer(); }

    public static int showNotInterestedLayer() { return 10080; }
    public static int showNotInterestedDetail() { return 10081; }
    public static int notInterestedLayerClosed() { return 10082; }

    public static int controllerShown() { return 10090; }
    public static int controllerHidden() { return 10091; }
    public static int videoPlayCompleted() { return 10092; }
    public static int autoPlaySwitchChanged() { return 10093; }
    public static int speedLayerShow() { return 10094; }

    public static int guideShowType() { return 10100; }
    public static int guideShownType() { return 10101; }
    public static int guideHideType() { return 10102; }
}
