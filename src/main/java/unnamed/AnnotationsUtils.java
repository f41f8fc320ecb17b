/*
 * Merges two annotation sets. If either set is empty, the other is returned unchanged, and a
 * composite of both is built only when both have entries.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

public final class AnnotationsUtils {
   public static final Annotations combine(Annotations first, Annotations second) {
      if (first.isEmpty()) {
         return second;
      } else {
         return second.isEmpty() ? first : new CompositeAnnotations(first, second);
      }
   }
}
