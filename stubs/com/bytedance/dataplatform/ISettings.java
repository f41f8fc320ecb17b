// Stand-in for the A/B test SDK's settings source: a value by key and type, or the given default.
package com.bytedance.dataplatform;

import java.lang.reflect.Type;

public interface ISettings {
    <T> T getValue(String key, Type type, T defaultValue);
}
