package com.bytedance.push.interfaze;

/**
 * The push service's monitor: the real one or a no-op, chosen once by the support.
 */
public interface IMonitor {
    /**
     * A push channel (its push type) failed to register, with its error code, sub-code and message.
     */
    void doRegisterPushFailed(int pushType, int errorCode, String subCode, String message);
}
