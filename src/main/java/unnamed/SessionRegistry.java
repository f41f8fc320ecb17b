/*
 * Keeps one SessionRegistry per session id in a static map, each holding a process key, channel
 * and source taken from an AdMaterial, plus foreground and background flags. update creates or
 * rebinds entries, while markForeground and markBackground only flag existing ones. A session id
 * of 0 is ignored everywhere.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class SessionRegistry {
  public static ConcurrentHashMap<Integer, SessionRegistry> sessions =
          new ConcurrentHashMap<>();

  public static void markBackground(int sessionId) {
    if (sessionId == 0) {
      return;
    }
    if (sessions == null) {
      sessions = new ConcurrentHashMap<>();
    }
    // Unknown ids are ignored, so only sessions registered by update can be flagged.
    if (sessions.containsKey(sessionId)) {
      SessionRegistry sessionRegistry = sessions.get(sessionId);
      if (sessionRegistry != null) {
        sessionRegistry.setBackgroundFlag(1);
      }
    }
  }

  public static void markForeground(AdMaterial material) {
    if (material == null) {
      return;
    }
    Integer sessionId = AdUtils.toSessionId(material.getKey());
    if (sessionId == 0) {
      return;
    }
    if (sessions == null) {
      sessions = new ConcurrentHashMap<>();
    }
    if (sessions.containsKey(sessionId)) {
      SessionRegistry sessionRegistry = sessions.get(sessionId);
      if (sessionRegistry != null) {
        sessionRegistry.setForegroundFlag(1);
      }
    }
  }

  public static void update(AdMaterial adMaterial) {
    if (adMaterial == null || TextUtils.isEmpty(adMaterial.getKey())) {
      return;
    }
    String key = adMaterial.getKey();
    Integer sessionId = AdUtils.toSessionId(key);
    if (sessionId == 0) {
      return;
    }
    SessionRegistry sessionRegistry = null;
    if (sessions == null) {
      sessions = new ConcurrentHashMap<>();
    }
    if (sessions.containsKey(sessionId)) {
      sessionRegistry = sessions.get(sessionId);
    }
    if (sessionRegistry == null) {
      sessionRegistry = new SessionRegistry();
    }
    String processKey = AdUtils.extractProcessKey(key);
    // A matching non-empty process key leaves the entry and its flags untouched. Otherwise it is
    // reset, rebound and stored, which clears both flags to 0.
    if (!TextUtils.isEmpty(processKey) && processKey.equals(sessionRegistry.getProcessKey())) {
      return;
    }
    sessionRegistry.reset();
    sessionRegistry.bindInfo(adMaterial);
    sessions.put(sessionId, sessionRegistry);
  }

  public String processKey;
  public String channel = "";
  public String source = "";
  public int foregroundFlag;
  public int backgroundFlag;

  public String getProcessKey() {
    return processKey;
  }

  public void setForegroundFlag(int foregroundFlag) {
    this.foregroundFlag = foregroundFlag;
  }

  public void bindInfo(AdMaterial adMaterial) {
    if (adMaterial == null) {
      return;
    }
    String key = adMaterial.getKey();
    String processKey = AdUtils.extractProcessKey(key);
    // An empty process key keeps the previous one, since reset does not clear processKey.
    if (!TextUtils.isEmpty(processKey)) {
      this.processKey = processKey;
    }
    String path = adMaterial.getPath();
    // For path "/ads/home/x" the parts are "", "ads", "home", "x", so channel becomes "home".
    // Shorter paths keep the current channel.
    String[] parts = path.split("/");
    if (parts.length >= 3) {
      this.channel = parts[2];
    }
    if (adMaterial.getTarget() != null && !TextUtils.isEmpty(adMaterial.getTarget().getPath())) {
      this.source = adMaterial.getTarget().getPath();
    }
  }

  public String getChannel() {
    return channel;
  }

  public void setBackgroundFlag(int backgroundFlag) {
    this.backgroundFlag = backgroundFlag;
  }

  public String getSource() {
    return source;
  }

  public int getForegroundFlag() {
    return foregroundFlag;
  }

  public int getBackgroundFlag() {
    return backgroundFlag;
  }

  public final void reset() {
    this.channel = "";
    this.source = "";
    this.foregroundFlag = 0;
    this.backgroundFlag = 0;
  }
}
