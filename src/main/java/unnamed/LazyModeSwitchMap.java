package unnamed;

public final class LazyModeSwitchMap {
    /**
     * Maps each LazyMode ordinal to case 1 to 3. A constant not listed here stays 0.
     */
    public static final int[] $SwitchMap$unnamed$LazyMode = new int[LazyMode.values().length];

    static {
        $SwitchMap$unnamed$LazyMode[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$unnamed$LazyMode[LazyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$unnamed$LazyMode[LazyMode.NONE.ordinal()] = 3;
    }
}
