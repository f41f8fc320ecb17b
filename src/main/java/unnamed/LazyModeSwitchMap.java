package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyModeSwitchMap {
    /**
     * Maps each LazyThreadSafetyMode ordinal to case 1 to 3. A constant not listed here stays 0.
     */
    public static final int[] $SwitchMap$unnamed$LazyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$unnamed$LazyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$unnamed$LazyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$unnamed$LazyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
