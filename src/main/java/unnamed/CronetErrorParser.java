/*
 * Shortens Cronet error messages to the text after the "Exception in CronetUrlRequest: " marker,
 * cut at the first ", ".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CronetErrorParser {

    public static final CronetErrorParser INSTANCE = new CronetErrorParser();

    public final String parseErrorMessage(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // For example "Exception in CronetUrlRequest: timeout, code 5" gives "timeout"; with no
        // following comma the whole remainder is kept, and messages without the marker return
        // unchanged.
        if (StringsKt.contains(message, "Exception in CronetUrlRequest: ", false)) {
            try {
                String after = StringsKt.substringAfter(message, "Exception in CronetUrlRequest: ", message);
                message = StringsKt.substringBefore(after, ", ", after);
            } catch (Exception e) {
                return "Parsing error message exception";
            }
        }
        return message;
    }
}
