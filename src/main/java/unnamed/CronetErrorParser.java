package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CronetErrorParser {

    public static final CronetErrorParser INSTANCE = new CronetErrorParser();

    /**
     * Keeps only the text between the Cronet marker and the first ", ". For example, "Exception in
     * CronetUrlRequest: timed out, code 7" becomes "timed out". Any other message is returned
     * unchanged.
     */
    public final String parseErrorMessage(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (StringUtils.contains(message, "Exception in CronetUrlRequest: ", false, 2, null)) {
            try {
                message = StringUtils.substringBefore(StringUtils.substringAfter(message, "Exception in CronetUrlRequest: ", null, 2, null), ", ", null, 2, null);
            } catch (Exception e) {
                return "Parsing error message exception";
            }
        }
        return message;
    }
}
