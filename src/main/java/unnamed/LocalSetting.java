package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a local settings interface: the storage its values are kept in, and whether that storage
 * is shared across processes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LocalSetting {
    String storageKey();

    boolean supportMultiProcess() default false;
}
