/*
 * Collects crash listeners in a static queue and hands each one crash at most once. dispatchCrash
 * wraps the crash JSON in a single CrashData, drains the queue by calling onCrash on each polled
 * listener with that same object, then replaces the queue with null. If the queue was empty at
 * dispatch it stays in place and keeps later listeners.
 */
package unnamed;

import com.bytedance.crash.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CrashListener {
    public static ConcurrentLinkedQueue<CrashListener> PENDING_LISTENERS = new ConcurrentLinkedQueue<CrashListener>();

    public abstract void onCrash(CrashType crashType, CrashData crashData);

    public static void dispatchCrash(CrashType crashType, JSONObject crashJson) {
        if (PENDING_LISTENERS != null) {
            if (!PENDING_LISTENERS.isEmpty()) {
                CrashData crashData = new CrashData(crashJson, crashType);
                while (!PENDING_LISTENERS.isEmpty()) {
                    CrashListener crashListener = PENDING_LISTENERS.poll();
                    if (crashListener != null) {
                        crashListener.onCrash(crashType, crashData);
                    }
                }
                // With the queue null, every later dispatchCrash stops at the null check, so
                // listeners run for the first crash that finds them only.
                PENDING_LISTENERS = null;
            }
        }
    }

    public static class CrashData {

        public CrashData(JSONObject crashJson, CrashType crashType) {
            // For LAUNCH the "data" entry is cast to JSONArray, so it must hold an array; if it is
            // absent, opt returns null and the call throws NullPointerException.
            if (crashType == CrashType.LAUNCH) {
                ((JSONArray) crashJson.opt("data")).optJSONObject(0);
            }
            crashJson.optJSONObject("header");
        }
    }
}
