/*
 * Forwards impression service calls to the ImpressionHelper singleton and hands impression batches
 * to ImpressionManager for storage. onLogSessionStart passes its id to setSessionId, and
 * saveImpressionDataToDBAsync stamps each non-null item with whatever getSessionId returns at that
 * moment before inserting the whole list.
 */
package com.bytedance.article.common.impressionimpl;

import com.bytedance.article.common.impression.api.ImpressionService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImpressionHelper;
import unnamed.ImpressionItem2;
import unnamed.ImpressionLog;
import unnamed.ImpressionManager;

/**
 * new impression实现类
 */
public class ImpressionServiceImpl implements ImpressionService {

    private static final String TAG = "ImpressionServiceImpl";

    @Override
    public void onLogSessionBatchImpression(long sessionId, String listType, JSONObject extra) throws JSONException {
        ImpressionHelper.getInstance().logSessionBatchImpression(sessionId, listType, extra);
    }

    @Override
    public void onLogSessionStart(long sessionId) {
        ImpressionHelper.getInstance().setSessionId(sessionId);
    }

    @Override
    public void saveImpressionDataToDBAsync(List<ImpressionItem2> impressionItems) {
        // The JSON string is built on every call, before the null check, so toJsonString also
        // receives null or empty lists.
        ImpressionLog.logDebug(TAG, "saveImpressionDataToDBAsync: " + ImpressionHelper.toJsonString(impressionItems));
        // A null or empty list is neither stamped nor inserted.
        if (impressionItems != null && !impressionItems.isEmpty()) {
            for (int i = 0; i < impressionItems.size(); i++) {
                // Null entries are skipped here but stay in the list handed to insertImpressions.
                if (impressionItems.get(i) != null) {
                    impressionItems.get(i).sessionId = ImpressionHelper.getInstance().getSessionId();
                }
            }
            // One insert call covers the whole batch.
            ImpressionManager.getInstance().insertImpressions(impressionItems);
        }
    }

}
