// Stand-in for the A/B test SDK's JSON serialization hook, which the host supplies.
package com.bytedance.dataplatform;

import java.lang.reflect.Type;

public interface ISerializationService {
    String object2Json(Object obj);

    <T> T parseObject(String json, Type type);
}
