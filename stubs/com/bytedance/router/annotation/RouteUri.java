// Stands in for the router SDK's RouteUri annotation (com.bytedance.router.annotation), which no
// registry serves. SmartRouter reads it from the manifest's activities at init.
package com.bytedance.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The route paths (such as "//detail") that open the annotated activity. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouteUri {
    String[] value();
}
