// Stands in for the share SDK's ShareEventCallback: the receiver of a share's events, which the
// content carries and ShareManager keeps for the share under way.
package com.bytedance.ug.sdk.share.api.callback;

public interface ShareEventCallback {
}
