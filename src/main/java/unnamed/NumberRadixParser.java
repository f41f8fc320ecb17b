/*
 * Turns a numeric string into a RadixNumber by choosing base 16, 2 or 10 from prefix checks, and
 * strips a two-character prefix in the base 16 and base 2 cases.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberRadixParser {
    public static final RadixNumber parseRadix(String value) {
        RadixNumber number;
        if (!StringsKt.startsWith(value, "", false) && !StringsKt.startsWith(value, "", false)) {
            if (!StringsKt.startsWith(value, "", false) && !StringsKt.startsWith(value, "", false)) {
                number = new RadixNumber(value, 10);
            } else {
                String substring = value.substring(2);
                number = new RadixNumber(substring, 2);
            }
        } else {
            // substring(2) throws StringIndexOutOfBoundsException when value has fewer than two
            // characters.
            String substring = value.substring(2);
            number = new RadixNumber(substring, 16);
        }
        return number;
    }
}
