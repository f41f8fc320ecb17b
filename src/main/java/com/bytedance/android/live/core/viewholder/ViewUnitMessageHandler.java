/*
 * Handler for an integer message code and payload that also receives the next handler and returns
 * one of two results.
 */
package com.bytedance.android.live.core.viewholder;

public interface ViewUnitMessageHandler {
    HandleResult handleViewUnitMessage(int what, Object object, ViewUnitMessageHandler next);

    public static enum HandleResult {
        RESULT_NEXT, RESULT_INTERREPT
    }
}
