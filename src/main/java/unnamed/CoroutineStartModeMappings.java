package unnamed;

// Ordinal lookup tables for switches over CoroutineStartMode.
public final class CoroutineStartModeMappings
{
    /**
     * Each table maps an enum ordinal to a 1-based case number, e.g. LAZY.ordinal() to 4, so
     * switches do not depend on declaration order.
     */
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode = new int[CoroutineStartMode.values().length];
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode$;

    static {
        CoroutineStartMode defaultStart = CoroutineStartMode.DEFAULT;
        $SwitchMap$unnamed$CoroutineStartMode[defaultStart.ordinal()] = 1;
        CoroutineStartMode atomicStart = CoroutineStartMode.ATOMIC;
        $SwitchMap$unnamed$CoroutineStartMode[atomicStart.ordinal()] = 2;
        CoroutineStartMode undispatchedStart = CoroutineStartMode.UNDISPATCHED;
        $SwitchMap$unnamed$CoroutineStartMode[undispatchedStart.ordinal()] = 3;
        CoroutineStartMode lazyStart = CoroutineStartMode.LAZY;
        $SwitchMap$unnamed$CoroutineStartMode[lazyStart.ordinal()] = 4;
        // The second table holds the same mapping as the first.
        $SwitchMap$unnamed$CoroutineStartMode$ = new int[CoroutineStartMode.values().length];
        $SwitchMap$unnamed$CoroutineStartMode$[defaultStart.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode$[atomicStart.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode$[undispatchedStart.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode$[lazyStart.ordinal()] = 4;
    }
}
