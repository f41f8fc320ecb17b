/*
 * Checks once, when the class is first loaded, whether android.os.Build can be loaded, and caches
 * that answer in a static flag.
 */
package unnamed;

public final class AndroidBuildChecker {
   public static final boolean androidBuildPresent;

   static {
      boolean present;
      try {
         Class.forName("android.os.Build");
         present = true;
      } catch (Throwable e) {
         present = false;
      }
      androidBuildPresent = present;
   }

   public static final boolean isAndroidBuildPresent() {
      return androidBuildPresent;
   }
}
