/*
 * Implements the video engine's data-loader callbacks as a mostly silent listener: native library
 * loading is delegated and reported as a boolean, engine log events are forwarded to the
 * application's event logger, and the remaining notifications do nothing. The fetch-model and
 * checksum hooks return null, and the header hook supplies no extra headers.
 */
package unnamed;

import android.content.Context;

import com.bytedance.librarian.Librarian;
import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.DataLoaderListener;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.utils.DataLoaderCDNLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class MediaDataLoaderListener implements DataLoaderListener {

    public final Context context;

    @Override
    public void dataLoaderError(String videoId, int errorType, com.ss.ttvideoengine.utils.Error error) {
    }

    @Override
    public void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo dataLoaderTaskProgressInfo) {
    }

    public MediaDataLoaderListener(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when the load call finishes without throwing; any Exception is swallowed
     * and reported as false, so callers see failure rather than a crash.
     */
    @Override
    public boolean loadLibrary(String name) {
        boolean loaded = false;
        try {
            Librarian.b(name);
            loaded = true;
        } catch (Exception unused) {
        }
        return loaded;
    }

    @Override
    public void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress dataLoaderTaskLoadProgress) {
    }

    @Override
    public void onNotify(int what, long code, long param, String info) {
    }

    @Override
    public void onNotifyCDNLog(DataLoaderCDNLog dataLoaderCDNLog) {
    }

    @Override
    public void onNotifyCDNLog(JSONObject jSONObject) {
    }

    /**
     * Forwards the log type and JSON payload to the app-wide event logger, ignoring the numeric
     * code; a failure is printed and not rethrown, so logging problems never reach the engine.
     */
    @Override
    public void onLogInfo(int what, String logType, JSONObject log) {
        try {
            AppHolder.get().logEvent(logType, log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogInfoToMonitor(int what, String logType, JSONObject log) {
    }

    /**
     * Returns null here and in the two fetch-model hooks, supplying nothing to the engine.
     */
    @Override
    public Void getCheckSumInfo(String fileHash) {
        return null;
    }

    @Override
    public Void apiStringForFetchVideoModel(Map<String, String> params, String videoId, Resolution resolution) {
        return null;
    }

    @Override
    public Void authStringForFetchVideoModel(String videoId, Resolution resolution) {
        return null;
    }

    /**
     * Returns a fresh empty map on every call, so no custom headers are added for any URL.
     */
    @Override
    public HashMap<String, String> getCustomHttpHeaders(String url) {
        return new HashMap<>();
    }
}
