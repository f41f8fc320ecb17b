// Stand-in for the video engine SDK's DataLoaderListener: the app's hooks into the media data loader.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.DataLoaderCDNLog;
import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public interface DataLoaderListener {
    void dataLoaderError(String videoId, int errorType, Error error);

    void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo info);

    boolean loadLibrary(String name);

    void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress progress);

    void onNotify(int what, long code, long param, String info);

    void onNotifyCDNLog(DataLoaderCDNLog log);

    void onNotifyCDNLog(JSONObject log);

    void onLogInfo(int what, String logType, JSONObject log);

    void onLogInfoToMonitor(int what, String logType, JSONObject log);

    Void getCheckSumInfo(String fileHash);

    Void apiStringForFetchVideoModel(Map<String, String> params, String videoId, Resolution resolution);

    Void authStringForFetchVideoModel(String videoId, Resolution resolution);

    HashMap<String, String> getCustomHttpHeaders(String url);
}
