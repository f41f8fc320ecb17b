/*
 * A process-wide static slot for one IReflectHackHelper. getHelper returns null until setHelper is
 * called, and the last setHelper call wins.
 */
package unnamed;

import com.bytedance.platform.godzilla.common.IReflectHackHelper;

public final class ReflectHackHolder {
  public static IReflectHackHelper sReflectHackHelper;

  public static IReflectHackHelper getHelper() {
    return sReflectHackHelper;
  }

  public static void setHelper(IReflectHackHelper sReflectHackHelper) {
    ReflectHackHolder.sReflectHackHelper = sReflectHackHelper;
  }
}
