// Stand-in for the JS bridge SDK's (com.bytedance.ies.web.jsbridge) call message: BindPhoneJsMethod
// only receives it; no member is read.
package unnamed;

public class JsMessage {
}
