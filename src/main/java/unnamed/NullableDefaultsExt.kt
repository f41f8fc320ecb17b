package unnamed

/**
 * The Kotlin form of NullableDefaultsKt.unboxBooleanOrDefault: a null Boolean gives defaultValue.
 */
fun Boolean?.unboxBooleanOrDefault(defaultValue: Boolean = false): Boolean =
    NullableDefaultsKt.unboxBooleanOrDefault(this, defaultValue)

/**
 * The Kotlin form of NullableDefaultsKt.unboxIntOrDefault: a null Int gives defaultValue.
 */
fun Int?.orDefault(defaultValue: Int): Int = NullableDefaultsKt.unboxIntOrDefault(this, defaultValue)
