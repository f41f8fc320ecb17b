/*
 * Two identical lookup tables, each indexed by a CoroutineStart constant's ordinal and holding a
 * case number: DEFAULT is 1, ATOMIC 2, UNDISPATCHED 3 and LAZY 4.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

// Ordinal lookup tables for switches over CoroutineStart.
public final class CoroutineStartModeMappings
{
    /**
     * Sized from the runtime enum, so any ordinal outside these four constants reads 0 instead of
     * going out of bounds.
     */
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode = new int[CoroutineStart.values().length];
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode$;

    static {
        CoroutineStart defaultStart = CoroutineStart.DEFAULT;
        $SwitchMap$unnamed$CoroutineStartMode[defaultStart.ordinal()] = 1;
        CoroutineStart atomicStart = CoroutineStart.ATOMIC;
        $SwitchMap$unnamed$CoroutineStartMode[atomicStart.ordinal()] = 2;
        CoroutineStart undispatchedStart = CoroutineStart.UNDISPATCHED;
        $SwitchMap$unnamed$CoroutineStartMode[undispatchedStart.ordinal()] = 3;
        CoroutineStart lazyStart = CoroutineStart.LAZY;
        $SwitchMap$unnamed$CoroutineStartMode[lazyStart.ordinal()] = 4;
        // The second table gets the same four case numbers as the first, reusing the constants
        // read above.
        $SwitchMap$unnamed$CoroutineStartMode$ = new int[CoroutineStart.values().length];
        $SwitchMap$unnamed$CoroutineStartMode$[defaultStart.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode$[atomicStart.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode$[undispatchedStart.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode$[lazyStart.ordinal()] = 4;
    }
}
