/*
 * Method annotation kept at runtime so it can be read by reflection; method must be given, while
 * path defaults to empty and hasBody to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口 定义注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target(ElementType.METHOD)
public @interface ApiEndpoint {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
