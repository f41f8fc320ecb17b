package unnamed;

import android.util.Pair;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;
import java.util.Map;

/**
 * Listener of a gecko resource update, from the check to each package's download and patch.
 * Every step does nothing here; listeners override the ones they follow.
 */
public abstract class ProgressListener {

    public void onChannelSelected(String channel) {
    }

    public void onQueryFailed(int type, Map<String, List<Pair<String, Long>>> updateInfo, Throwable e) {
    }

    public void onPackagesReady(Map<String, List<Pair<String, Long>>> needSyncList, Map<String, List<UpdatePackage>> updatePackages) {
    }

    public void onDownloadFailed(Map<String, List<Pair<String, Long>>> updateInfo, Throwable e) {
    }

    public void onStart(UpdatePackage updatePackage) {
    }

    public void onProgress(UpdatePackage updatePackage, long progress) {
    }

    /**
     * Bytes written so far of a package download of totalSize bytes.
     */
    public void onProgress(UpdatePackage updatePackage, long totalSize, long bytesWritten) {
    }

    public void onPatchStart(UpdatePackage updatePackage) {
    }

    public void onRetry(UpdatePackage updatePackage, Throwable throwable) {
    }

    public void onError(UpdatePackage updatePackage, Throwable e) {
    }

    public void onSuccess(UpdatePackage updatePackage) {
    }

    public void onFinish(UpdatePackage updatePackage, Throwable e) {
    }

    public void onAllFinished() {
    }
}
