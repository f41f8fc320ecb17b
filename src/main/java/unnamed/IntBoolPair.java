/*
 * Mutable pair of an index and an enabled flag, set at construction.
 */
package unnamed;

/**
 * 带序号的bool类型值
 */
public class IntBoolPair {
  public int index;
  public boolean enabled;

  public IntBoolPair(int index, boolean enabled) {
    this.index = index;
    this.enabled = enabled;
  }
}
