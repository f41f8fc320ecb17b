package unnamed;

/**
 * Kotlin's CharSequence.contains(other, ignoreCase) as its default-argument bridge is called (the
 * mask and marker arguments the compiler adds: bit 2 of the mask leaves ignoreCase false).
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
