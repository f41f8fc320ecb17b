/*
 * Lookup table that turns each RoomAction ordinal into a switch case number from 1 to 6, filled
 * once when the class initialises.
 */
package unnamed;

public final class ActionSwitchMap2 {
    /**
     * The array is sized by values().length, so any constant not assigned below keeps the default
     * 0 and matches no numbered case.
     */
    public static final int[] $SwitchMap$unnamed$RoomAction = new int[RoomAction.values().length];

    static {
        $SwitchMap$unnamed$RoomAction[RoomAction.INTERACTION.ordinal()] = 1;
        $SwitchMap$unnamed$RoomAction[RoomAction.CLOSE_ROOM.ordinal()] = 2;
        $SwitchMap$unnamed$RoomAction[RoomAction.MORE.ordinal()] = 3;
        $SwitchMap$unnamed$RoomAction[RoomAction.EFFECT.ordinal()] = 4;
        $SwitchMap$unnamed$RoomAction[RoomAction.GIFT.ordinal()] = 5;
        $SwitchMap$unnamed$RoomAction[RoomAction.GIFT_ANIM.ordinal()] = 6;
    }
}
