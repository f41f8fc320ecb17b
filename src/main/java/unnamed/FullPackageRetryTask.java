/*
 * Retries a full package download across the package's URL list, taking the next URL on each
 * attempt. It stops once the list is used up, or when the error is not one of the two patch
 * exception types.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;

public class FullPackageRetryTask extends BaseDownloadTask<UpdatePackage, Pair<Uri, UpdatePackage>> {
    public int urlIndex = 0;

    @Override
    public boolean shouldRetry(Throwable th) {
        GeckoLogger.d("gecko-debug-tag", "full update failed and retry", th);
        List<String> urlList = getInput().getFullPackage().getUrlList();
        if (this.urlIndex >= urlList.size()) {
            return false;
        }
        return (th instanceof PatchException) ||
                (th instanceof PatchApplyException);
    }

    @Override
    public Pair<Uri, UpdatePackage> nextRequest() {
        UpdatePackage updatePackage = getInput();
        List<String> urlList = updatePackage.getFullPackage().getUrlList();
        // Uses the current index and then advances it: with two URLs, the first call returns URL 0
        // and the second returns URL 1, leaving urlIndex at 2, so shouldRetry then returns false.
        int index = this.urlIndex;
        this.urlIndex = index + 1;
        return new Pair<>(Uri.parse(urlList.get(index)), updatePackage);
    }
}
