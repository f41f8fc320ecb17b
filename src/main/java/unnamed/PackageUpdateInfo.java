package unnamed;

import java.util.Map;

public class PackageUpdateInfo {
    @JsonName("latest_version")
    public long latestVersion;
    @JsonName("full_package")
    public Map<String,String> fullPackage;
}
