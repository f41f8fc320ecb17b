package unnamed;

// Maps enum ordinals to the case indices used by switch statements.
public final class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ListType;
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        // Arrays are sized by values().length and indexed by ordinal, so constants not listed here
        // stay 0.
        int[] listTypes = new int[ListTabType.values().length];
        $SwitchMap$unnamed$ListType = listTypes;
        listTypes[ListTabType.LIKE.ordinal()] = 1;
        listTypes[ListTabType.FAVOR.ordinal()] = 2;
        listTypes[ListTabType.HISTORY.ordinal()] = 3;
        int[] contentTypes = new int[MediaType.values().length];
        $SwitchMap$unnamed$ContentType = contentTypes;
        // Only VIDEO gets a case index; every other MediaType reads 0.
        contentTypes[MediaType.VIDEO.ordinal()] = 1;
    }
}
