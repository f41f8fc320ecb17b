/*
 * Holds a reflected Method with its path, suffix and BridgeParam array in final fields. The array
 * is kept and returned by reference, so changes to its elements are seen by every user.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodInfo {
    public final Method method;
    public final String path;
    public final String suffix;
    public final BridgeParam[] params;

    public MethodInfo(Method method, String path, String ignore, String suffix, BridgeParam[] params) {
        this.method = method;
        this.path = path;
        this.suffix = suffix;
        this.params = params;
    }

    public String getPath() {
        return this.path;
    }

    public Method getMethod() {
        return this.method;
    }

    public BridgeParam[] getParams() {
        return this.params;
    }

    public String getSuffix() {
        return this.suffix;
    }
}
