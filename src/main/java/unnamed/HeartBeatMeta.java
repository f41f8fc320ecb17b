/*
 * Mutable heartbeat settings holding a ping interval and a timeout; provideDefaultMeta supplies a
 * fixed default instance.
 */
package unnamed;

import com.bytedance.common.wschannel.heartbeat.model.IHeartBeatMeta;

public class HeartBeatMeta implements IHeartBeatMeta<HeartBeatMeta> {
  public long pingInterval;
  public long timeout;

  public long getPingInterval() {
    return this.pingInterval;
  }

  public long getTimeout() {
    return this.timeout;
  }

  @Override
  public HeartBeatMeta provideDefaultMeta() {
    // Each call builds a new instance, so callers may change it without affecting other holders.
    return new DefaultHeartBeatMeta();
  }

  public void setPingInterval(long pingInterval) {
    this.pingInterval = pingInterval;
  }

  public HeartBeatMeta() {

  }

  public HeartBeatMeta(long pingInterval, long timeout) {
    this.pingInterval = pingInterval;
    this.timeout = timeout;
  }

  public static class DefaultHeartBeatMeta extends HeartBeatMeta {
    public DefaultHeartBeatMeta() {
      // The defaults are a ping interval of -1 and a timeout of 5000.
      super(-1, 5000);
    }
  }
}
