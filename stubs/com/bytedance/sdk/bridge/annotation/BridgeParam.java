// Stands in for the bridge SDK's parameter annotation: the key of the call's params that the
// argument is read from ("__all_params__" for the whole object), and the value a missing long key
// takes.
package com.bytedance.sdk.bridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface BridgeParam {
    String value();

    long defaultLong() default 0;
}
