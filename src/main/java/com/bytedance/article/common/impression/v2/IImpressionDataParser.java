/*
 * Maps one ImpressionItem2 to a JSONObject through a single parse method.
 */
package com.bytedance.article.common.impression.v2;

import org.json.JSONObject;

import unnamed.ImpressionItem2;

public interface IImpressionDataParser {
    JSONObject parse(ImpressionItem2 dataJson);
}
