// Stand-in for the bridge SDK's exception handler: told of misuse that the SDK does not throw for.
package com.bytedance.transbridgefluimpl.exception;

public interface IExceptionHandler {
    void handleException(Throwable throwable);
}
