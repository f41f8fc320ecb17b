/*
 * Takes a JSONArray with a list of impression items, returns a boolean, and may throw
 * JSONException.
 */
package com.bytedance.article.common.impression.v2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ImpressionItem2;

public interface IImpressionLogInterceptor {

    boolean onImpressionLog(JSONArray allData, List<ImpressionItem2> impressionItems) throws JSONException;
}
