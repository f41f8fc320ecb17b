// Stand-in for the A/B mock SDK's experiment value source: a value by key, or the given default.
package com.bytedance.ies.abmock.datacenter;

import com.google.gson.JsonElement;

public interface ABValueProvider {
    JsonElement provideDebugValue(String key);

    Boolean provideBooleanValue(String key, boolean defaultValue);

    Integer provideIntValue(String key, int defaultValue);

    Long provideLongValue(String key, long defaultValue);

    Double provideDoubleValue(String key, double defaultValue);

    Float provideFloatValue(String key, float defaultValue);

    String provideStringValue(String key, String defaultValue);

    String[] provideStringArrayValue(String key);

    Object provideCustomTypeValue(String key, Class type);
}
