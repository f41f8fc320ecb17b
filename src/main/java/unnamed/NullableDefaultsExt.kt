package unnamed

/**
 * The Kotlin form of NullableDefaultsKt.unboxBooleanOrDefault: a null Boolean gives defaultValue.
 */
fun Boolean?.unboxBooleanOrDefault(defaultValue: Boolean = false): Boolean =
    NullableDefaultsKt.unboxBooleanOrDefault(this, defaultValue)
