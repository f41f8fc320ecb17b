// Stands in for the share SDK's IShare: one channel that can take a piece of content and share it.
package com.bytedance.ug.sdk.share.impl.share.api;

import unnamed.ShareContent;

public interface IShare {
    boolean share(ShareContent shareContent);

    boolean isEnable();
}
