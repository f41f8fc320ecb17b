package unnamed;

import com.facebook.FacebookSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps an SDK error message as a report file (error_log_<seconds>.json) in the cache's instrument
 * directory, where a later upload finds it.
 */
public final class CrashReporter {

    public static void report(String message) throws JSONException, IOException {
        File dir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        long timestamp = System.currentTimeMillis() / 1000;
        JSONObject report = new JSONObject();
        report.put("error_message", message);
        report.put("timestamp", timestamp);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "error_log_" + timestamp + ".json"))) {
            out.write(report.toString().getBytes("UTF-8"));
        }
    }
}
