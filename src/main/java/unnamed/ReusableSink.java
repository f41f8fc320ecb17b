package unnamed;

public final class ReusableSink extends hjb {
   public ReusableSink(bkb delegate) {
      super(delegate);
      Intrinsics.g(delegate, "delegate");
   }

   @Override
   public ReusableSink n(bkb delegate) {
      Intrinsics.g(delegate, "delegate");
      return new ReusableSink(delegate);
   }

   @Override
   public boolean d() {
      // Always true here; n wraps a new delegate in this same type.
      return true;
   }
}
