/*
 * A Kotlin-style holder whose setter rejects a null value through Kotlin's parameter null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParamHolder {

   public ParamHolder(long timestamp, int eventType) {
   }

   public final void setValue(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
   }
}
