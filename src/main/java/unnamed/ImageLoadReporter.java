/*
 * Sends image load outcomes to MonitorReporter under the ttlive_image_load_status event, with the
 * url as an extra tag.
 */
package unnamed;

import java.util.HashMap;

public class ImageLoadReporter {

  public static String getPrimaryKey(String key) {
    return KeyBuilder.buildPrimaryKey(key);
  }

  public static String getSecondaryKey(String key) {
    return KeyBuilder.buildSecondaryKey(key);
  }

  public static void reportLoadError(String url, String error) {
    HashMap<String, Object> extraTag = new HashMap<>();
    extraTag.put("url", url);
    extraTag.put("error_msg", error);
    // Failures are sent twice, under the primary and secondary keys, with status 1, value 0 and
    // the error text. Successes go only to the primary key, with status 0 and the size.
    MonitorReporter.monitorEvent(getPrimaryKey("ttlive_image_load_status"), 1,
            0L, extraTag);
    MonitorReporter.monitorEvent(getSecondaryKey("ttlive_image_load_status"), 1,
            0L, extraTag);
  }

  public static void reportLoadSuccess(String url, long size) {
    HashMap<String, Object> extraTag = new HashMap<>();
    extraTag.put("url", url);
    MonitorReporter.monitorEvent(getPrimaryKey("ttlive_image_load_status"), 0,
            size, extraTag);
  }
}
