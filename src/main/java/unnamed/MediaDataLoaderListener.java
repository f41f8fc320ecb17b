/*
 * Receives callbacks from TTVideoEngine's data loader, loading native libraries on request and
 * forwarding log events to the app while leaving the other callbacks empty. It keeps the Context
 * it was built with, and every value-returning hook other than loadLibrary returns null or an
 * empty header map.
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
    public void dataLoaderError(String str, int i, com.ss.ttvideoengine.utils.Error error) {
    }

    @Override
    public void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo dataLoaderTaskProgressInfo) {
    }

    public MediaDataLoaderListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean loadLibrary(String str) {
        // Returns true only when Librarian.b completes without throwing; any Exception is
        // swallowed and reported as false.
        boolean z = false;
        try {
            Librarian.b(str);
            z = true;
        } catch (Exception unused) {
        }
        return z;
    }

    @Override
    public void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress dataLoaderTaskLoadProgress) {
    }

    @Override
    public void onNotify(int i, long j, long j2, String str) {
    }

    @Override
    public void onNotifyCDNLog(DataLoaderCDNLog dataLoaderCDNLog) {
    }

    @Override
    public void onNotifyCDNLog(JSONObject jSONObject) {
    }

    @Override
    public void onLogInfo(int i, String str, JSONObject jSONObject) {
        try {
            // The event name and JSON payload are passed on to AppHolder; an exception there is
            // printed and not rethrown, so logging failures never reach the data loader.
            AppHolder.get().logEvent(str, jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogInfoToMonitor(int i, String str, JSONObject jSONObject) {
    }

    @Override
    public Void getCheckSumInfo(String str) {
        return null;
    }

    @Override
    public Void apiStringForFetchVideoModel(Map<String, String> map, String str, Resolution resolution) {
        return null;
    }

    @Override
    public Void authStringForFetchVideoModel(String str, Resolution resolution) {
        return null;
    }

    @Override
    public HashMap<String, String> getCustomHttpHeaders(String str) {
        // A new empty map on each call, so no custom headers are added and a caller can change it
        // without affecting later calls.
        return new HashMap<>();
    }
}
