// Stand-in for the effect manager SDK's BaseNetResponse: the status every platform response carries.
package com.ss.android.ugc.effectmanager.common.model;

public class BaseNetResponse {
    public int status_code;
    public String message;

    public int getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }
}
