// Stands in for the ad SDK's network component HTTP stack type (the ad network is a host not rebuilt);
// its callers only pick and hand one on, so it names no member.
package com.bytedance.sdk.component.adnet.face;

public interface IHttpStack {
}
