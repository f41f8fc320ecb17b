/*
 * A Serializable pair: whether an entry is shown, and its string value.
 */
package unnamed;

import java.io.Serializable;

/**
 * 显示抖加入口的信息
 */
public class DouPlusEntryInfo implements Serializable {

  public boolean hasDouPlusEntry;
  public String douPlusEntry;

  /**
   * The default has no entry and an empty string rather than null.
   */
  public static DouPlusEntryInfo defaultOne() {
    return new DouPlusEntryInfo(false, "");
  }

  public DouPlusEntryInfo(boolean hasDouPlusEntry, String douPlusEntry) {
    this.hasDouPlusEntry = hasDouPlusEntry;
    this.douPlusEntry = douPlusEntry;
  }
}
