// Stand-in for the share SDK's IShareKeyConfig: the share channels' app keys.
package com.bytedance.ug.sdk.share.api.depend;

import org.json.JSONObject;

public interface IShareKeyConfig {
    JSONObject getKeys();
}
