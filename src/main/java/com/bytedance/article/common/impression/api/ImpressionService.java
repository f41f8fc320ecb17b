package com.bytedance.article.common.impression.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImpressionItem2;

/**
 * Keeps packed impressions until the log session that sends them.
 */
public interface ImpressionService {
    void onLogSessionBatchImpression(long sessionId, String listType, JSONObject extra) throws JSONException;

    void onLogSessionStart(long sessionId);

    void saveImpressionDataToDBAsync(List<ImpressionItem2> impressionItems);
}
