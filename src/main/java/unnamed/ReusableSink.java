/*
 * Subclass of hjb whose n wraps a new delegate in another ReusableSink and whose d returns true.
 * Both the constructor and n reject a null delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReusableSink extends hjb {
   public ReusableSink(bkb delegate) {
      super(delegate);
      Intrinsics.checkNotNullParameter(delegate, "delegate");
   }

   @Override
   public ReusableSink n(bkb delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      return new ReusableSink(delegate);
   }

   @Override
   public boolean d() {
      return true;
   }
}
