/*
 * Runtime-retained annotation for method parameters, carrying a required string value and an
 * encode flag that defaults to true.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
@Documented
public @interface EncodedParam2 {
    boolean encode() default true;

    String value();
}
