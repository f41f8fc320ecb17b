/*
 * Lookup table from each KParameter.Kind ordinal to a case number: extension receiver 1, instance
 * 2, value 3; any other kind stays 0.
 */
package unnamed;

import kotlin.reflect.KParameter;

public final class KParameterKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KParameter$Kind = new int[KParameter.Kind.values().length];

    static {
        $SwitchMap$kotlin$reflect$KParameter$Kind[KParameter.Kind.EXTENSION_RECEIVER.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KParameter$Kind[KParameter.Kind.INSTANCE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KParameter$Kind[KParameter.Kind.VALUE.ordinal()] = 3;
    }
}
