package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the experiment key an A/B settings class reads; a client experiment is answered by the
 * static method of that name on ClientExpManager.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ABKey {
    String value();

    boolean clientExperiment() default false;
}
