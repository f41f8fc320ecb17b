/*
 * JavaScript bridge handler for the method name it reports. It forwards the incoming request to
 * TuringVerifyManager as message 4 and returns null, so any answer is delivered later through that
 * manager, not through this return value.
 */
package unnamed;

import com.bytedance.bdturing.IVerifyInnerListener;
import com.bytedance.bdturing.methods.JsCallInterface;

public class BytedCertGetDataMethod implements JsCallInterface {
    public String methodName = "bytedcert.getData";

    public BytedCertGetDataMethod() {
    }

    @Override
    public String handle(IVerifyInnerListener listener, JsCallRequest request) {
        TuringVerifyManager manager = TuringVerifyManager.getInstance();
        manager.sendMessage(4, request);
        return null;
    }

    @Override
    public String methodName() {
        return methodName;
    }

}
