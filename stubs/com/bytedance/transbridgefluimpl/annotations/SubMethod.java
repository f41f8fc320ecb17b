// Stand-in for the bridge SDK's SubMethod annotation: marks a method of a bridge module that a page
// can call under the method's name; an async one answers through its trailing callback.
package com.bytedance.transbridgefluimpl.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubMethod {
    boolean isAsync() default false;
}
