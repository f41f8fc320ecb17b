/*
 * Combines int flags with bitwise OR, and splits a mask back into the members of FLAGS that it
 * fully contains.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public final class BitFlagUtils {
  @VisibleForTesting public static final int[] FLAGS = new int[] {0x02, 0x01, 0x04, 0x08};

  /**
   * A null array gives 0.
   */
  public static int combineFlags(int[] flags) {
    if (flags == null) {
      return 0;
    }
    int done = 0;
    for (int flag : flags) {
      done |= flag;
    }
    return done;
  }

  /**
   * Counts first, then fills an array of exactly that size. Results follow FLAGS order, so 0x0B
   * gives [2, 1, 8], and bits outside FLAGS are dropped.
   */
  public static int[] splitFlags(int flags) {
    int numFlags = 0;
    for (int flag : FLAGS) {
      if ((flags & flag) == flag) {
        numFlags++;
      }
    }
    int[] flagArray = new int[numFlags];
    int current = 0;
    for (int flag : FLAGS) {
      if ((flags & flag) == flag) {
        flagArray[current++] = flag;
      }
    }
    return flagArray;
  }
}
