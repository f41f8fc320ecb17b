/*
 * Plain holder for an application's identity: numeric aid, name, channel, version, minor version
 * and an i18n flag. Fields are public and also reachable through accessors; channel has a getter
 * but no setter, and appName a setter but no getter, so those two are otherwise read or written
 * only through the field or toString.
 */
package unnamed;

public class AppInfo {
    public int aid;
    public String appName;
    public String channel;
    public boolean isI18n;
    public String minorVersion;
    public String version;

    public int getAid() {
        return this.aid;
    }

    public String getVersion() {
        return this.version;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getMinorVersion() {
        return this.minorVersion;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isI18n() {
        return this.isI18n;
    }

    public void setI18n(boolean i18n) {
        this.isI18n = i18n;
    }

    public void setMinorVersion(String minorVersion) {
        this.minorVersion = minorVersion;
    }

    @Override
    public String toString() {
        // Quotes version, channel, appName and isI18n, but prints aid and minorVersion bare.
        return "AppInfo{aid=" + this.aid + ", version='" + this.version + '\'' + ", minorVersion=" + this.minorVersion + ", channel='" + this.channel + '\'' + ", appName='" + this.appName + '\'' + ", isI18n='" + this.isI18n + '\'' + '}';
    }
}
