// Stands in for the share SDK's ShareInfo: the server's share data for one channel.
package com.bytedance.ug.sdk.share.impl.network.model;

public class ShareInfo {
}
