package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * {@link EncodedParam} annotates a parameter with a name and whether its value is encoded.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    /**
     * Name of the parameter.
     */
    String value();

    /**
     * Specifies whether the parameter is encoded.
     */
    boolean encoded() default false;
}
