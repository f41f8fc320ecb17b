/*
 * Wraps a map from Integer keys to BannerItem and rejects null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ItemMapHolder {

  public final Map<Integer, BannerItem> itemMap;

  /**
   * @param itemMap 存放数据的 map
   */
  public ItemMapHolder(Map<Integer, BannerItem> itemMap) {
    // Throws on null, naming the parameter "map".
    Intrinsics.checkNotNullParameter(itemMap, "map");
    this.itemMap = itemMap;
  }

  public final Map<Integer, BannerItem> getItemMap() {
    return itemMap;
  }
}
