// Stands in for the share SDK's IExecuteListener: how a caller that held a share back lets it go on.
package com.bytedance.ug.sdk.share.api.callback;

import unnamed.ShareContent;

public interface IExecuteListener {
    void continueExecute(ShareContent shareContent);
}
