/*
 * Lets a bridge index add its method-name-to-class entries, or its per-class method registrations
 * for one name, to maps the caller supplies.
 */
package com.bytedance.sdk.bridge;

import java.util.Map;

import unnamed.BridgeSubscriberInfo;

public interface IBridgeIndex {

    void getSubscriberInfoMap(Map<Class<?>, BridgeSubscriberInfo> result, String methodName);

    void getSubscriberClassMap(Map<String, Class<?>> result);
}
