/*
 * Fans package update events out to several ProgressListeners, each registered with a set of
 * accessKey-key strings. A per-package event reaches a listener once for each entry whose access
 * key equals the package's and whose key is contained in the package's getFrom value. Batch events
 * pass maps cut down to the listener's access keys; channel and all-finished events go to every
 * listener. onPackagesReady counts each entry's awaited packages in pendingCounts, and onFinish
 * and onProgress count them down, sending onAllFinished to that listener when an entry reaches
 * zero. Each override first calls its super method.
 */
package unnamed;

import android.util.Pair;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Forwards update callbacks to the listeners whose "accessKey-from" entries match the package.
 */
public class UpdateListenerRouter extends ProgressListener {
    /**
     * Every entry needs a '-', or reading its second part throws ArrayIndexOutOfBoundsException in
     * the per-package methods and onPackagesReady. Parts after the second are ignored, so ak-a-b
     * routes on ak and a.
     */
    public Map<ProgressListener, Set<String>> listeners;
    /**
     * Packages still awaited per entry string, raised by onPackagesReady and lowered by
     * decrementPending. Counts add up over repeated onPackagesReady calls and are not reset here.
     */
    public Map<String, Integer> pendingCounts = new HashMap<>();

    public UpdateListenerRouter(Map<ProgressListener, Set<String>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onError(UpdatePackage updatePackage, Throwable e) {
        super.onError(updatePackage, e);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            for (String accessKeyWithParams : entry.getValue()) {
                // A listener with two matching entries, such as ak-a and ak-b for a package whose
                // from value contains both keys, receives this error twice.
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key      = params[1];
                if (updatePackage.getFrom().contains(key)
                        && updatePackage.getAccessKey().equals(accessKey)) {
                    entry.getKey().onError(updatePackage, e);
                }
            }
        }

    }

