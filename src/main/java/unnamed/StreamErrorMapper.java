package unnamed;

/**
 * The end codes of an anchor's stream: below 10000 the push-stream engine's own (the push failed),
 * from 10000 the app's (the server or the anchor's room ended it).
 */
public final class StreamErrorMapper {
    public static boolean isPushFailure(int code) {
        return code > 0 && code < 10000;
    }

    public static String getErrorMessage(int code) {
        switch (code) {
            case 0:
                return "stream ended";
            case 10004:
                return "live ended by the server";
            case 10005:
                return "room status error 30001";
            case 10006:
                return "room status error 50002";
            case 10007:
                return "room status error";
            default:
                return isPushFailure(code) ? "push stream failed: " + code : "stream error: " + code;
        }
    }
}
