// Stand-in for the Flutter container's VesselRuntimeException: the error a container service
// reports to a page's callback.
package com.bytedance.flutter.vessel.common;

public class VesselRuntimeException extends RuntimeException {
    public VesselRuntimeException(String message) {
        super(message);
    }
}
