package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpApi {
    /**
     * @return http method.
     */
    String method();

    /**
     * @return api path.
     */
    String path() default "";

    /**
     * @return whether has body.
     */
    boolean hasBody() default false;
}
