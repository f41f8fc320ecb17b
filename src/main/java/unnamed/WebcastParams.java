/*
 * Builds a map of four request parameters: language, locale, client version and SDK version.
 * buildParams stores the context, fills the item list on first use through initParams, then lets
 * each ParamItem put its key and computed value into a fresh HashMap. The items are inner classes,
 * so ClientVersionParam reads the outer context field. Values are computed anew on every build,
 * except the client version, which is cached after its first lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.bytedance.android.livesdkapi.host.IHostContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WebcastParams {

  public ArrayList<ParamItem> params;

  public Context context;

  /**
   * Appends without clearing; buildParams calls this only when the list is null or empty, so items
   * are not added twice there.
   */
  public final void initParams() {
    params.add(new LanguageParam("webcast_language"));
    params.add(new LocaleParam("webcast_locale"));
    params.add(new ClientVersionParam("webcast_client_version"));
    params.add(new SdkVersionParam("webcast_sdk_version"));
  }

  public abstract class ParamItem {

    public String key = "";

    public abstract String getValue();

    /**
     * A later item with the same key overwrites an earlier one in the map.
     */
    public void addTo(Map<String, String> map) {
      map.put(key, getValue());
    }
  }

  public class SdkVersionParam extends ParamItem {

    public SdkVersionParam(String key) {
      this.key = key;
    }

    @Override
    public String getValue() {
      return String.valueOf(1740);
    }
  }

  public class LocaleParam extends ParamItem {

    public LocaleParam(String key) {
      this.key = key;
    }

    @Override
    public String getValue() {
      // Uses the system resources' configuration, not one taken from the stored context.
      return Resources.getSystem().getConfiguration().locale.toString();
    }
  }

  public class LanguageParam extends ParamItem {

    public LanguageParam(String key) {
      this.key = key;
    }

    @Override
    public String getValue() {
      return LocaleUtils.toLanguageString(ServiceLocator2.getService(IHostContext.class).currentLocale());
    }
  }

  public class ClientVersionParam extends ParamItem {

    public String cachedVersion;

    public ClientVersionParam(String key) {
      this.key = key;
    }

    @Override
    public String getValue() {
      try {
        // Only a successful lookup is cached; an exception returns "" and leaves the cache null,
        // so the next call tries again.
        if (cachedVersion == null) {
          cachedVersion = String.valueOf(
              context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        }
        return cachedVersion;
      } catch (Exception e) {
        return "";
      }

    }
  }

  public Map<String, String> buildParams(Context ctx) {
    // A null context returns null rather than an empty map and leaves the stored context and list
    // unchanged.
    if (ctx == null) {
      return null;
    }
    // Must be stored before the items run, because ClientVersionParam reads this field.
    this.context = ctx;
    if (params == null || params.isEmpty()) {
      if (params == null) {
        params = new ArrayList<>();
      }

      initParams();
    }

    Map<String, String> map = new HashMap<>();

    // With the default list this yields four entries: webcast_language, webcast_locale,
    // webcast_client_version and webcast_sdk_version.
    for (ParamItem item : params) {
      item.addTo(map);
    }

    return map;
  }
}
