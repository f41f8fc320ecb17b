// Stand-in for the APM SDK's IHookService: told of each call made through a hooked system service.
package com.bytedance.apm.battery.hook;

import java.lang.reflect.Method;

public interface IHookService {
    void invoke(Object proxy, Method method, Object[] args) throws Throwable;
}
