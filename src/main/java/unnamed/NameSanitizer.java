/*
 * Replaces each character that is not a Unicode letter or an ASCII digit with an underscore, one
 * for one. For example, "my-app 2" becomes "my_app_2", and "a--b" becomes "a__b".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class NameSanitizer {
    public static final Regex NON_WORD_PATTERN = new Regex("[^\\p{L}\\p{Digit}]");

    public static final String sanitize(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return NON_WORD_PATTERN.replace(name, "_");
    }
}
