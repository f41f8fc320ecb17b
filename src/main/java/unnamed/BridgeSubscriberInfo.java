package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge methods one module class registers, by the name a page calls.
 */
public class BridgeSubscriberInfo {
    public final Map<String, MethodInfo> methods = new HashMap<>();

    public void put(String methodName, MethodInfo methodInfo) {
        methods.put(methodName, methodInfo);
    }

    public MethodInfo getMethodInfo(String methodName) {
        return methods.get(methodName);
    }
}
