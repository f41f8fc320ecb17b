/*
 * Maps each enum constant's ordinal to a small case number, so a switch on these enums can run
 * over plain ints. Slots never assigned stay 0, which matches no case. Each assignment has its own
 * try block, so a constant missing at run time (NoSuchFieldError) leaves only its own slot at 0
 * while the rest still load.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link ProtoJavaType} and {@link ProtoFieldCollection}.
 */
public final class EnumSwitchMaps2 {
    /**
     * Sized by values().length, so any ordinal of the enum indexes inside the array.
     */
    public static final int[] $SwitchMap$unnamed$ProtoJavaType = new int[ProtoJavaType.values().length];
    public static final int[] $SwitchMap$unnamed$ProtoFieldCollection;

    static {
        try {
            $SwitchMap$unnamed$ProtoJavaType[ProtoJavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoJavaType[ProtoJavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoJavaType[ProtoJavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Filled in the static block after the first table, with the same per-constant guards.
        $SwitchMap$unnamed$ProtoFieldCollection = new int[ProtoFieldCollection.values().length];
        try {
            $SwitchMap$unnamed$ProtoFieldCollection[ProtoFieldCollection.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoFieldCollection[ProtoFieldCollection.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoFieldCollection[ProtoFieldCollection.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
