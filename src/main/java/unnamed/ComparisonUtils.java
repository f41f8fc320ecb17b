/*
 * Picks the larger of two non-null comparable values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ComparisonUtils {
   public static final <T extends Comparable<? super T>> T maxOf(T a, T b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // Ties keep a, so equal inputs return the first argument.
      if (a.compareTo(b) < 0) {
         a = b;
      }

      return a;
   }
}
