package unnamed;

public final class AndroidBuildChecker {
   public static final boolean androidBuildPresent;

   static {
      // Probed once when the class loads. Any Throwable, including linkage errors, counts as
      // absent instead of propagating.
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         result = Result.constructor_impl(Class.forName("android.os.Build"));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = Result.constructor_impl(ResultKt.createFailure(e));
      }
      androidBuildPresent = Result.isSuccess_impl(result);
   }

   public static final boolean isAndroidBuildPresent() {
      return androidBuildPresent;
   }
}
