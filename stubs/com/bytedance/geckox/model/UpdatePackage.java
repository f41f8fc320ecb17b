// Stand-in for the gecko SDK's (web resource packages) UpdatePackage: one channel update the check
// answered with, for an access key and the groups it came from; its full package and its patch
// each come with the urls to download them from, tried in order; its channel, group, server
// version and the local version the check asked with.
package com.bytedance.geckox.model;

import java.util.List;

public class UpdatePackage {
    private String accessKey;
    private String channel;
    private String groupName;
    private long version;
    private long localVersion;
    private List<String> from;
    private Package fullPackage;
    private Package patch;

    public String getAccessKey() {
        return accessKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getVersion() {
        return version;
    }

    public long getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(long localVersion) {
        this.localVersion = localVersion;
    }

    /**
     * The groups whose check asked for this package.
     */
    public List<String> getFrom() {
        return from;
    }

    public Package getFullPackage() {
        return fullPackage;
    }

    public Package getPatch() {
        return patch;
    }

    public static class Package {
        private List<String> urlList;

        public List<String> getUrlList() {
            return urlList;
        }
    }
}
