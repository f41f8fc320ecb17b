package com.bytedance.article.common.impression;

import org.json.JSONObject;

/**
 * A list whose items' impressions are reported together: its list type, its key and the extra
 * fields sent with the list.
 */
public abstract class ImpressionGroup {
    public abstract int getListType();

    public abstract String getKeyName();

    public abstract JSONObject getExtra();
}
