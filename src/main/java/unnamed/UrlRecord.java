package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

/**
 * A URL with a time value and an enabled flag.
 */
public final class UrlRecord {

  /**
   * Fixed at construction. The stored time's unit is left to the caller.
   */
  public final long expireTime;

  public final String url;
  /**
   * The only mutable field. url and expireTime never change.
   */
  public boolean enabled;

  /**
   * Constructor.
   *
   * @param url the URL
   * @param expireTime time value stored with the URL
   * @param enabled enabled or not
   */
  public UrlRecord(@NonNull String url, long expireTime, boolean enabled) {
    Intrinsics.checkParameterIsNotNull(url, "url");
    this.url = url;
    this.expireTime = expireTime;
    this.enabled = enabled;
  }

  public long getExpireTime() {
    return expireTime;
  }

  public String getUrl() {
    return url;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
