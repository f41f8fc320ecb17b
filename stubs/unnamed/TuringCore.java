// Stand-in for the verification (captcha) SDK's core, run on TuringVerifyManager's thread: it keeps
// the verification under way and the log its page hands back; with no verification server here no
// verification passes, and a check ends the one under way.
package unnamed;

import org.json.JSONArray;

public final class TuringCore {
    private static volatile VerifyTask current;
    private static volatile JSONArray pageLog;

    private TuringCore() {
    }

    public static boolean isEnabled() {
        return current != null;
    }

    public static void onVerify(VerifyTask task) {
        current = task;
    }

    public static void onVerifyDelayed(VerifyTask task) {
        onVerify(task);
    }

    public static void onCheck() {
        current = null;
    }

    public static void onReset() {
        current = null;
    }

    public static void release() {
        current = null;
        pageLog = null;
    }

    public static void onJsonArray(JSONArray log) {
        pageLog = log;
    }
}
