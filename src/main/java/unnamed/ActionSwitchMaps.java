/*
 * Holds lookup tables that turn enum constants into small case numbers, so a switch can branch on
 * a fixed number rather than on an ordinal. Each array is indexed by ordinal() of its enum and
 * sized to that enum's count of constants. Constants that are not listed keep 0. Both tables are
 * filled once, in the static block, when the class is first used.
 */
package unnamed;

import com.bytedance.buzzvideo.video.api.VideoApi;

public final class ActionSwitchMaps {
    /**
     * This array is sized and indexed by FullscreenEvent.EventType. FEED_TO_DETAIL maps to 1, and
     * the rest follow in order up to DETAIL_EXIT, which maps to 6.
     */
    public static final int[] $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$TransitionEvent$Type = new int[VideoApi.FullscreenEvent.EventType
            .values().length];
    public static final int[] $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$ImmersiveGuideEvent$Type;

    static {
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$TransitionEvent$Type[VideoApi.FullscreenEvent.EventType.FEED_TO_DETAIL.ordinal()] = 1;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$TransitionEvent$Type[VideoApi.FullscreenEvent.EventType.FULLSCREEN_ENTER.ordinal()] = 2;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$TransitionEvent$Type[VideoApi.FullscreenEvent.EventType.FULLSCREEN_EXIST.ordinal()] = 3;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$TransitionEvent$Type[VideoApi.FullscreenEvent.EventType.BACKGROUND.ordinal()] = 4;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$TransitionEvent$Type[VideoApi.FullscreenEvent.EventType.TO_OTHER_PAGE.ordinal()] = 5;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$TransitionEvent$Type[VideoApi.FullscreenEvent.EventType.DETAIL_EXIT.ordinal()] = 6;
        // This array is sized by ImmersiveGuideEventType. The four guide events map to 1 through
        // 4, and any other constant maps to 0.
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$ImmersiveGuideEvent$Type = new int[VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.values().length];
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$ImmersiveGuideEvent$Type[VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_GUIDE_SHOW
                .ordinal()] = 1;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$ImmersiveGuideEvent$Type[VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_FINISH_GUIDE_SHOW
                .ordinal()] = 2;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$ImmersiveGuideEvent$Type[VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_AUTO_PLAY_SETTING_CLICK
                .ordinal()] = 3;
        $SwitchMap$com$bytedance$buzzvideo$video$api$VideoApi$ImmersiveGuideEvent$Type[VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_AUTO_PLAY_SHOW
                .ordinal()] = 4;
    }
}
