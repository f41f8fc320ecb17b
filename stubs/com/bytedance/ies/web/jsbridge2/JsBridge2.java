// Stand-in for the jsbridge2 SDK's JsBridge2: the bridge of one web page, keeping the stateful
// methods registered by name; each call of a method gets a new method from its provider.
package com.bytedance.ies.web.jsbridge2;

import java.util.HashMap;
import java.util.Map;

public class JsBridge2 {
    private final Map<String, BaseStatefulMethod.Provider> statefulMethods = new HashMap<>();

    public JsBridge2 registerStatefulMethod(String name, BaseStatefulMethod.Provider provider) {
        statefulMethods.put(name, provider);
        return this;
    }

    /** The method that handles a call of name, or null when none is registered. */
    public BaseStatefulMethod<?, ?> provideMethod(String name) {
        BaseStatefulMethod.Provider provider = statefulMethods.get(name);
        return provider != null ? provider.provideMethod() : null;
    }
}
