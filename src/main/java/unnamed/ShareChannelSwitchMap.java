/*
 * Maps each ShareChannel, by ordinal, to a case number for a switch: TWITTER to 1, FACEBOOK to 2,
 * LINE to 3, and every other channel to 0.
 */
package unnamed;

public final class ShareChannelSwitchMap {
    public static final int[] $SwitchMap$unnamed$ShareChannel = new int[ShareChannel.values().length];

    static {
        $SwitchMap$unnamed$ShareChannel[ShareChannel.TWITTER.ordinal()] = 1;
        $SwitchMap$unnamed$ShareChannel[ShareChannel.FACEBOOK.ordinal()] = 2;
        $SwitchMap$unnamed$ShareChannel[ShareChannel.LINE.ordinal()] = 3;
    }
}
