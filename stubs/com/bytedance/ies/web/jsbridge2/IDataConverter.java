// Stand-in for the jsbridge2 SDK's IDataConverter: turns bridge JSON into objects and back.
package com.bytedance.ies.web.jsbridge2;

import java.lang.reflect.Type;

public interface IDataConverter {
    <T> T fromRawData(String jsonStr, Type type);

    <T> String toRawData(T data);
}