    @Override
    public void onStart(UpdatePackage updatePackage) {
        super.onStart(updatePackage);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            for (String accessKeyWithParams : entry.getValue()) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key        = params[1];
                if (updatePackage.getFrom().contains(key)
                        && updatePackage.getAccessKey().equals(accessKey)) {
                    entry.getKey().onStart(updatePackage);
                }
            }
        }
    }

    @Override
    public void onQueryFailed(int type, Map<String, List<Pair<String, Long>>> updateInfo, Throwable e) {
        super.onQueryFailed(type, updateInfo, e);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            Set<String> accessKeysWithParams = entry.getValue();
            // The listener sees only its own access keys. A key absent from updateInfo is still
            // put with a null value, and the key part of the entry plays no role here.
            Map<String, List<Pair<String, Long>>> reallyUpdateInfo = new HashMap<>();
            for (String accessKeyWithParams : accessKeysWithParams) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                reallyUpdateInfo.put(accessKey, updateInfo.get(accessKey));
            }
            entry.getKey().onQueryFailed(type, reallyUpdateInfo, e);
        }
    }

    @Override
    public void onDownloadFailed(Map<String, List<Pair<String, Long>>> updateInfo, Throwable e) {
        super.onDownloadFailed(updateInfo, e);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            Set<String> accessKeysWithParams = entry.getValue();
            Map<String, List<Pair<String, Long>>> reallyUpdateInfo = new HashMap<>();
            // Same narrowing as onQueryFailed: only this listener's access keys, with null for
            // those updateInfo lacks.
            for (String accessKeyWithParams : accessKeysWithParams) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                reallyUpdateInfo.put(accessKey, updateInfo.get(accessKey));
            }
            entry.getKey().onDownloadFailed(reallyUpdateInfo, e);
        }
    }

    @Override
    public void onPackagesReady(Map<String, List<Pair<String, Long>>> needSyncList, Map<String, List<UpdatePackage>> updatePackages) {
        super.onPackagesReady(needSyncList, updatePackages);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            Set<String> accessKeysWithParams = entry.getValue();
            Map<String, List<Pair<String, Long>>> reallyNeedSyncList = new HashMap<>();
            Map<String, List<UpdatePackage>> reallyUpdatePackages = new HashMap<>();
            for (String accessKeyWithParams : accessKeysWithParams) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key      = params[1];
                reallyNeedSyncList.put(accessKey, needSyncList.get(accessKey));
                List<UpdatePackage> updatePackageList = updatePackages.get(accessKey);
                // With no packages for the access key, the listener gets a null list, not an empty
                // one.
                if (updatePackageList == null || updatePackageList.isEmpty()) {
                    reallyUpdatePackages.put(accessKey, null);
                } else {
                    List<UpdatePackage> reallyUpdatePackageList = new ArrayList<>();
                    for (UpdatePackage updatePackage : updatePackageList) {
                        // Only packages whose from value contains this entry's key are passed on
                        // and counted. Two matching packages raise this entry's count by 2, so a
                        // count of 1 left by an earlier call becomes 3.
                        if (updatePackage.getFrom().contains(key)) {
                            reallyUpdatePackageList.add(updatePackage);
                            // count the packages this entry still waits for
                            if (pendingCounts.containsKey(accessKeyWithParams)) {
                                int count = pendingCounts.get(accessKeyWithParams);
                                pendingCounts.put(accessKeyWithParams, count + 1);
                            } else {
                                pendingCounts.put(accessKeyWithParams, 1);
                            }
                        }
                    }
                    // Entries sharing an access key, such as ak-a and ak-b, merge their filtered
                    // packages into one list under ak.
                    List<UpdatePackage> alreadyContainPackageList = reallyUpdatePackages.get(accessKey);
                    if (alreadyContainPackageList != null) {
                        alreadyContainPackageList.addAll(reallyUpdatePackageList);
                    } else {
                        reallyUpdatePackages.put(accessKey, reallyUpdatePackageList);
                    }

                }
            }
            entry.getKey().onPackagesReady(reallyNeedSyncList, reallyUpdatePackages);
        }
    }

    @Override
    public void onChannelSelected(String channel) {
        super.onChannelSelected(channel);
        // Channel selection goes to every listener, whatever its entries.
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            entry.getKey().onChannelSelected(channel);
        }
    }

    @Override
    public void onRetry(UpdatePackage updatePackage, Throwable throwable) {
        super.onRetry(updatePackage, throwable);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            for (String accessKeyWithParams : entry.getValue()) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key      = params[1];
                if (updatePackage.getFrom().contains(key)
                        && updatePackage.getAccessKey().equals(accessKey)) {
                    entry.getKey().onRetry(updatePackage, throwable);
                }
            }
        }

    }

    @Override
    public void onSuccess(UpdatePackage updatePackage) {
        super.onSuccess(updatePackage);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            for (String accessKeyWithParams : entry.getValue()) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key      = params[1];
                if (updatePackage.getFrom().contains(key)
                        && updatePackage.getAccessKey().equals(accessKey)) {
                    entry.getKey().onSuccess(updatePackage);
                }
            }
        }
    }

    @Override
    public void onFinish(UpdatePackage updatePackage, Throwable e) {
        super.onFinish(updatePackage, e);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            for (String accessKeyWithParams : entry.getValue()) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key      = params[1];
                if (updatePackage.getFrom().contains(key)
                        && updatePackage.getAccessKey().equals(accessKey)) {
                    entry.getKey().onFinish(updatePackage, e);
                    // Each matching finish counts one awaited package down. With a count of 2, the
                    // second matching onFinish brings it to 0 and also sends onAllFinished to that
                    // listener.
                    if (decrementPending(accessKeyWithParams)) {
                        entry.getKey().onAllFinished();
                    }
                }
            }

        }
    }


    @Override
    public void onAllFinished() {
        super.onAllFinished();
        // Forwarded to every listener regardless of entries, so a listener may also receive
        // onAllFinished from the per-entry countdown.
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            entry.getKey().onAllFinished();
        }
    }

    @Override
    public void onPatchStart(UpdatePackage updatePackage) {
        super.onPatchStart(updatePackage);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            for (String accessKeyWithParams : entry.getValue()) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key      = params[1];
                if (updatePackage.getFrom().contains(key)
                        && updatePackage.getAccessKey().equals(accessKey)) {
                    entry.getKey().onPatchStart(updatePackage);
                }
            }
        }

    }

    @Override
    public void onProgress(UpdatePackage updatePackage, long progress) {
        super.onProgress(updatePackage, progress);
        for (Map.Entry<ProgressListener, Set<String>> entry : listeners.entrySet()) {
            for (String accessKeyWithParams : entry.getValue()) {
                String[] params = accessKeyWithParams.split("-");
                String accessKey = params[0];
                String key      = params[1];
                if (updatePackage.getFrom().contains(key)
                        && updatePackage.getAccessKey().equals(accessKey)) {
                    entry.getKey().onProgress(updatePackage, progress);
                    // Progress events lower the same pendingCounts as onFinish, so each matching
                    // progress report also brings the entry closer to onAllFinished.
                    if (decrementPending(accessKeyWithParams)) {
                        entry.getKey().onAllFinished();
                    }
                }
            }
        }
    }

    // returns true once no counted package is left for the entry
    public final boolean decrementPending(String accessKeyWithParams) {
        // Unboxing throws NullPointerException when no onPackagesReady counted this entry. Only
        // the call that lands exactly on 0 returns true; a count already at 0 drops to -1 and
        // reports false.
        int count = pendingCounts.get(accessKeyWithParams);
        count--;
        pendingCounts.put(accessKeyWithParams, count);
        return count == 0;
    }
}
