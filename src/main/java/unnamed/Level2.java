/*
 * Two levels, L0 and L1, each holding its int value.
 */
package unnamed;

public enum Level2 {

  L0(0),
  L1(1),
  ;

  Level2(int value) {
    this.value = value;
  }

  public final int value;

  public int value() {
    return value;
  }
}
