/*
 * Download task that tries the patch's URLs in list order. nextRequest takes the URL at urlIndex
 * and advances the index. shouldRetry allows another attempt only for PatchException or
 * PatchApplyException, and only while untried URLs remain.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;

/**
 * 增量 资源 下载任务类
 * 失败后 按顺序 尝试 补丁的 下一个下载地址
 */
public class PatchDownloadTask extends BaseDownloadTask<UpdatePackage, Pair<Uri, UpdatePackage>> {
    public int urlIndex;

    public PatchDownloadTask() {
        urlIndex = 0;
    }



    @Override
    public boolean shouldRetry(Throwable e) {
        GeckoLogger.d("gecko-debug-tag", "patch update failed", e);
        List<String> urls = getInput().getPatch().getUrlList();
        // Example: with two URLs, once both have been requested urlIndex is 2, so no retry
        // follows.
        if (urlIndex >= urls.size()) {
            return false;
        }

        if (e instanceof PatchException || e instanceof PatchApplyException) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Pair<Uri, UpdatePackage> nextRequest() {
        UpdatePackage up = getInput();
        return new Pair<>(Uri.parse(up.getPatch().getUrlList().get(urlIndex++)), up);
    }


}
