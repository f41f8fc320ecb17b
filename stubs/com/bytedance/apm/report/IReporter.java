// Stand-in for the APM SDK's IReporter: where monitor logs are handed for sending.
package com.bytedance.apm.report;

import org.json.JSONObject;

public interface IReporter {
    void sendLog(String serviceName, String status, JSONObject logObject, boolean sync, boolean flush, boolean putFront);
}
