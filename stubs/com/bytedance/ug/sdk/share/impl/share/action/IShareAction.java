// Stands in for the share SDK's IShareAction: the step that hands content to the app behind a
// channel, and whether that app is there.
package com.bytedance.ug.sdk.share.impl.share.action;

import unnamed.ShareContent;

public interface IShareAction {
    boolean doShare(ShareContent shareContent);

    boolean isAvailable();
}
