/*
 * The single sendLog implementation ignores every argument, so any log passed to it is dropped.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.apm.report.IReporter;

import org.json.JSONObject;

public class NoOpLogReporter implements IReporter {
    @Override
    public void sendLog(@NonNull String serviceName, String status, @NonNull JSONObject logObject, boolean sync, boolean flush, boolean putFront) {
    }
}
