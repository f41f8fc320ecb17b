// Stand-in for the A/B mock SDK's settings value source: a value by key, read at once, or the given
// default.
package com.bytedance.ies.abmock.datacenter;

import com.google.gson.JsonElement;

public interface SettingsValueProvider {
    JsonElement provideDebugValue(String key);

    Double provideDoubleValueImmediate(String key, double defaultValue);

    Integer provideIntValueImmediate(String key, int defaultValue);

    Long provideLongValueImmediate(String key, long defaultValue);

    Boolean provideBooleanValueImmediate(String key, boolean defaultValue);

    Float provideFloatValueImmediate(String key, float defaultValue);

    String[] provideStringArrayValueImmediate(String key);

    String provideStringValueImmediate(String key, String defaultValue);

    Object provideCustomTypeValueImmediate(String key, Class type);
}
