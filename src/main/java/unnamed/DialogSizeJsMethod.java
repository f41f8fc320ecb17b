/*
 * Handles the bytedcert.dialogSize bridge call by reading integers w and h from the JSON params
 * and passing them to the listener. Bad JSON or a missing key is logged, and the listener is not
 * called.
 */
package unnamed;

import com.bytedance.bdturing.IVerifyInnerListener;
import com.bytedance.bdturing.methods.JsCallInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogSizeJsMethod implements JsCallInterface {
    public String name = "bytedcert.dialogSize";

    @Override 
    public String methodName() {
        return this.name;
    }

    @Override 
    public String handle(IVerifyInnerListener verifyListener, JsCallRequest jsCallRequest) {
        try {
            JSONObject json = new JSONObject(jsCallRequest.params);
            verifyListener.onSetDialogSize(json.getInt("w"), json.getInt("h"));
        } catch (JSONException e) {
            Logger2.printException(e);
        }
        return null;
    }

}
