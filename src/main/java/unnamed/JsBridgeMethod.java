/*
 * Runtime-retained method annotation whose required value names the bridge method, with privilege
 * defaulting to "protected" and sync to "ASYNC".
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsBridgeMethod {
    String value();
    String privilege() default "protected";
    String sync() default "ASYNC";
}
