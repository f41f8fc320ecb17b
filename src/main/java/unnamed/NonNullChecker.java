package unnamed;

import java.util.Objects;

public final class NonNullChecker {

  /** 验证 value 不为 null，否则抛出 NPE；返回 value */
  public static <T> T requireNonNull(T value) {
    // Throws NullPointerException with no message when value is null.
    return Objects.requireNonNull(value);
  }
}
