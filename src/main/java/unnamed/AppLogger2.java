package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Map;

/**
 * The live SDK's log: each entry goes to the device log under its category, events with their
 * params.
 */
public class AppLogger2 {
    private static final String TAG = "LiveLog";
    private static final AppLogger2 INSTANCE = new AppLogger2();

    public static AppLogger2 getInstance() {
        return INSTANCE;
    }

    public void logEvent(String category, Map<String, String> params) {
        Log.i(category, String.valueOf(params));
    }

    public void log(int priority, StackTraceElement[] stackTrace) {
        Log.println(priority, TAG, Arrays.toString(stackTrace));
    }
}
