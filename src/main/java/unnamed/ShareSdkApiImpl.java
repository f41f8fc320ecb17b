/*
 * Implements the share API's activity-result hook by passing request code, result code and intent
 * unchanged to ShareSdkHelper.
 */
package unnamed;

import android.content.Intent;

import com.bytedance.common.api.ShareSdkApi;

public final class ShareSdkApiImpl implements ShareSdkApi {
    @Override // com.bytedance.common.api.ShareSdkApi
    public void handleOnActivityResult(int requestCode, int resultCode, Intent intent) {
        ShareSdkHelper.handleActivityResult(requestCode, resultCode, intent);
    }
}
