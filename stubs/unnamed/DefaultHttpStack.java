// Stands in for the ad SDK's network component default HTTP stack (the ad network is a host not
// rebuilt); nothing calls into it, so it has no member.
package unnamed;

public class DefaultHttpStack implements com.bytedance.sdk.component.adnet.face.IHttpStack {
}
