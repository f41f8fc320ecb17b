// Stand-in for the APM SDK's IEnsure service: reports unexpected states and logged exceptions.
package com.bytedance.services.apm.api;

import java.util.Map;

public interface IEnsure {
    boolean ensureNotReachHere(String message);

    boolean ensureNotReachHere(Throwable throwable, String message);

    boolean ensureNotReachHere(String message, Map<String, String> extra);

    void reportLogException(Throwable throwable, String message);
}
