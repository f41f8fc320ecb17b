// Stands in for the ad SDK's video pre-cache task (the ad network is a host not rebuilt): downloads a
// bundle's video into its cache file (ttnet's download) unless it is cached already.
package unnamed;

import java.io.File;

public class CacheTask {
    public final CacheBundle bundle;

    public CacheTask(CacheBundle bundle) {
        this.bundle = bundle;
    }

    public CacheFileSpec getFileSpec() {
        return bundle.fileSpec;
    }

    public boolean run() {
        CacheFileSpec spec = bundle.fileSpec;
        if (CacheFileResolver.resolve(spec.getDirectory(), spec.getFileName()).exists()) {
            return true;
        }
        try {
            return TTNetworkUtils.downloadFile(0, bundle.url, spec.getDirectory(), null, spec.getFileName(),
                    null, null, null, null, null, null);
        } catch (Exception e) {
            return false;
        }
    }
}
