/*
 * Reports monitoring data keyed by a non-null service name in four shapes: duration metrics, a
 * return code with duration, a return code alone for status rates, and a general event with
 * category, metric and extra JSON. Every JSON argument may be null.
 */
package com.bytedance.bytewebview.monitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface IMonitor {

    void monitorDuration(@NonNull String serviceName,
                         @Nullable JSONObject metricInfo,
                         @Nullable JSONObject extraInfo);

    void monitorStatusAndDuration(@NonNull String serviceName,
                              int returnCode,
                              @Nullable JSONObject metricInfo,
                              @Nullable JSONObject extraInfo);

    void monitorStatusRate(@NonNull String serviceName,
                           int returnCode,
                           @Nullable JSONObject extraInfo);

    void monitorEvent(@NonNull String serviceName,
                      @Nullable JSONObject categoryInfo,
                      @Nullable JSONObject metricInfo,
                      @Nullable JSONObject extraInfo);

    /**
     * Returns a per-service boolean switch; what true means is left to implementations.
     */
    boolean getServiceSwitch(@NonNull String serviceName);
}
