/*
 * Static checks: null-safe equality, a non-null requirement with a message, a positive-int
 * requirement, and three-way int and long comparisons.
 */
package unnamed;

import java.util.Objects;

/**
 * 预检查函数，将检查各种前置条件。
 */
public final class Preconditions8 {
  public static boolean objectsEqual(Object value,Object other) {
    if (value == other) return true;
    return (value != null && value.equals(other));
  }

  public static <T> T requireNonNullWithMessage(T value,String message) {
    return Objects.requireNonNull(value, message);
  }

  public static int requirePositive(int value, String name) {
    if (value > 0) {
      return value;
    } else {
      // For example, requirePositive(0, "count") throws with the message "count > 0 required but
      // it was 0".
      StringBuilder builder = (new StringBuilder()).append(name).append(" > 0 required but it was ");
      int actual = value;
      throw new IllegalArgumentException(builder.append(actual).toString());
    }
  }

  public static int compareInt(int value, int other) {
    // Compares instead of subtracting, so extreme values cannot overflow into the wrong sign.
    return value < other ? -1 : (value > other ? 1 : 0);
  }

  public static int compareLong(long value, long other) {
    return value < other ? -1 : (value > other ? 1 : 0);
  }
}
