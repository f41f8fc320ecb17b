/*
 * Returns its argument unchanged, after Objects.requireNonNull throws for null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ObjectChecks {
   public static <T> T requireNonNullValue(@Nullable T obj) {
      Objects.requireNonNull(obj);
      return obj;
   }
}
