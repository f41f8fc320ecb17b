package unnamed;

/**
 * The app's identity as the push service reports it: app id and name, channel and versions.
 */
public class PushConfig {
    public int appId;
    public String appName;
    public String channel;
    public int updateVersionCode;
    public int versionCode;
    public String version;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUpdateVersionCode(int updateVersionCode) {
        this.updateVersionCode = updateVersionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
