// Stands in for the share SDK's IShareUIConfig: the host's look for the SDK's own views, looked up
// by class name where a host supplies one.
package com.bytedance.ug.sdk.share.api.depend;

public interface IShareUIConfig {
}
