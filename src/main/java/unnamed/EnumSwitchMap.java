package unnamed;

public final class EnumSwitchMap {
    // Ordinal lookup tables for switches over EntrancePosition; the second table orders the values differently.
    public static final int[] $SwitchMap$unnamed$EntrancePosition = new int[EntrancePosition.values().length];
    public static final int[] $SwitchMap$unnamed$EntrancePosition$;

    static {
        EntrancePosition channelBar = EntrancePosition.CHANNEL_BAR;
        $SwitchMap$unnamed$EntrancePosition[channelBar.ordinal()] = 1;
        EntrancePosition channelNavigation = EntrancePosition.CHANNEL_NAVIGATION;
        $SwitchMap$unnamed$EntrancePosition[channelNavigation.ordinal()] = 2;
        EntrancePosition navigationBar = EntrancePosition.NAVIGATION_BAR;
        $SwitchMap$unnamed$EntrancePosition[navigationBar.ordinal()] = 3;
        EntrancePosition storyMore = EntrancePosition.STORY_MORE;
        $SwitchMap$unnamed$EntrancePosition[storyMore.ordinal()] = 4;
        EntrancePosition profile = EntrancePosition.PROFILE;
        $SwitchMap$unnamed$EntrancePosition[profile.ordinal()] = 5;
        EntrancePosition comment = EntrancePosition.COMMENT;
        $SwitchMap$unnamed$EntrancePosition[comment.ordinal()] = 6;
        // Same six positions with NAVIGATION_BAR and CHANNEL_NAVIGATION swapped.
        $SwitchMap$unnamed$EntrancePosition$ = new int[EntrancePosition.values().length];
        $SwitchMap$unnamed$EntrancePosition$[channelBar.ordinal()] = 1;
        $SwitchMap$unnamed$EntrancePosition$[navigationBar.ordinal()] = 2;
        $SwitchMap$unnamed$EntrancePosition$[channelNavigation.ordinal()] = 3;
        $SwitchMap$unnamed$EntrancePosition$[storyMore.ordinal()] = 4;
        $SwitchMap$unnamed$EntrancePosition$[profile.ordinal()] = 5;
        $SwitchMap$unnamed$EntrancePosition$[comment.ordinal()] = 6;
    }
}
