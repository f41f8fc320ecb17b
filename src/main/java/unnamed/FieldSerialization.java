/*
 * Runtime-retained annotation for fields that carries two flags, serialize and deserialize. Both
 * default to true, and reflection can read them at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldSerialization
{
    boolean serialize() default true;
    boolean deserialize() default true;
}
