// Stands in for the share SDK's IShareImageTokenConfig: the host's image-token setup, looked up by
// class name where a host supplies one.
package com.bytedance.ug.sdk.share.api.depend;

public interface IShareImageTokenConfig {
}
