/*
 * Holds two ordinal-indexed tables that map SharePosition constants to the case numbers 1 to 6
 * used by switch statements; the static initializer fills both once. A constant left out of a
 * table reads 0, because new int arrays start zeroed.
 */
package unnamed;

public final class EnumSwitchMap {
    // Ordinal lookup tables for switches over SharePosition; the second table orders the values differently.
    public static final int[] $SwitchMap$unnamed$SharePosition = new int[SharePosition.values().length];
    public static final int[] $SwitchMap$unnamed$SharePosition$;

    static {
        SharePosition channelBar = SharePosition.CHANNEL_BAR;
        $SwitchMap$unnamed$SharePosition[channelBar.ordinal()] = 1;
        SharePosition channelNavigation = SharePosition.CHANNEL_NAVIGATION;
        $SwitchMap$unnamed$SharePosition[channelNavigation.ordinal()] = 2;
        SharePosition navigationBar = SharePosition.NAVIGATION_BAR;
        $SwitchMap$unnamed$SharePosition[navigationBar.ordinal()] = 3;
        SharePosition storyMore = SharePosition.STORY_MORE;
        $SwitchMap$unnamed$SharePosition[storyMore.ordinal()] = 4;
        SharePosition profile = SharePosition.PROFILE;
        $SwitchMap$unnamed$SharePosition[profile.ordinal()] = 5;
        SharePosition comment = SharePosition.COMMENT;
        $SwitchMap$unnamed$SharePosition[comment.ordinal()] = 6;
        $SwitchMap$unnamed$SharePosition$ = new int[SharePosition.values().length];
        // Only two entries differ from the first table: NAVIGATION_BAR is 3 there and 2 here,
        // CHANNEL_NAVIGATION is 2 there and 3 here.
        $SwitchMap$unnamed$SharePosition$[channelBar.ordinal()] = 1;
        $SwitchMap$unnamed$SharePosition$[navigationBar.ordinal()] = 2;
        $SwitchMap$unnamed$SharePosition$[channelNavigation.ordinal()] = 3;
        $SwitchMap$unnamed$SharePosition$[storyMore.ordinal()] = 4;
        $SwitchMap$unnamed$SharePosition$[profile.ordinal()] = 5;
        $SwitchMap$unnamed$SharePosition$[comment.ordinal()] = 6;
    }
}
