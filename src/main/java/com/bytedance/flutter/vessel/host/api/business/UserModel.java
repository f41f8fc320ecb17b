package com.bytedance.flutter.vessel.host.api.business;

import java.util.HashMap;
import java.util.Map;

/**
 * 宿主用户信息: the fields the host fills in, handed to Flutter as a map.
 */
public class UserModel {

    public final Map<String, Object> fields = new HashMap<>();

    public Map<String, Object> object2Map() {
        return new HashMap<>(fields);
    }
}
