// Stand-in for the Gecko SDK's data of a v4 check answer: the packages to update, the clean
// strategies (each access key's channels whose local files go) and the global config (its
// check-update part).
package com.bytedance.geckox.model;

import java.util.List;
import java.util.Map;

public class CombineComponentModel {
    private List<UpdatePackage> packages;
    private Map<String, List<String>> universalStrategies;
    private GlobalConfig globalConfig;

    public List<UpdatePackage> getPackages() {
        return packages;
    }

    public Map<String, List<String>> getUniversalStrategies() {
        return universalStrategies;
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public static class GlobalConfig {
        private Map<String, Object> checkUpdate;

        public Map<String, Object> getCheckUpdate() {
            return checkUpdate;
        }
    }
}
