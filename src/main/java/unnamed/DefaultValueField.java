/*
 * Runtime-visible field annotation carrying one boolean flag, isDefault, which is false unless
 * set.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DefaultValueField {
    boolean isDefault() default false;
}
