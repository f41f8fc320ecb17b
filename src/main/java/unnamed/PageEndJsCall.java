/*
 * Handles the "bytedcert.pageEnd" JS bridge call. It releases dialog resources through the
 * listener, then reads the "data" array from the request's "log" object. It forwards that array to
 * TuringVerifyManager as message 6 and returns null to the page.
 */
package unnamed;

import com.bytedance.bdturing.IVerifyInnerListener;
import com.bytedance.bdturing.methods.JsCallInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageEndJsCall implements JsCallInterface {
    public String methodName;

    public PageEndJsCall() {
        methodName = "bytedcert.pageEnd";
    }

    @Override
    public String methodName() {
        return methodName;
    }

    /**
     * 清理dialog资源，并上报log中的data
     */
    @Override
    public String handle(IVerifyInnerListener iVerifyInnerListener, JsCallRequest jsCallRequest) {
        iVerifyInnerListener.clearDialogResource();
        JSONArray jsonArray = null;
        try {
            JSONObject params = new JSONObject(jsCallRequest.params);
            JSONObject logObject = params.optJSONObject("log");
            // If "log" is absent, optJSONObject returns null and this dereference throws
            // NullPointerException, which is caught below. jsonArray then stays null, and message
            // 6 is still sent, with a null array.
            jsonArray = logObject.optJSONArray("data");
        } catch (JSONException e) {
            Logger2.printException(e);
        } catch (NullPointerException e) {
            Logger2.printException(e);
        }
        TuringVerifyManager.getInstance().sendMessage(6, jsonArray);
        return null;
    }
}
